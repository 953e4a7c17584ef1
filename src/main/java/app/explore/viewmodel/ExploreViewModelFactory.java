package app.explore.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.nav.rx.SchedulerProvider;
import app.remote.repository.FeedDetailSource;

public final class ExploreViewModelFactory extends ViewModel {

    public ExploreViewModelFactory(FeedDetailSource repo, SchedulerProvider schedulerProvider) {
        super();
        new MutableLiveData<>();
    }

}
