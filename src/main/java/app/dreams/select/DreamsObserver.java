/*
 * Reacts to Outcome updates by replacing the fragment's dream list with the success data and
 * giving that list to the fragment's dream adapter. Progress and failure outcomes change nothing.
 */
package app.dreams.select;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.ui.dreams.main.fragment.DreamsFragment;

import java.util.Collection;

import androidx.lifecycle.Observer;

public final class DreamsObserver implements Observer {

    public DreamsObserver(DreamsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        Outcome outcome = (Outcome) value;
        if (outcome instanceof Outcome.Progress) {

        } else if (outcome instanceof Outcome.Success) {
            // Clearing before addAll makes the list match the latest success data instead of
            // adding to earlier results.
            fragment.dreamList.clear();
            fragment.dreamList.addAll((Collection) ((Outcome.Success) outcome).data);
            DreamsFragment.getDreamAdapter(fragment).setItems(fragment.dreamList);
        } else if (outcome instanceof Outcome.Failure) {

        }
    }

    public final DreamsFragment fragment;

}
