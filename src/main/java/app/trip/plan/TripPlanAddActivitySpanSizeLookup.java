/*
 * Sets how many grid spans each item of the add-activity list takes, from the view type the
 * fragment's adapter reports for its position.
 */
package app.trip.plan;

import androidx.recyclerview.widget.GridLayoutManager;

import com.tortetix.tagthai.ui.trip.plan.fragments.TripPlanAddActivityFragment;

public final class TripPlanAddActivitySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
   public final TripPlanAddActivityFragment fragment;

   public TripPlanAddActivitySpanSizeLookup(TripPlanAddActivityFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public int getSpanSize(int position) {
      int viewType = TripPlanAddActivityFragment.getTripPlanAddActivityAdapter(this.fragment).getItemViewType(position);
      byte spanSize;
      // View type 2 gets one span, and type 1 or any other type gets two; in a two-span grid, only
      // type-2 items share a row.
      if (viewType != 1) {
         if (viewType != 2) {
            spanSize = 2;
         } else {
            spanSize = 1;
         }
      } else {
         spanSize = 2;
      }

      return spanSize;
   }
}
