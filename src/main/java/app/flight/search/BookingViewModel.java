/*
 * Submits a flight booking request and publishes the String response as an Outcome on a single
 * LiveData. getListFight reads the token type and access token from AuthPreferences on each call
 * and passes them, with the request, to the booking repository. It then posts loading, followed by
 * success or failure. onCleared disposes any request still running.
 */
package app.flight.search;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.RequestBookingFlight;
import app.remote.repository.BookingRepository;
import app.remote.repository.BookingRepositoryImpl;
import com.tortetix.tagthai.rx.SchedulerProvider;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import com.tortetix.tagthai.rx.RxExtensions;

public final class BookingViewModel extends ViewModel {
    /**
     * Every getListFight call shares this one state, so a later request's posts replace an earlier
     * one's.
     */
    public final MutableLiveData<Outcome<java.lang.String>> _statesSearchListFlight;
    public BookingRepository repo;
    public SchedulerProvider schedulerProvider;
    public app.helper.AuthPreferences tokenUtil;
    private final CompositeDisposable disposables = new CompositeDisposable();
    
    public BookingViewModel(@org.jetbrains.annotations.NotNull()
    BookingRepository repo, @org.jetbrains.annotations.NotNull()
    SchedulerProvider schedulerProvider, @org.jetbrains.annotations.NotNull()
    app.helper.AuthPreferences tokenUtil, @org.jetbrains.annotations.NotNull()
    app.helper.ProfilePreferences userUtil) {
        super();
        this.repo = repo;
        this.schedulerProvider = schedulerProvider;
        this.tokenUtil = tokenUtil;
        _statesSearchListFlight = new MutableLiveData<>();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final MutableLiveData<Outcome<java.lang.String>> getStatesSearchListFlight() {
        return _statesSearchListFlight;
    }
    
    public final void getListFight(@org.jetbrains.annotations.NotNull()
    RequestBookingFlight requestBookingFlight) {
        BookingRepository bookingRepository = repo;
        // The tokens are read when the call is made, not when the view model is built, so each
        // request uses the values stored at that moment.
        String accessToken = tokenUtil.getAccessToken();
        String tokenType = tokenUtil.getTokenType();
        // getBookingPage takes the token type before the access token. repo must be a
        // BookingRepositoryImpl, or the cast throws before anything is posted.
        RxExtensions.withSchedulers(((BookingRepositoryImpl) bookingRepository).getBookingPage(requestBookingFlight, tokenType, accessToken), schedulerProvider).subscribe(new MaybeObserver<String>() {
            @Override
            public void onComplete() {
                // An empty Maybe ends with loading(false) alone, leaving observers no success or
                // failure.
                _statesSearchListFlight.setValue(Outcome.Companion.loading(false));
            }

            @Override
            public void onError(Throwable e) {
                _statesSearchListFlight.setValue(Outcome.Companion.loading(false));
                _statesSearchListFlight.setValue(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Added so onCleared can cancel a request still in flight.
                disposables.add(disposable);
                _statesSearchListFlight.setValue(Outcome.Companion.loading(false));
            }

            @Override
            public void onSuccess(String response) {
                _statesSearchListFlight.setValue(Outcome.Companion.loading(false));
                _statesSearchListFlight.setValue(Outcome.Companion.success(response));
            }
        });
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
