/*
 * On click, swaps the content of hotelFrameLayout for a new HotelBookingFragment. It uses the
 * traveler fragment's fragment manager and adds the change to the back stack, so Back restores the
 * previous content.
 */
package app.hotel.booking;

import android.view.View;

import com.tortetix.tagthai.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class HotelSearchClickListener implements View.OnClickListener {
    public final HotelTravelerFragment fragment;

    @Override
    public final void onClick(View view) {
        FragmentManager fragmentManager = fragment.getFragmentManager();
        // getFragmentManager returns null when the fragment is not attached, and the click then
        // fails with NullPointerException.
        if (fragmentManager == null) {
            throw new NullPointerException();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.hotelFrameLayout, HotelBookingFragment.Companion.newInstance());
        // The back stack entry has no name.
        transaction.addToBackStack((String) null);
        transaction.commit();
    }

    public HotelSearchClickListener(HotelTravelerFragment fragment) {
        this.fragment = fragment;
    }
}
