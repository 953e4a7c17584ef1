package app.ui.createtrip;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;
import app.helper.AuthPreferences;
import app.model.airport.AirportModel;
import app.model.api.ResponseBody;
import app.remote.repository.AirportRepository;
import app.remote.repository.AirportRepositoryImpl;
import app.remote.repository.TripRepository;
import app.remote.repository.TripRepositoryImpl;
import app.remote.repository.UploadImgRepository;
import app.remote.repository.UploadRepository;
import com.tortetix.tagthai.rx.SchedulerProvider;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.RequestCreateTrip;
import com.tortetix.tagthai.model.servicemodel.ResponseCreateTrip;
import com.tortetix.tagthai.model.servicemodel.ResponseImageUpload;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Collection;
import java.util.List;


import z.p.h;

public final class CreateTripViewModel extends ViewModel {
    public TripRepository tripRepository;
    public AirportRepository airportRepository;
    public UploadImgRepository uploadImgRepo;
    public SchedulerProvider schedulerProvider;
    public AuthPreferences tokenUtil;
    public final MutableLiveData<Outcome<ResponseCreateTrip>> createTripLiveData;
    public final MutableLiveData<Outcome<ResponseCreateTrip>> editTripLiveData;
    public final MutableLiveData<Outcome<ResponseImageUpload>> statesUploadImage;

    public CreateTripViewModel(TripRepository tripRepository, AirportRepository airportRepository, UploadImgRepository uploadImgRepo, SchedulerProvider schedulerProvider, AuthPreferences tokenUtil) {
        super();
        this.tripRepository = tripRepository;
        this.airportRepository = airportRepository;
        this.uploadImgRepo = uploadImgRepo;
        this.schedulerProvider = schedulerProvider;
        this.tokenUtil = tokenUtil;
        this.createTripLiveData = new MutableLiveData<Outcome<ResponseCreateTrip>>();
        this.editTripLiveData = new MutableLiveData<Outcome<ResponseCreateTrip>>();
        this.statesUploadImage = new MutableLiveData<Outcome<ResponseImageUpload>>();
    }

    public final void createTrip(RequestCreateTrip requestCreateTrip) {
        TripRepository repository = this.tripRepository;
        String tokenType = tokenUtil.getTokenType();
        String accessToken = tokenUtil.getAccessToken();
        RxExtensions.withSchedulers(((TripRepositoryImpl) repository).createTrip(requestCreateTrip, tokenType, accessToken), schedulerProvider).a(new MaybeObserver() {
            @Override
            public void onComplete() {
                LoadingUtil.setLoading(false, CreateTripViewModel.this.createTripLiveData);
            }

            @Override
            public void onError(Throwable th) {
                th.printStackTrace();
                LoadingUtil.setLoading(false, CreateTripViewModel.this.createTripLiveData);
                CreateTripViewModel.this.createTripLiveData.a(Outcome.Companion.failure(th));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                LoadingUtil.setLoading(false, CreateTripViewModel.this.createTripLiveData);
            }

            @Override
            public void onSuccess(Object obj) {
                ResponseBody responseBody = (ResponseBody) obj;
                // success only when the response carries a non-empty list
                if (responseBody.status) {
                    Collection collection = (Collection) responseBody.objectValue;
                    if (collection != null && !collection.isEmpty()) {
                        LoadingUtil.setLoading(false, CreateTripViewModel.this.createTripLiveData);
                        MutableLiveData<Outcome<ResponseCreateTrip>> mutableLiveData = CreateTripViewModel.this.createTripLiveData;
                        Outcome.Companion companion = Outcome.Companion;
                        Object obj2 = responseBody.objectValue;
                        mutableLiveData.a(companion.success(h.a((List) obj2)));
                        return;
                    }
                }
                LoadingUtil.setLoading(false, CreateTripViewModel.this.createTripLiveData);
                CreateTripViewModel.this.createTripLiveData.a(Outcome.Companion.failure(new Throwable(responseBody.message)));
            }
        });
    }

    public final void editTrip(RequestCreateTrip requestCreateTrip) {
        TripRepository repository = this.tripRepository;
        String tokenType = tokenUtil.getTokenType();
        String accessToken = tokenUtil.getAccessToken();
        RxExtensions.withSchedulers(((TripRepositoryImpl) repository).editTrip(requestCreateTrip, tokenType, accessToken), schedulerProvider).a(new MaybeObserver() {
            @Override
            public void onComplete() {
                LoadingUtil.setLoading(false, CreateTripViewModel.this.editTripLiveData);
            }

            @Override
            public void onError(Throwable th) {
                th.printStackTrace();
                LoadingUtil.setLoading(false, CreateTripViewModel.this.editTripLiveData);
                CreateTripViewModel.this.editTripLiveData.a(Outcome.Companion.failure(th));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                LoadingUtil.setLoading(false, CreateTripViewModel.this.editTripLiveData);
            }

            @Override
            public void onSuccess(Object obj) {
                ResponseBody responseBody = (ResponseBody) obj;
                // success only when the response carries a non-empty list
                if (responseBody.status) {
                    Collection collection = (Collection) responseBody.objectValue;
                    if (collection != null && !collection.isEmpty()) {
                        LoadingUtil.setLoading(false, CreateTripViewModel.this.editTripLiveData);
                        MutableLiveData<Outcome<ResponseCreateTrip>> mutableLiveData = CreateTripViewModel.this.editTripLiveData;
                        Outcome.Companion companion = Outcome.Companion;
                        Object obj2 = responseBody.objectValue;
                        mutableLiveData.a(companion.success(h.a((List) obj2)));
                        return;
                    }
                }
                LoadingUtil.setLoading(false, CreateTripViewModel.this.editTripLiveData);
                CreateTripViewModel.this.editTripLiveData.a(Outcome.Companion.failure(new Throwable(responseBody.message)));
            }
        });
    }

    public final MutableLiveData<Outcome<ResponseCreateTrip>> getCreateTripLiveData() {
        return this.createTripLiveData;
    }

    public final MutableLiveData<Outcome<ResponseCreateTrip>> getEditTripLiveData() {
        return this.editTripLiveData;
    }

    public final LiveData<Outcome<ResponseImageUpload>> getStatesUploadImage() {
        return this.statesUploadImage;
    }

    public final void uploadImage(File file) {
        RxExtensions.withSchedulers(((UploadRepository) this.uploadImgRepo).uploadImage("", tokenUtil.getAccessToken(), "jpg", file), this.schedulerProvider).a(new MaybeObserver() {
            @Override
            public void onComplete() {
                LoadingUtil.setLoading(false, CreateTripViewModel.this.statesUploadImage);
            }

            @Override
            public void onError(Throwable th) {
                th.printStackTrace();
                LoadingUtil.setLoading(false, CreateTripViewModel.this.statesUploadImage);
                CreateTripViewModel.this.statesUploadImage.a(Outcome.Companion.failure(th));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                LoadingUtil.setLoading(false, CreateTripViewModel.this.statesUploadImage);
            }

            @Override
            public void onSuccess(Object obj) {
                ResponseImageUpload responseImageUpload = (ResponseImageUpload) obj;
                LoadingUtil.setLoading(false, CreateTripViewModel.this.statesUploadImage);
                CreateTripViewModel.this.statesUploadImage.a(Outcome.Companion.success(responseImageUpload));
            }
        });
    }

    public final LiveData<AirportModel> getAirport(String str) {
        final MutableLiveData<AirportModel> mutableLiveData = new MutableLiveData<AirportModel>();
        RxExtensions.withSchedulers(((AirportRepositoryImpl) this.airportRepository).findAirport(str), this.schedulerProvider).a(new MaybeObserver() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                // a failed lookup leaves the live data without a value
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onSuccess(Object obj) {
                AirportModel airportModel = (AirportModel) obj;
                mutableLiveData.a(airportModel);
            }
        });
        return mutableLiveData;
    }
}
