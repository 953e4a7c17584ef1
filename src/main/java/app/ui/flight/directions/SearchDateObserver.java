/*
 * Turns the calendar days picked in the date dialog into the search screen's date fields and date
 * text box. When the fragment's trip flag is set, the first and last picked days become the start
 * and end; otherwise the first day fills both ends. Each end is stored twice, as display text and
 * as epoch milliseconds, and the search button check runs afterwards.
 */
package app.ui.flight.directions;

import androidx.lifecycle.Observer;

import com.google.android.material.textfield.TextInputEditText;
import app.nav.ResourceIds;
import com.tortetix.tagthai.ui.dreams.flight.Fragment.SearchNewFightFragment;

import java.util.Calendar;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SearchDateObserver<T> implements Observer<T> {
    public final SearchNewFightFragment fragment;

    public SearchDateObserver(SearchNewFightFragment searchNewFightFragment) {
        fragment = searchNewFightFragment;
    }

    @Override
    public final void onChanged(T t) {
        List list = (List) t;
        // Nothing happens while the dialog view model's calendar value is null.
        if (SearchNewFightFragment.dialogViewModelOf(fragment).getCalendarLiveData().getValue() != null) {
            // The Boolean is unboxed on the next line, so a null flag throws NullPointerException.
            Boolean isSelectTrip = SearchNewFightFragment.getIsSelectTrip(fragment);
            if (isSelectTrip) {
                // Round trip: the range runs from the first to the last selected day.
                SearchNewFightFragment fragmentForFirst = fragment;
                // first and last throw NoSuchElementException on an empty list, so at least one
                // day must be picked; with one day, first and last are the same and the range is a
                // single date.
                SearchNewFightFragment.setDateFirst(fragmentForFirst, fragmentForFirst.convertDateForDisplay(((Calendar) CollectionsKt.first(list)).getTime()));
                SearchNewFightFragment fragmentForLast = fragment;
                SearchNewFightFragment.setDateLast(fragmentForLast, fragmentForLast.convertDateForDisplay(((Calendar) CollectionsKt.last(list)).getTime()));
                SearchNewFightFragment.setDateFirstMillis(fragment, Long.valueOf(((Calendar) CollectionsKt.first(list)).getTimeInMillis()));
                // The range follows list order, since the list is not sorted here: a list holding
                // days A then B stores A as start and B as end, and the text box shows "A - B".
                SearchNewFightFragment.setDateLastMillis(fragment, Long.valueOf(((Calendar) CollectionsKt.last(list)).getTimeInMillis()));
                ((TextInputEditText) fragment.findViewCached(ResourceIds.dateTextInputEditText)).setText(SearchNewFightFragment.getDateFirst(fragment) + " - " + fragment.dateLast);
            } else {
                // One-way trip: both ends of the range are the first selected day.
                SearchNewFightFragment fragmentForFirst = fragment;
                SearchNewFightFragment.setDateFirst(fragmentForFirst, fragmentForFirst.convertDateForDisplay(((Calendar) CollectionsKt.first(list)).getTime()));
                SearchNewFightFragment.setDateFirstMillis(fragment, Long.valueOf(((Calendar) CollectionsKt.first(list)).getTimeInMillis()));
                SearchNewFightFragment fragmentForLast = fragment;
                SearchNewFightFragment.setDateLast(fragmentForLast, fragmentForLast.convertDateForDisplay(((Calendar) CollectionsKt.first(list)).getTime()));
                SearchNewFightFragment.setDateLastMillis(fragment, Long.valueOf(((Calendar) CollectionsKt.first(list)).getTimeInMillis()));
                ((TextInputEditText) fragment.findViewCached(ResourceIds.dateTextInputEditText)).setText(String.valueOf(SearchNewFightFragment.getDateFirst(fragment)));
            }
            // This runs last so that the check sees both dates already updated.
            fragment.checkSearchButton();
        }
    }
}
