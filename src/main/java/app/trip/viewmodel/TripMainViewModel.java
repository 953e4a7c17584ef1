package app.trip.viewmodel;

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

import x.o.o;
import com.tortetix.tagthai.rx.RxExtensions;

import y.a.k;


public final class TripMainViewModel  extends ViewModel {

    public TripRepository repo;
    public SchedulerProvider schedulerProvider;
    public AuthPreferences tokenUtil;
    public final o<Outcome<List<ResponseTripMain>>> tripListState;
    public final o<Outcome<List<ResponseTripMain>>> deleteTripState;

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
            this.tripListState = new o<>();
            this.deleteTripState = new o<>();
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

            RxExtensions.withSchedulers(((TripRepositoryImpl) repository).searchTripMain(tokenType, accessToken, lang), this.schedulerProvider).a(new k() {
                @Override
                public void onComplete() {
                    tripListState.a(Outcome.Companion.loading(false));
                }

                @Override
                public void onError( Throwable e) {
                    e.printStackTrace();
                    tripListState.a(Outcome.Companion.loading(false));
                    tripListState.a(Outcome.Companion.failure(e));
                }

                @Override
                public void onSubscribe( y.a.b0.b_2 disposable) {
                    tripListState.a(Outcome.Companion.loading(false));
                }

                @Override
                public void onSuccess( Object t) {
                    ResponseBody response = (ResponseBody)t;
                    boolean status = response.status;
                    if (status) {
                        tripListState.a(Outcome.Companion.loading(false));
                        o<Outcome<List<ResponseTripMain>>> state = tripListState;
                        Outcome.Companion companion = Outcome.Companion;
                        Object data = response.objectValue;
                        if (data != null) {
                            state.a(companion.success(data));

                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        tripListState.a(Outcome.Companion.loading(false));
                        tripListState.a(Outcome.Companion.failure(new Throwable(response.message)));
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
            RxExtensions.withSchedulers(((TripRepositoryImpl) repository).deleteTrips(tokenType, accessToken, body), this.schedulerProvider).a(new k() {
                @Override
                public void onComplete() {
                    deleteTripState.a(Outcome.Companion.loading(false));
                }

                @Override
                public void onError( Throwable e) {
                    e.printStackTrace();
                    deleteTripState.a(Outcome.Companion.loading(false));
                    deleteTripState.a(Outcome.Companion.failure(e));
                }

                @Override
                public void onSubscribe( y.a.b0.b_2 disposable) {
                    deleteTripState.a(Outcome.Companion.loading(false));
                }

                @Override
                public void onSuccess( Object t) {
                    ResponseBody response = (ResponseBody)t;
                    if (response.status) {
                        deleteTripState.a(Outcome.Companion.loading(false));
                        deleteTripState.a(Outcome.Companion.success(EmptyList.INSTANCE));
                    } else {
                        deleteTripState.a(Outcome.Companion.loading(false));
                        deleteTripState.a(Outcome.Companion.failure(new Throwable(response.message)));
                    }

                }
            });
        }
    }
}
