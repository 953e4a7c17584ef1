/*
 * Records the class picked on the flight class spinner of the new-flight search screen and then
 * rechecks whether a search can run.
 */
package app.ui.flight.directions;

import android.view.View;

import app.nav.ResourceIds;
import com.tortetix.tagthai.ui.dreams.flight.Fragment.SearchNewFightFragment;
import com.tiper.MaterialSpinner;

public final class SearchNewFlightSpinnerListener implements MaterialSpinner.OnItemSelectedListener {
    public final SearchNewFightFragment fragment;

    @Override
    public void onItemSelected(MaterialSpinner materialSpinner, View view, int position, long id) {
        ((MaterialSpinner) fragment.findViewCached(ResourceIds.fightClassSpinner)).getSelectedItem();
        // The zero-based spinner position is stored as it is, not the item; for example, the third
        // entry stores 2.
        fragment.selectedFlightType = position;
        fragment.checkSearchButton();
    }

    @Override
    public void onNothingSelected(MaterialSpinner materialSpinner) {
        // A cleared selection keeps the stored position but still reruns the check, through a
        // static helper.
        SearchNewFightFragment.checkSearchButtonFor(fragment);
    }

    public SearchNewFlightSpinnerListener(SearchNewFightFragment searchNewFightFragment) {
        fragment = searchNewFightFragment;
    }
}
