/*
 * Swaps hotel booking screens into the hotelFrameLayout container when clicked, for the
 * HotelBookingFragment held as target. Kind 0 shows the traveller fragment, kind 1 the detail
 * fragment and kind 2 a CalendarDialogFragment; any other kind throws. Each path gets the fragment
 * manager and throws if it is null. It then replaces the container's content, adds the transaction
 * to the back stack and commits it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.hotel.booking.HotelBookingFragment;
import app.hotel.booking.HotelDetailFragment;
import app.hotel.booking.HotelTravelerFragment;

import com.tortetix.tagthai.R;
import com.tortetix.tagthai.ui.dialogs.CalendarDialogFragment;

public final class FragmentOpenClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public FragmentOpenClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                if (this.kind != 2) {
                    throw null;
                }
                FragmentManager fragmentManager = ((HotelBookingFragment) this.target).getFragmentManager();
                if (fragmentManager == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                // The calendar is built with its no-argument constructor and placed in the
                // container like an ordinary fragment, not shown as a dialog.
                transaction.replace(R.id.hotelFrameLayout, new CalendarDialogFragment());
                // Adding the transaction to the back stack lets the back button undo the replace
                // and bring back the previous content.
                transaction.addToBackStack((String) null);
                transaction.commit();
                return;
            }
            FragmentManager fragmentManager = ((HotelBookingFragment) this.target).getFragmentManager();
            if (fragmentManager == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.replace(R.id.hotelFrameLayout, HotelDetailFragment.Companion.newInstance());
            transaction.addToBackStack((String) null);
            transaction.commit();
            return;
        }
        FragmentManager fragmentManager = ((HotelBookingFragment) this.target).getFragmentManager();
        if (fragmentManager == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.hotelFrameLayout, HotelTravelerFragment.Companion.newInstance());
        transaction.addToBackStack((String) null);
        transaction.commit();
    }
}
