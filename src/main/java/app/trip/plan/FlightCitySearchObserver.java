package app.trip.plan;

import androidx.lifecycle.Observer;

import com.tortetix.tagthai.model.servicemodel.ResponseSearchCityAndAirportDialog;
import com.tortetix.tagthai.ui.trip.plan.fragments.TripPlanAddManualFlightFragment;

public final class FlightCitySearchObserver<T> implements Observer<ResponseSearchCityAndAirportDialog> {
   public final TripPlanAddManualFlightFragment fragment;

   public FlightCitySearchObserver(TripPlanAddManualFlightFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged(ResponseSearchCityAndAirportDialog response) {
      // The response's city and airport reach the fragment before its cached views are released; a
      // null response throws before either step.
      TripPlanAddManualFlightFragment.applySearchResult(this.fragment, response.city, response.airport);
      this.fragment.releaseViews();
   }
}
