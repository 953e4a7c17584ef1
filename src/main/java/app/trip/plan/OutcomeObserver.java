/*
 * Hands every Outcome the observed data emits, unchecked, to the add-activity fragment's
 * handleOutcome, which decides how to react.
 */
package app.trip.plan;

import androidx.lifecycle.Observer;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.trip.plan.fragments.TripPlanAddActivityFragment;

public final class OutcomeObserver implements Observer<Outcome> {
   public final TripPlanAddActivityFragment fragment;

   public OutcomeObserver(TripPlanAddActivityFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Outcome outcome) {
      TripPlanAddActivityFragment.handleOutcome(this.fragment, outcome);
   }
}
