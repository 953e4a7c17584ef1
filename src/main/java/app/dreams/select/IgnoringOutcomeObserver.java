package app.dreams.select;

import com.tortetix.tagthai.model.businessmodel.Outcome;

import x.o.p;

public final class IgnoringOutcomeObserver<T> implements p {

    @Override
    public void a(Object value) {
        Outcome outcome = (Outcome) value;
        if (outcome instanceof Outcome.Progress) {

        } else if (outcome instanceof Outcome.Success) {

        } else if (outcome instanceof Outcome.Failure) {

        }
    }

    /**
     * Stateless, so one shared instance serves all callers; every Outcome case does nothing.
     */
    public static final IgnoringOutcomeObserver INSTANCE = new IgnoringOutcomeObserver<>();

}
