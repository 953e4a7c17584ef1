/*
 * Updates the city search dialog's list when a search Outcome arrives: a Success replaces the
 * adapter's items with its data list and refreshes the list, while Failure and Progress outcomes
 * change nothing.
 */
package app.ui.dialogs;

import app.ui.citylist.CityListAdapter;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.dialogs.SearchCityAndAirportDialogFragment;

import java.util.List;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SearchResultObserver implements Observer {
    public final SearchCityAndAirportDialogFragment fragment;

    public SearchResultObserver(SearchCityAndAirportDialogFragment searchCityAndAirportDialogFragment) {
        this.fragment = searchCityAndAirportDialogFragment;
    }

    @Override
    public void onChanged(Object obj) {
        Outcome outcome = (Outcome) obj;
        if (outcome instanceof Outcome.Success) {
            CityListAdapter adapter = SearchCityAndAirportDialogFragment.getAdapter(this.fragment);
            List data = (List) ((Outcome.Success) outcome).data;
            // A null data list throws NullPointerException instead of being assigned, so the
            // adapter keeps its previous items.
            if (data != null) {
                adapter.items = data;
                // notifyDataSetChanged redraws every row, since the whole item list was swapped.
                SearchCityAndAirportDialogFragment.getAdapter(this.fragment).notifyDataSetChanged();
            } else {
                Intrinsics.throwNpe("<set-?>");
                throw null;
            }
        } else if (!(outcome instanceof Outcome.Failure) && (outcome instanceof Outcome.Progress)) {
        }
    }
}
