package app.trip.plan;

import androidx.lifecycle.Observer;

import com.tortetix.tagthai.model.servicemodel.ResponseSearchCityAndAirportDialog;
import com.tortetix.tagthai.ui.trip.plan.fragments.TripPlanAddManualFlightFragment;

public final class FlightCitySearchObserver implements Observer<ResponseSearchCityAndAirportDialog> {
   public final TripPlanAddManualFlightFragment fragment;

   public FlightCitySearchObserver(TripPlanAddManualFlightFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(ResponseSearchCityAndAirportDialog response) {
      // The response's city and airport reach the fragment before its cached views are released. A
      // null response (the shared dialog results cleared by another screen) is no result.
      if (response != null) {
      TripPlanAddManualFlightFragment.applySearchResult(this.fragment, response.city, response.airport);
      this.fragment.releaseViews();
      }
   }
}
