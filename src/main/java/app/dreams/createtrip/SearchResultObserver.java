/*
 * LiveData observer for city and airport search results. Each value goes to the fragment's
 * onSearchCityAndAirportDialogResponse only while the dialog view model's city LiveData holds a
 * value. Results that arrive before then are dropped.
 */
package app.dreams.createtrip;

import com.tortetix.tagthai.model.servicemodel.ResponseSearchCityAndAirportDialog;
import com.tortetix.tagthai.ui.dreams.createTrip.fragment.CreateTripFragment;

import androidx.lifecycle.Observer;

public final class SearchResultObserver implements Observer {

    public final CreateTripFragment fragment;

    public SearchResultObserver(CreateTripFragment createTripFragment) {
        this.fragment = createTripFragment;
    }

    @Override
    public void onChanged(Object obj) {
        ResponseSearchCityAndAirportDialog response = (ResponseSearchCityAndAirportDialog) obj;
        if (CreateTripFragment.getDialogViewModel2(this.fragment).getCityLiveData().getValue() != null) {
            this.fragment.onSearchCityAndAirportDialogResponse(response.city, response.airport);
        }
    }
}
