/*
 * Limits which days can be picked as the user pages through months in the calendar dialog. On each
 * month change it parses the month name into a Calendar and compares it with the fragment's year
 * and month fields. It then clears any selection and installs a day-of-month disabled criteria:
 * all days for earlier months, none for later months, and days 1 up to lastDay minus one for the
 * fragment's own month. Any exception, including a parse failure, is rethrown unchecked.
 */
package app.ui.dialogs;

import android.util.Log;

import app.nav.ResourceIds;

import com.applikeysolutions.cosmocalendar.listeners.OnMonthChangeListener;
import com.applikeysolutions.cosmocalendar.model.Month;
import com.applikeysolutions.cosmocalendar.settings.lists.DisabledDaysCriteria;
import com.applikeysolutions.cosmocalendar.settings.lists.DisabledDaysCriteriaType;
import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.tortetix.tagthai.ui.dialogs.CalendarDialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public final class CalendarDisabledDaysListener implements OnMonthChangeListener {
    public final CalendarDialogFragment fragment;

    public CalendarDisabledDaysListener(CalendarDialogFragment calendarDialogFragment) {
        this.fragment = calendarDialogFragment;
    }

    @Override
    public void onMonthChanged(Month monthItem) {
        try {
            if (monthItem != null) {
                Log.d("date", monthItem.getMonthName());
                Calendar instance = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue((Object) instance, "calendar");
                // The name is parsed with the "MMMM yyyy" pattern in the default locale, so a name
                // in another format or language throws ParseException, which the catch rethrows.
                instance.setTime(new SimpleDateFormat("MMMM yyyy").parse(monthItem.getMonthName()));
                // Calendar field 1 is YEAR and 2 is the zero-based MONTH, so the comparison
                // assumes the fragment's month uses the same numbering.
                if (instance.get(1) != this.fragment.year || instance.get(2) != this.fragment.month) {
                    // Months before the current one get every day disabled
                    if (instance.get(1) < this.fragment.year
                            || (instance.get(1) == this.fragment.year && instance.get(2) < this.fragment.month)) {
                        ((CalendarView) this.fragment.findCachedView(ResourceIds.calendarView)).clearSelections();
                        CalendarView calendarView = (CalendarView) this.fragment.findCachedView(ResourceIds.calendarView);
                        Intrinsics.checkNotNullExpressionValue((Object) calendarView, "calendarView");
                        // until(1, 32) yields 1 through 31, covering every possible day, so
                        // nothing in a past month is selectable.
                        calendarView.setDisabledDaysCriteria(new DisabledDaysCriteria(CollectionsKt.toSet(RangesKt.until(1, 32)), DisabledDaysCriteriaType.DAYS_OF_MONTH));
                        return;
                    }
                    // Later months have no disabled days
                    ((CalendarView) this.fragment.findCachedView(ResourceIds.calendarView)).clearSelections();
                    ((CalendarView) this.fragment.findCachedView(ResourceIds.calendarView)).setDisabledDaysCriteria(new DisabledDaysCriteria(Collections.<Integer>emptySet(), DisabledDaysCriteriaType.DAYS_OF_MONTH));
                    return;
                }
                ((CalendarView) this.fragment.findCachedView(ResourceIds.calendarView)).clearSelections();
                CalendarView calendarView2 = (CalendarView) this.fragment.findCachedView(ResourceIds.calendarView);
                Intrinsics.checkNotNullExpressionValue((Object) calendarView2, "calendarView");
                // until(1, lastDay) excludes lastDay itself; for example lastDay 15 disables days
                // 1 to 14, leaving the 15th onward selectable.
                calendarView2.setDisabledDaysCriteria(new DisabledDaysCriteria(CollectionsKt.toSet(RangesKt.until(1, this.fragment.lastDay)), DisabledDaysCriteriaType.DAYS_OF_MONTH));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
