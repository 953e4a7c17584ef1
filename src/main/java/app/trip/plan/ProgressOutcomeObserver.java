/*
 * Drives the add-activity screen's progress bar from a stream of Outcome values. Progress shows
 * the bar, and Failure or Success hides it. A Success also passes its data to the fragment's
 * updateList when that data is non-null.
 */
package app.trip.plan;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import app.nav.ResourceIds;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.trip.plan.fragments.TripPlanAddActivityFragment;

import java.util.List;

public final class ProgressOutcomeObserver implements Observer<Outcome> {
   public final TripPlanAddActivityFragment fragment;

   public ProgressOutcomeObserver(TripPlanAddActivityFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(Outcome outcome) {
      // Any other outcome type leaves the bar as it is.
      if (outcome instanceof Outcome.Progress) {
         ProgressBar progressBar = (ProgressBar)this.fragment.findViewCached(ResourceIds.progressBar);
         progressBar.setVisibility(View.VISIBLE);
      } else if (outcome instanceof Outcome.Failure) {
         ProgressBar progressBar = (ProgressBar)this.fragment.findViewCached(ResourceIds.progressBar);
         progressBar.setVisibility(View.GONE);
      } else if (outcome instanceof Outcome.Success) {
         ProgressBar progressBar = (ProgressBar)this.fragment.findViewCached(ResourceIds.progressBar);
         progressBar.setVisibility(View.GONE);
         // The payload is cast to a raw List, so a Success carrying anything else throws
         // ClassCastException here.
         List list = (List)((Outcome.Success)outcome).data;
         // A Success with null data still hides the bar but leaves the shown list unchanged.
         if (list != null) {
            this.fragment.updateList(list);
         }
      }

   }
}
