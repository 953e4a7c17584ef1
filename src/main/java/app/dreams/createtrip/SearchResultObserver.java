package app.dreams.createtrip;

import com.tortetix.tagthai.model.servicemodel.ResponseSearchCityAndAirportDialog;
import com.tortetix.tagthai.ui.dreams.createTrip.fragment.CreateTripFragment;

import x.o.p;

public final class SearchResultObserver<T> implements p {

    public final CreateTripFragment fragment;

    public SearchResultObserver(CreateTripFragment createTripFragment) {
        this.fragment = createTripFragment;
    }

    @Override
    public void a(Object obj) {
        ResponseSearchCityAndAirportDialog response = (ResponseSearchCityAndAirportDialog) obj;
        // Forwards city and airport only when a() on the search data is non-null; otherwise the
        // response is dropped.
        if (CreateTripFragment.getCreateTripViewModel2(this.fragment).getSearchCityAndAirportData().a() != null) {
            this.fragment.onSearchCityAndAirportDialogResponse(response.city, response.airport);
        }
    }
}
