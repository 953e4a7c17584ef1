package app.trip.viewmodel;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.helper.AuthPreferences;
import app.helper.ProfilePreferences;
import app.model.api.RequestBody;
import app.model.api.ResponseBody;
import app.remote.repository.TripRepository;
import app.remote.repository.TripRepositoryImpl;
import com.tortetix.tagthai.rx.SchedulerProvider;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.RequestDeleteComingTrip;
import com.tortetix.tagthai.model.servicemodel.ResponseTripMain;

import java.util.List;

import kotlin.collections.EmptyList;

import androidx.lifecycle.MutableLiveData;
import com.tortetix.tagthai.rx.RxExtensions;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;


@Metadata(d1 = "\0T\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B%\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u000e\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u001aJ\u000e\u0010\u001b\u001a\u00020\u00182\u0006\u0010\u001c\u001a\u00020\u001dR \u0010\u000b\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000f0\u000e0\r0\fX\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010\u0010\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000f0\u000e0\r0\fX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R#\u0010\u0011\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000f0\u000e0\r0\u00128F\u00a2\u0006\u0006\u001a\u0004\b\u0013\u0010\u0014R#\u0010\u0015\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000f0\u000e0\r0\u00128F\u00a2\u0006\u0006\u001a\u0004\b\u0016\u0010\u0014R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001e", d2 = {"Lcom/tortetix/tagthai/ui/trip/main/viewmodels/TripMainViewModel;", "Landroidx/lifecycle/ViewModel;", "repo", "Lcom/tortetix/tagthai/repo/TripRepository;", "schedulerProvider", "Lcom/tortetix/tagthai/rx/SchedulerProvider;", "tokenUtil", "Lcom/tortetix/tagthai/util/TokenUtil;", "userUtil", "Lcom/tortetix/tagthai/util/UserUtil;", "(Lcom/tortetix/tagthai/repo/TripRepository;Lcom/tortetix/tagthai/rx/SchedulerProvider;Lcom/tortetix/tagthai/util/TokenUtil;Lcom/tortetix/tagthai/util/UserUtil;)V", "_statesDeleteTrip", "Landroidx/lifecycle/MutableLiveData;", "Lcom/tortetix/tagthai/model/businessmodel/Outcome;", "", "Lcom/tortetix/tagthai/model/servicemodel/ResponseTripMain;", "_statesTripList", "statesDeleteTrip", "Landroidx/lifecycle/LiveData;", "getStatesDeleteTrip", "()Landroidx/lifecycle/LiveData;", "statesTripList", "getStatesTripList", "deleteTrips", "", "request", "Lcom/tortetix/tagthai/model/servicemodel/RequestDeleteComingTrip;", "getTripList", "lang", "", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class TripMainViewModel  extends ViewModel {

    public TripRepository repo;
    public SchedulerProvider schedulerProvider;
    public AuthPreferences tokenUtil;
    public final MutableLiveData<Outcome<List<ResponseTripMain>>> tripListState;
    public final MutableLiveData<Outcome<List<ResponseTripMain>>> deleteTripState;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public TripMainViewModel( TripRepository repo, SchedulerProvider schedulerProvider, AuthPreferences tokenUtil, ProfilePreferences userUtil) {
        if (repo == null) {
            Intrinsics.throwNpe("repo");
            throw null;
        } else if (schedulerProvider == null) {
            Intrinsics.throwNpe("schedulerProvider");
            throw null;
        } else if (tokenUtil == null) {
            Intrinsics.throwNpe("tokenUtil");
            throw null;
        } else if (userUtil == null) {
            Intrinsics.throwNpe("userUtil");
            throw null;
        } else {

            this.repo = repo;
            this.schedulerProvider = schedulerProvider;
            this.tokenUtil = tokenUtil;
            this.tripListState = new MutableLiveData<>();
            this.deleteTripState = new MutableLiveData<>();
        }
    }


    public final LiveData<Outcome<List<ResponseTripMain>>> getTripListState() {
        return tripListState;
    }

    public final LiveData<Outcome<List<ResponseTripMain>>> getDeleteTripState() {
        return deleteTripState;
    }

    public final void loadTripList( String lang) {
        if (lang == null) {
            Intrinsics.throwNpe("lang");
            throw null;
        } else {

            TripRepository repository = repo;
            String tokenType = tokenUtil.getTokenType();
            String accessToken = tokenUtil.getAccessToken();

            RxExtensions.withSchedulers(((TripRepositoryImpl) repository).searchTripMain(tokenType, accessToken, lang), this.schedulerProvider).subscribe(new MaybeObserver() {
                @Override
                public void onComplete() {
                    tripListState.setValue(Outcome.Companion.loading(false));
                }

                @Override
                public void onError( Throwable e) {
                    e.printStackTrace();
                    tripListState.setValue(Outcome.Companion.loading(false));
                    tripListState.setValue(Outcome.Companion.failure(e));
                }

                @Override
                public void onSubscribe( io.reactivex.disposables.Disposable disposable) {
                    disposables.add(disposable);
                    tripListState.setValue(Outcome.Companion.loading(true));
                }

                @Override
                public void onSuccess( Object t) {
                    ResponseBody response = (ResponseBody)t;
                    boolean status = response.status;
                    if (status) {
                        tripListState.setValue(Outcome.Companion.loading(false));
                        MutableLiveData state = tripListState;
                        Outcome.Companion companion = Outcome.Companion;
                        Object data = response.objectValue;
                        if (data != null) {
                            state.setValue(companion.success(data));

                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        tripListState.setValue(Outcome.Companion.loading(false));
                        tripListState.setValue(Outcome.Companion.failure(new Throwable(response.message)));
                    }

                }
            });
        }
    }

    public final void deleteTrips( RequestDeleteComingTrip request) {
        if (request == null) {
            Intrinsics.throwNpe("request");
            throw null;
        } else {

            RequestBody body = new RequestBody<>(null, null, 3);
            body.requestObject = request;
            TripRepository repository = repo;
            String tokenType = tokenUtil.getTokenType();
            String accessToken = tokenUtil.getAccessToken();
            RxExtensions.withSchedulers(((TripRepositoryImpl) repository).deleteTrips(tokenType, accessToken, body), this.schedulerProvider).subscribe(new MaybeObserver() {
                @Override
                public void onComplete() {
                    deleteTripState.setValue(Outcome.Companion.loading(false));
                }

                @Override
                public void onError( Throwable e) {
                    e.printStackTrace();
                    deleteTripState.setValue(Outcome.Companion.loading(false));
                    deleteTripState.setValue(Outcome.Companion.failure(e));
                }

                @Override
                public void onSubscribe( io.reactivex.disposables.Disposable disposable) {
                    disposables.add(disposable);
                    deleteTripState.setValue(Outcome.Companion.loading(true));
                }

                @Override
                public void onSuccess( Object t) {
                    ResponseBody response = (ResponseBody)t;
                    if (response.status) {
                        deleteTripState.setValue(Outcome.Companion.loading(false));
                        deleteTripState.setValue(Outcome.Companion.success(EmptyList.INSTANCE));
                    } else {
                        deleteTripState.setValue(Outcome.Companion.loading(false));
                        deleteTripState.setValue(Outcome.Companion.failure(new Throwable(response.message)));
                    }

                }
            });
        }
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
