/*
 * LiveData observer for list values. It forwards the list to onCalendarDialogResponse only while
 * the dialog view model's calendar LiveData holds a value; otherwise the update is ignored.
 */
package app.dreams.createtrip;

import com.tortetix.tagthai.ui.dreams.createTrip.fragment.CreateTripFragment;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class TripListObserver implements Observer {

    public final CreateTripFragment fragment;

    public TripListObserver(CreateTripFragment createTripFragment) {
        this.fragment = createTripFragment;
    }

    @Override
    public void onChanged(Object obj) {
        List list = (List) obj;
        if (CreateTripFragment.getDialogViewModel2(this.fragment).getCalendarLiveData().getValue() != null) {
            CreateTripFragment createTripFragment = this.fragment;
            // A null list fails here rather than inside the fragment.
            Intrinsics.checkNotNullExpressionValue(list, "it");
            createTripFragment.onCalendarDialogResponse(list);
        }
    }
}
