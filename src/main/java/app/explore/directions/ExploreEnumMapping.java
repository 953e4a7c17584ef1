/*
 * The table is indexed by an ExploreEnum constant's ordinal and gives MULTIPLE_ITEM, DETAIL and
 * TRIP the case numbers 1, 2 and 3. Any other constant keeps 0, which matches no case.
 */
package app.explore.directions;

import com.tortetix.tagthai.ui.explore.activities.ExploreEnum;

// Ordinal lookup table for switches over ExploreEnum
public final class ExploreEnumMapping {
    public static final int[] $SwitchMap$com$tortetix$tagthai$ui$explore$activities$ExploreEnum = new int[ExploreEnum.values().length];

    static {
        $SwitchMap$com$tortetix$tagthai$ui$explore$activities$ExploreEnum[ExploreEnum.MULTIPLE_ITEM.ordinal()] = 1;
        $SwitchMap$com$tortetix$tagthai$ui$explore$activities$ExploreEnum[ExploreEnum.DETAIL.ordinal()] = 2;
        $SwitchMap$com$tortetix$tagthai$ui$explore$activities$ExploreEnum[ExploreEnum.TRIP.ordinal()] = 3;
    }
}
