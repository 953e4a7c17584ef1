package app.util;

import androidx.lifecycle.MutableLiveData;

import com.tortetix.tagthai.model.businessmodel.Outcome;

/**
 * The "set loading" helper of the view models: posts the loading state of a request to a screen's
 * live data.
 */
public final class LoadingUtil {
    public static <T> void setLoading(boolean loading, MutableLiveData<Outcome<T>> liveData) {
        liveData.setValue(new Outcome.Progress<>(loading));
    }
}
