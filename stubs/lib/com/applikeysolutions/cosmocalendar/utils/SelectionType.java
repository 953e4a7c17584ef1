// Library replacement (cosmocalendar 1.0.4): the selection modes of CalendarView the app uses.
package com.applikeysolutions.cosmocalendar.utils;

public final class SelectionType {
    public static final int SINGLE = 0;
    public static final int RANGE = 2;

    private SelectionType() {
    }
}
