/*
 * Builds a table indexed by PageEnum ordinal that gives twelve page constants the case numbers 1
 * to 12 for a switch to branch on. Any constant not assigned below keeps the int default 0. Sizing
 * the array from PageEnum.values().length makes every ordinal a valid index.
 */
package app.analytics;

import com.tortetix.tagthai.bi.PageEnum;

// Ordinal lookup table used by switch statements over PageEnum.
public final class PageEnumMap {
    public static final int[] $SwitchMap$com$tortetix$tagthai$bi$PageEnum = new int[PageEnum.values().length];

    static {
        // Slots are found through ordinal() when the class loads, not fixed positions, so the
        // mapping follows the enum's current order. For example, EXPLORE_MAIN's slot holds 4.
        $SwitchMap$com$tortetix$tagthai$bi$PageEnum[PageEnum.AUTHENTICATION_LOGIN.ordinal()] = 1;
        $SwitchMap$com$tortetix$tagthai$bi$PageEnum[PageEnum.AUTHENTICATION_FACEBOOK_REGISTER.ordinal()] = 2;
        $SwitchMap$com$tortetix$tagthai$bi$PageEnum[PageEnum.AUTHENTICATION_MANUAL_REGISTER.ordinal()] = 3;
        $SwitchMap$com$tortetix$tagthai$bi$PageEnum[PageEnum.EXPLORE_MAIN.ordinal()] = 4;
        $SwitchMap$com$tortetix$tagthai$bi$PageEnum[PageEnum.FILTER_EXPLORE_MAIN.ordinal()] = 5;
        $SwitchMap$com$tortetix$tagthai$bi$PageEnum[PageEnum.EXPLORE_SINGLE_DETAIL.ordinal()] = 6;
        $SwitchMap$com$tortetix$tagthai$bi$PageEnum[PageEnum.EXPLORE_MULTI_DETAIL.ordinal()] = 7;
        $SwitchMap$com$tortetix$tagthai$bi$PageEnum[PageEnum.EXPLORE_TRIP_DETAIL.ordinal()] = 8;
        $SwitchMap$com$tortetix$tagthai$bi$PageEnum[PageEnum.DREAM_MAIN.ordinal()] = 9;
        $SwitchMap$com$tortetix$tagthai$bi$PageEnum[PageEnum.FILTER_DREAM_MAIN.ordinal()] = 10;
        $SwitchMap$com$tortetix$tagthai$bi$PageEnum[PageEnum.TRIP_MAIN.ordinal()] = 11;
        $SwitchMap$com$tortetix$tagthai$bi$PageEnum[PageEnum.MANAGE_TRIP.ordinal()] = 12;
    }
}
