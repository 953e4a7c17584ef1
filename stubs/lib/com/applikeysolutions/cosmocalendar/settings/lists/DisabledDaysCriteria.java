// Library replacement (cosmocalendar 1.0.4): days CalendarView shows disabled, as days of the month
// (1..31, in every month) or days of the week (Calendar.SUNDAY..SATURDAY).
package com.applikeysolutions.cosmocalendar.settings.lists;

import java.util.Set;

public class DisabledDaysCriteria {
    private final Set<Integer> days;
    private final DisabledDaysCriteriaType criteriaType;

    public DisabledDaysCriteria(Set<Integer> days, DisabledDaysCriteriaType criteriaType) {
        int max = criteriaType == DisabledDaysCriteriaType.DAYS_OF_MONTH ? 31 : 7;
        for (int day : days) {
            if (day > max) {
                throw new IllegalArgumentException("Invalid day:" + day);
            }
        }
        this.days = days;
        this.criteriaType = criteriaType;
    }

    public Set<Integer> getDays() {
        return days;
    }

    public DisabledDaysCriteriaType getCriteriaType() {
        return criteriaType;
    }
}
