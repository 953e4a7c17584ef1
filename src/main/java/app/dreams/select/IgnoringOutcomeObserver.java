/*
 * Accepts Outcome updates and acts on none of them, so the shared INSTANCE fits wherever a
 * LiveData needs an observer but its results need no handling.
 */
package app.dreams.select;

import com.tortetix.tagthai.model.businessmodel.Outcome;

import androidx.lifecycle.Observer;

public final class IgnoringOutcomeObserver<T> implements Observer {

    @Override
    public void onChanged(Object value) {
        Outcome outcome = (Outcome) value;
        if (outcome instanceof Outcome.Progress) {

        } else if (outcome instanceof Outcome.Success) {

        } else if (outcome instanceof Outcome.Failure) {

        }
    }

    public static final IgnoringOutcomeObserver INSTANCE = new IgnoringOutcomeObserver<>();

}
