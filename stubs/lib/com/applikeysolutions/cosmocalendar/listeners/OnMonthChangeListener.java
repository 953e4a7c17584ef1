// Library replacement (cosmocalendar 1.0.4 is served by no registry we can use): the month-change
// callback of CalendarView, with the members the app calls.
package com.applikeysolutions.cosmocalendar.listeners;

import com.applikeysolutions.cosmocalendar.model.Month;

public interface OnMonthChangeListener {
    void onMonthChanged(Month month);
}
