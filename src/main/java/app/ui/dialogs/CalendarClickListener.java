/*
 * Handles the confirm click of the calendar dialog: when the calendar view holds at least one
 * selected date, it publishes those dates to the dialog view model's calendar LiveData, and then
 * dismisses the fragment in either case.
 */
package app.ui.dialogs;

import android.view.View;

import app.nav.ResourceIds;

import com.applikeysolutions.cosmocalendar.view.CalendarView;
import com.tortetix.tagthai.ui.dialogs.CalendarDialogFragment;

import java.util.Calendar;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarClickListener implements View.OnClickListener {
    public final CalendarDialogFragment fragment;

    public CalendarClickListener(CalendarDialogFragment calendarDialogFragment) {
        this.fragment = calendarDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CalendarView calendarView = (CalendarView) this.fragment.findCachedView(ResourceIds.calendarView);
        Intrinsics.checkNotNullExpressionValue((Object) calendarView, "calendarView");
        // With no selection the LiveData keeps its previous value, so observers see no change and
        // only the dismissal happens.
        if (calendarView.getSelectedDates().size() > 0) {
            // The fragment's view model is cast to AirportDialogViewModel, so the fragment must
            // supply that type.
            androidx.lifecycle.MutableLiveData<List<Calendar>> calendarLiveData = ((AirportDialogViewModel) this.fragment.getDialogViewModel()).getCalendarLiveData();
            CalendarView calendarView2 = (CalendarView) this.fragment.findCachedView(ResourceIds.calendarView);
            Intrinsics.checkNotNullExpressionValue((Object) calendarView2, "calendarView");
            calendarLiveData.setValue(calendarView2.getSelectedDates());
        }
        this.fragment.dismiss();
    }
}
