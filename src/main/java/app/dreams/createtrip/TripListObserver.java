package app.dreams.createtrip;

import com.tortetix.tagthai.ui.dreams.createTrip.fragment.CreateTripFragment;

import java.util.List;

import x.o.p;

import kotlin.jvm.internal.Intrinsics;

public final class TripListObserver<T> implements p {

    public final CreateTripFragment fragment;

    public TripListObserver(CreateTripFragment createTripFragment) {
        this.fragment = createTripFragment;
    }

    @Override
    public void a(Object obj) {
        List list = (List) obj;
        // The list reaches the fragment only when a() on the calendar data is non-null; otherwise
        // it is dropped.
        if (CreateTripFragment.getCreateTripViewModel2(this.fragment).getCalendarData().a() != null) {
            CreateTripFragment createTripFragment = this.fragment;
            Intrinsics.checkNotNullExpressionValue(list, "it");
            createTripFragment.onCalendarDialogResponse(list);
        }
    }
}
