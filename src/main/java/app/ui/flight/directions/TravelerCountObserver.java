/*
 * Takes the traveler groups chosen in the traveler dialog and totals their counts. It stores the
 * total and the list on the search screen, shows the total in the traveler text box and rechecks
 * the search button.
 */
package app.ui.flight.directions;

import androidx.lifecycle.Observer;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import app.nav.ResourceIds;
import com.tortetix.tagthai.model.businessmodel.TravelerModel;
import com.tortetix.tagthai.ui.dreams.flight.Fragment.SearchNewFightFragment;

import java.util.ArrayList;

public final class TravelerCountObserver<T> implements Observer<T> {
    public final SearchNewFightFragment fragment;

    public TravelerCountObserver(SearchNewFightFragment searchNewFightFragment) {
        fragment = searchNewFightFragment;
    }

    @Override
    public final void onChanged(T t) {
        ArrayList arrayList = (ArrayList) t;
        // This is skipped while the dialog view model's traveler value is null.
        if (SearchNewFightFragment.dialogViewModelOf(fragment).getTravelerLiveData().getValue() != null) {
            MaterialButton materialButton = (MaterialButton) fragment.findViewCached(ResourceIds.searchButton);
            // The button is enabled before the check at the end runs, so its final state is
            // whatever that check leaves.
            materialButton.setEnabled(true);
            // Sum the travelers of every group.
            int totalTraveler = 0;
            int size = arrayList.size();
            for (int index = 0; index < size; index++) {
                // Every element must be a TravelerModel. For example, groups with counts 2, 1 and
                // 0 give 3, which is shown as "3 Guest" with no plural form.
                totalTraveler += ((TravelerModel) arrayList.get(index)).count;
            }
            SearchNewFightFragment searchNewFightFragment = fragment;
            searchNewFightFragment.countGuest = totalTraveler;
            // The list is kept by reference, so later changes to it also show on the fragment.
            searchNewFightFragment.listTraveler = arrayList;
            ((TextInputEditText) searchNewFightFragment.findViewCached(ResourceIds.travelerTextInputEditText)).setText(totalTraveler + " Guest");
            fragment.checkSearchButton();
        }
    }
}
