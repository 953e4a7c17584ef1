/*
 * Loads a trip plan through the repository and publishes its progress and result as Outcome values
 * in states. fetchTripDetail adds its subscription to a shared CompositeDisposable, and onCleared
 * clears it, so a request still running when the ViewModel is destroyed is disposed. Observers see
 * loading(true) first. After that they get loading(false) followed by Success or failure, or only
 * loading(false) when the request completes empty.
 */
package app.trip.template.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.helper.AuthPreferences;
import app.model.api.ResponseBody;
import app.remote.repository.RepositoryTrip;
import com.tortetix.tagthai.rx.RxExtensions;
import com.tortetix.tagthai.rx.SchedulerProvider;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.businessmodel.Trip;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public final class TripTemplateViewModel extends ViewModel {
    public RepositoryTrip repo;
    public SchedulerProvider schedulerProvider;
    public AuthPreferences tokenUtil;
    public final MutableLiveData<Outcome<List<Trip>>> states = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public TripTemplateViewModel(RepositoryTrip repo, SchedulerProvider schedulerProvider, AuthPreferences tokenUtil) {
        this.repo = repo;
        this.schedulerProvider = schedulerProvider;
        this.tokenUtil = tokenUtil;
    }

    public final LiveData<Outcome<List<Trip>>> getStates() {
        return this.states;
    }

    public final void fetchTripDetail(String tripId, String lang, String day) {
        RepositoryTrip repositoryTrip = this.repo;
        // Token type and access token are read at call time, so each fetch uses the current
        // credentials; LiveData setValue must run on the main thread, so the schedulers applied
        // here must deliver results there.
        RxExtensions.withSchedulers(repositoryTrip.fetchTripPlan(tripId, lang, day, this.tokenUtil.getTokenType(), this.tokenUtil.getAccessToken()), this.schedulerProvider).subscribe(new MaybeObserver<Object>() {
            @Override
            public void onComplete() {
                states.setValue(Outcome.Companion.loading(false));
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                states.setValue(Outcome.Companion.loading(false));
                states.setValue(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
                // Set on subscription, before any result arrives, so observers show loading first.
                states.setValue(Outcome.Companion.loading(true));
            }

            @Override
            public void onSuccess(Object result) {
                ResponseBody response = (ResponseBody) result;
                // A response whose status is false is reported as a failure with an empty message
                // rather than as data.
                if (response.status) {
                    states.setValue(Outcome.Companion.loading(false));
                    Object data = response.objectValue;
                    // A successful status needs a non-null objectValue to produce a Success.
                    if (data == null) {
                        throw new NullPointerException();
                    }
                    states.setValue(new Outcome.Success(data));
                } else {
                    states.setValue(Outcome.Companion.loading(false));
                    states.setValue(Outcome.Companion.failure(new Throwable("")));
                }
            }
        });
    }

    @Override
    protected void onCleared() {
        // clear disposes the held subscriptions but keeps the container usable for later fetches.
        disposables.clear();
        super.onCleared();
    }
}
