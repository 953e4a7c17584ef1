/*
 * Passes the city and airport picked in the search dialog on to the new-flight search screen.
 */
package app.ui.flight.directions;

import androidx.lifecycle.Observer;

import com.tortetix.tagthai.model.servicemodel.ResponseSearchCityAndAirportDialog;
import com.tortetix.tagthai.ui.dreams.flight.Fragment.SearchNewFightFragment;

public final class SearchCityAirportObserver<T> implements Observer<T> {
    public final SearchNewFightFragment fragment;

    public SearchCityAirportObserver(SearchNewFightFragment searchNewFightFragment) {
        fragment = searchNewFightFragment;
    }

    @Override
    public final void onChanged(T t) {
        ResponseSearchCityAndAirportDialog responseSearchCityAndAirportDialog = (ResponseSearchCityAndAirportDialog) t;
        // The check reads the dialog view model's city value, not the emitted one, so a response
        // that arrives while that value is null is dropped.
        if (SearchNewFightFragment.dialogViewModelOf(fragment).getCityLiveData().getValue() != null) {
            // The response must not be null; its city and airport fields are handed over as they
            // are.
            fragment.onSearchCityAndAirportDialogResponse(responseSearchCityAndAirportDialog.city, responseSearchCityAndAirportDialog.airport);
        }
    }
}
