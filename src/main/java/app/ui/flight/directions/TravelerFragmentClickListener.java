/*
 * Commits the traveler screen's working list to the dialog view model, then leaves the screen as
 * if back had been pressed.
 */
package app.ui.flight.directions;

import android.view.View;

import androidx.activity.ComponentActivity;

import app.ui.dialogs.AirportDialogViewModel;
import com.tortetix.tagthai.ui.dreams.flight.Fragment.TravelerFragment;

public final class TravelerFragmentClickListener implements View.OnClickListener {
    public final TravelerFragment fragment;

    public TravelerFragmentClickListener(TravelerFragment travelerFragment) {
        fragment = travelerFragment;
    }

    @Override
    public final void onClick(View view) {
        ((AirportDialogViewModel) fragment.getTravelerViewModel()).getTravelerLiveData().setValue(fragment.getTempTravelerList());
        // The value is set before leaving, so observers of the traveler live data get the list as
        // the screen closes; getActivity returns null once the fragment is detached, and the next
        // call would then throw.
        ComponentActivity activity = fragment.getActivity();
        activity.onBackPressed();
    }
}
