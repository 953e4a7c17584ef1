package app.hotel.booking;

import android.view.View;

import com.tortetix.tagthai.R;

import x.l.a.h;

public final class HotelSearchClickListener implements View.OnClickListener {
    public final HotelTravelerFragment fragment;

    @Override
    public final void onClick(View view) {
        // Throws NullPointerException when the fragment has no manager, as after it is detached.
        h fragmentManager = fragment.getFragmentManager();
        if (fragmentManager == null) {
            throw new NullPointerException();
        }
        x.l.a.o transaction = fragmentManager.a();
        // Every click builds a new HotelBookingFragment.
        transaction.a(R.id.hotelFrameLayout, HotelBookingFragment.Companion.newInstance());
        transaction.a((String) null);
        transaction.a();
    }

    public HotelSearchClickListener(HotelTravelerFragment fragment) {
        this.fragment = fragment;
    }
}
