/*
 * Keeps the airline spinner's error text in step with its selection. When an item is picked, it
 * re-reads the selection through the fragment's cached view lookup, then hides the error if an
 * item is set and shows it otherwise.
 */
package app.trip.plan;

import android.view.View;
import android.widget.TextView;

import app.nav.ResourceIds;

import com.tortetix.tagthai.ui.trip.plan.fragments.TripPlanAddManualFlightFragment;
import com.tiper.MaterialSpinner;

public final class AirlineSpinnerListener implements MaterialSpinner.OnItemSelectedListener {
   public final TripPlanAddManualFlightFragment fragment;

   public AirlineSpinnerListener(TripPlanAddManualFlightFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onNothingSelected(MaterialSpinner parent) {
   }

   @Override
   public void onItemSelected(MaterialSpinner parent, View view, int position, long id) {
      MaterialSpinner spinner = (MaterialSpinner)this.fragment.findViewCached(ResourceIds.searchAirlineSpinner);
      spinner.getSelectedItem();
      spinner = (MaterialSpinner)this.fragment.findViewCached(ResourceIds.searchAirlineSpinner);
      if (spinner.getSelectedItem() != null) {
         TextView errorView = (TextView)this.fragment.findViewCached(ResourceIds.searchAirlineErrorTextView);
         // 8 is View.GONE, so the error takes no layout space while an airline is selected.
         errorView.setVisibility(8);
      } else {
         TextView errorView = (TextView)this.fragment.findViewCached(ResourceIds.searchAirlineErrorTextView);
         // 0 is View.VISIBLE, reached when the spinner reports no selected item.
         errorView.setVisibility(0);
      }

   }
}
