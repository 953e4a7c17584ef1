package app.dreams.createtrip;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.dreams.createTrip.fragment.CreateTripFragment;

import x.o.p;

public final class OutcomeObserver<T> implements p {

    public final CreateTripFragment fragment;

    public OutcomeObserver(CreateTripFragment createTripFragment) {
        this.fragment = createTripFragment;
    }

    @Override
    public void a(Object obj) {
        Outcome outcome = (Outcome) obj;
        // Passes every emitted Outcome to the upload handler with no filtering or null check.
        CreateTripFragment.onUploadImageResponse(this.fragment, outcome);
    }
}
