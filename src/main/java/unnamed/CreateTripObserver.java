/*
 * Forwards each Outcome from LiveData to the CreateTripFragment held as target: kind 0 passes it
 * to onCreateTripResponse and kind 1 passes it to onEditTripResponse.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.dreams.createTrip.fragment.CreateTripFragment;

public final class CreateTripObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final Object target;

    public CreateTripObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        if (this.kind != 0) {
            if (this.kind != 1) {
                // Any kind other than 0 or 1 throws a NullPointerException.
                throw null;
            }
            Outcome outcome = (Outcome) obj;
            CreateTripFragment createTripFragment = (CreateTripFragment) this.target;
            // A null outcome fails here before it reaches the fragment's handler.
            Intrinsics.checkNotNullExpressionValue(outcome, "outcome");
            CreateTripFragment.onEditTripResponse(createTripFragment, outcome);
            return;
        }
        Outcome outcome = (Outcome) obj;
        CreateTripFragment createTripFragment2 = (CreateTripFragment) this.target;
        Intrinsics.checkNotNullExpressionValue(outcome, "outcome");
        CreateTripFragment.onCreateTripResponse(createTripFragment2, outcome);
    }
}
