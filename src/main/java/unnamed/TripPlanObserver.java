/*
 * Forwards Outcome values to TripPlanFragment handlers: kind 0 goes to dispatchTripDetailResponse
 * and kind 1 to dispatchRemoveActivityResponse. Any other kind throws a NullPointerException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.trip.plan.fragments.TripPlanFragment;

public final class TripPlanObserver<T> implements x.o.p {
    public final int kind;
    public final Object target;

    @Override
    public final void a(Object t) {
        int kind = this.kind;
        if (kind == 0) {
            Outcome outcome = (Outcome) t;
            TripPlanFragment tripPlanFragment = (TripPlanFragment) this.target;
            // Kind 0 rejects a null outcome before dispatching; kind 1 passes the value on
            // unchecked.
            Intrinsics.checkNotNullExpressionValue((Object) outcome, "it");
            TripPlanFragment.dispatchTripDetailResponse(tripPlanFragment, outcome);
        } else if (kind == 1) {
            TripPlanFragment.dispatchRemoveActivityResponse((TripPlanFragment) this.target, (Outcome) t);
        } else {
            throw null;
        }
    }

    public TripPlanObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
