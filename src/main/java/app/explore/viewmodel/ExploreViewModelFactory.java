/*
 * Defines a ViewModel subclass whose constructor accepts a feed detail source and a scheduler
 * provider but stores neither in any field.
 */
package app.explore.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tortetix.tagthai.rx.SchedulerProvider;
import app.remote.repository.FeedDetailSource;

public final class ExploreViewModelFactory extends ViewModel {

    public ExploreViewModelFactory(FeedDetailSource repo, SchedulerProvider schedulerProvider) {
        super();
        new MutableLiveData<>();
    }

}
