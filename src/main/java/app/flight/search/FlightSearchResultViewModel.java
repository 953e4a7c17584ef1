/*
 * Runs a flight search through the repository and publishes loading, success and failure states
 * into one LiveData that the screen observes. searchFlight and getListFight wrap the search
 * criteria in a request, read the token type and access token from the auth preferences, and
 * subscribe on the scheduler provider's schedulers. The Maybe callbacks become Outcome values.
 * Each subscription is added to a CompositeDisposable, which is cleared in onCleared so pending
 * searches are disposed once the ViewModel is gone.
 */
package app.flight.search;

import android.util.Log;

import app.helper.AuthPreferences;
import app.helper.ProfilePreferences;
import app.model.api.RequestBody;
import app.model.api.ResponseBody;
import app.remote.repository.FlightRepository;
import app.remote.repository.FlightSearchRepositoryImpl;
import com.tortetix.tagthai.rx.SchedulerProvider;

import com.google.gson.Gson;
import com.tortetix.tagthai.model.businessmodel.FlightSearchResult;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.RequestSearchFlight;


import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;
import kotlin.collections.CollectionsKt;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;

public final class FlightSearchResultViewModel extends ViewModel {
    public FlightRepository repo;
    public SchedulerProvider schedulerProvider;
    public AuthPreferences tokenUtil;
    /**
     * Receives both the loading flag, set through LoadingUtil, and the final Outcome.
     * getStatesSearchListFlight exposes it.
     */
    public final MutableLiveData<Outcome<List<FlightSearchResult>>> _statesSearchListFlight;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public FlightSearchResultViewModel(FlightRepository repo, SchedulerProvider schedulerProvider, AuthPreferences tokenUtil,
                                       ProfilePreferences userUtil) {
        super();
        this.repo = repo;
        this.schedulerProvider = schedulerProvider;
        this.tokenUtil = tokenUtil;
        _statesSearchListFlight = new MutableLiveData<>();
    }

    // Search List Flight
    public final void getListFight(RequestSearchFlight searchFlightModel) {
        // The criteria go into requestObject as a one-element list.
        RequestBody request = new RequestBody<>(null, null, 3);
        request.requestObject = CollectionsKt.listOf(searchFlightModel);
        FlightRepository repo = this.repo;
        String tokenType = tokenUtil.getTokenType();
        String accessToken = tokenUtil.getAccessToken();
        // repo must be a FlightSearchRepositoryImpl at runtime; any other FlightRepository fails
        // this cast with ClassCastException before anything is subscribed.
        RxExtensions.withSchedulers(((FlightSearchRepositoryImpl) repo).searchNewFlight(tokenType, accessToken, request), schedulerProvider).subscribe(new MaybeObserver() {
            @Override
            public void onComplete() {
                // onComplete means the Maybe ended without a value, so only the loading flag is
                // cleared and no Outcome is posted.
                LoadingUtil.setLoading(false, FlightSearchResultViewModel.this._statesSearchListFlight);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                LoadingUtil.setLoading(false, FlightSearchResultViewModel.this._statesSearchListFlight);
                // Loading is turned off before the failure is posted, so observers see the failure
                // as the latest value.
                FlightSearchResultViewModel.this._statesSearchListFlight.setValue(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                // Tracking the disposable lets onCleared dispose the request if the ViewModel is
                // cleared mid-search.
                disposables.add(disposable);
                LoadingUtil.setLoading(true, FlightSearchResultViewModel.this._statesSearchListFlight);
            }

            @Override
            public void onSuccess(Object result) {
                ResponseBody response = (ResponseBody) result;
                // A false status becomes a failure carrying the server's message, even though the
                // call itself succeeded.
                if (response.status) {
                    LoadingUtil.setLoading(false, FlightSearchResultViewModel.this._statesSearchListFlight);
                    MutableLiveData<Outcome<List<FlightSearchResult>>> states = FlightSearchResultViewModel.this._statesSearchListFlight;
                    Outcome.Companion companion = Outcome.Companion;
                    Object objectValue = response.objectValue;
                    // A true status requires a non-null objectValue; null throws here and no
                    // success is posted.
                    if (objectValue == null) {
                        throw new NullPointerException();
                    }
                    // Unchecked cast: the element types of the list are not verified here.
                    states.setValue(companion.success((List<FlightSearchResult>) objectValue));
                    // Logs the whole response serialized as JSON at debug level.
                    Log.d("testja", new Gson().toJson(response).toString());
                } else {
                    LoadingUtil.setLoading(false, FlightSearchResultViewModel.this._statesSearchListFlight);
                    FlightSearchResultViewModel.this._statesSearchListFlight.setValue(Outcome.Companion.failure(new Throwable(response.message)));
                }
            }
        });
    }

    // Observer of states
    public final MutableLiveData<Outcome<List<FlightSearchResult>>> getStatesSearchListFlight() {
        // Returns the mutable instance itself, so callers can also set values on it.
        return _statesSearchListFlight;
    }

    /** getListFight under the name the flight result screen calls. */
    public final void searchFlight(RequestSearchFlight requestSearchFlight) {
        getListFight(requestSearchFlight);
    }

    @Override
    protected void onCleared() {
        // Disposes every tracked subscription.
        disposables.clear();
        super.onCleared();
    }
}
