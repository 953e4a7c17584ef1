/*
 * Runnable that passes a back press to the add-activity fragment's host activity, and does nothing
 * when there is no activity.
 */
package app.trip.plan;

import androidx.activity.ComponentActivity;

import com.tortetix.tagthai.ui.trip.plan.fragments.TripPlanAddActivityFragment;

public final class BackPressRunnable implements Runnable {
   public final TripPlanAddActivityFragment fragment;

   public BackPressRunnable(TripPlanAddActivityFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      ComponentActivity activity = this.fragment.getActivity();
      // getActivity returns null while the fragment is not attached.
      if (activity != null) {
         activity.onBackPressed();
      }

   }
}
