package app.dreams.select;

import com.tortetix.tagthai.ui.dreams.main.activities.DreamEnum;

// Maps DreamEnum ordinals to the case labels of switch statements over DreamEnum.
public final class DreamEnumMapping {

    /**
     * Ordinals left unset stay 0 and match no case label; only TRIP_PLAN maps to 1.
     */
    public static final int[] $SwitchMap$com$tortetix$tagthai$ui$dreams$main$activities$DreamEnum = new int[DreamEnum.values().length];

    static {
        $SwitchMap$com$tortetix$tagthai$ui$dreams$main$activities$DreamEnum[DreamEnum.TRIP_PLAN.ordinal()] = 1;
    }

}
