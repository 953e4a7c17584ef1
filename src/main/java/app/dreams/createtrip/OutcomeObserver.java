/*
 * LiveData observer that casts each new value to Outcome and passes it, together with its
 * fragment, to CreateTripFragment.onUploadImageResponse. A value of another type fails the cast.
 */
package app.dreams.createtrip;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.dreams.createTrip.fragment.CreateTripFragment;

import androidx.lifecycle.Observer;

public final class OutcomeObserver implements Observer {

    public final CreateTripFragment fragment;

    public OutcomeObserver(CreateTripFragment createTripFragment) {
        this.fragment = createTripFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Outcome outcome = (Outcome) obj;
        CreateTripFragment.onUploadImageResponse(this.fragment, outcome);
    }
}
