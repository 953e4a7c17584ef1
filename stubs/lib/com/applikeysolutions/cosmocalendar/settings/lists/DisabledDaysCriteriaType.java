// Library replacement (cosmocalendar 1.0.4): what the numbers of a DisabledDaysCriteria mean.
package com.applikeysolutions.cosmocalendar.settings.lists;

public enum DisabledDaysCriteriaType {
    DAYS_OF_MONTH, DAYS_OF_WEEK
}
