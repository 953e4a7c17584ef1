// Library replacement (cosmocalendar 1.0.4): a month shown by CalendarView, named "MMMM yyyy".
package com.applikeysolutions.cosmocalendar.model;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Month {
    private final Calendar firstDay;

    public Month(Calendar firstDay) {
        this.firstDay = firstDay;
    }

    public String getMonthName() {
        return new SimpleDateFormat("MMMM yyyy").format(firstDay.getTime());
    }
}
