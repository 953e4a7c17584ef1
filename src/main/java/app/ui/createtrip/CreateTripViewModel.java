package app.ui.createtrip;

import kotlin.Metadata;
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
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Collection;
import java.util.List;


import kotlin.collections.CollectionsKt;

@Metadata(d1 = "\0l\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B-\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\u000e\u0010\u001d\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020 J\u000e\u0010!\u001a\u00020\u001e2\u0006\u0010\u001f\u001a\u00020 J\u0014\u0010\"\u001a\b\u0012\u0004\u0012\u00020#0\u001a2\u0006\u0010$\u001a\u00020%J\u000e\u0010&\u001a\u00020\u001e2\u0006\u0010'\u001a\u00020(R\u001d\u0010\r\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00100\u000f0\u000e8F\u00a2\u0006\u0006\u001a\u0004\b\u0011\u0010\u0012R\u001a\u0010\u0013\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00100\u000f0\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u0014\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00100\u000f0\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\u0015\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\u000f0\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\u0017\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00100\u000f0\u000e8F\u00a2\u0006\u0006\u001a\u0004\b\u0018\u0010\u0012R\u000e\u0010\b\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\u0019\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\u000f0\u001a8F\u00a2\u0006\u0006\u001a\u0004\b\u001b\u0010\u001cR\u000e\u0010\n\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006)", d2 = {"Lcom/tortetix/tagthai/ui/dreams/createTrip/viewmodels/CreateTripViewModel;",
        "Landroidx/lifecycle/ViewModel;", "tripRepository", "Lcom/tortetix/tagthai/repo/TripRepository;",
        "airportRepository", "Lcom/tortetix/tagthai/repo/AirportRepository;", "uploadImgRepo",
        "Lcom/tortetix/tagthai/repo/UploadImgRepository;", "schedulerProvider",
        "Lcom/tortetix/tagthai/rx/SchedulerProvider;", "tokenUtil",
        "Lcom/tortetix/tagthai/util/TokenUtil;",
        "(Lcom/tortetix/tagthai/repo/TripRepository;Lcom/tortetix/tagthai/repo/AirportRepository;Lcom/tortetix/tagthai/repo/UploadImgRepository;Lcom/tortetix/tagthai/rx/SchedulerProvider;Lcom/tortetix/tagthai/util/TokenUtil;)V",
        "EditTripLiveData", "Landroidx/lifecycle/MutableLiveData;",
        "Lcom/tortetix/tagthai/model/businessmodel/Outcome;",
        "Lcom/tortetix/tagthai/model/servicemodel/ResponseCreateTrip;", "getEditTripLiveData",
        "()Landroidx/lifecycle/MutableLiveData;", "_createTripLiveData", "_editTripLiveData", "_statesUploadImage",
        "Lcom/tortetix/tagthai/model/servicemodel/ResponseImageUpload;", "createTripLiveData",
        "getCreateTripLiveData", "statesUploadImage", "Landroidx/lifecycle/LiveData;", "getStatesUploadImage",
        "()Landroidx/lifecycle/LiveData;", "createTrip", "", "requestCreateTrip",
        "Lcom/tortetix/tagthai/model/servicemodel/RequestCreateTrip;", "editTrip", "getAirport",
        "Lcom/tortetix/tagthai/model/entities/AirportModel;", "airportCode", "", "uploadImage", "file",
        "Ljava/io/File;", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class CreateTripViewModel extends ViewModel {
    public TripRepository tripRepository;
    public AirportRepository airportRepository;
    public UploadImgRepository uploadImgRepo;
    public SchedulerProvider schedulerProvider;
    public AuthPreferences tokenUtil;
    public final MutableLiveData<Outcome<ResponseCreateTrip>> createTripLiveData;
    public final MutableLiveData<Outcome<ResponseCreateTrip>> editTripLiveData;
    public final MutableLiveData<Outcome<ResponseImageUpload>> statesUploadImage;
    private final CompositeDisposable disposables = new CompositeDisposable();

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
        RxExtensions.withSchedulers(((TripRepositoryImpl) repository).createTrip(requestCreateTrip, tokenType, accessToken), schedulerProvider).subscribe(new MaybeObserver() {
            @Override
            public void onComplete() {
                LoadingUtil.setLoading(false, CreateTripViewModel.this.createTripLiveData);
            }

            @Override
            public void onError(Throwable th) {
                th.printStackTrace();
                LoadingUtil.setLoading(false, CreateTripViewModel.this.createTripLiveData);
                CreateTripViewModel.this.createTripLiveData.setValue(Outcome.Companion.failure(th));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
                LoadingUtil.setLoading(true, CreateTripViewModel.this.createTripLiveData);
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
                        mutableLiveData.setValue(companion.success((ResponseCreateTrip) CollectionsKt.first((List) obj2)));
                        return;
                    }
                }
                LoadingUtil.setLoading(false, CreateTripViewModel.this.createTripLiveData);
                CreateTripViewModel.this.createTripLiveData.setValue(Outcome.Companion.failure(new Throwable(responseBody.message)));
            }
        });
    }

    public final void editTrip(RequestCreateTrip requestCreateTrip) {
        TripRepository repository = this.tripRepository;
        String tokenType = tokenUtil.getTokenType();
        String accessToken = tokenUtil.getAccessToken();
        RxExtensions.withSchedulers(((TripRepositoryImpl) repository).editTrip(requestCreateTrip, tokenType, accessToken), schedulerProvider).subscribe(new MaybeObserver() {
            @Override
            public void onComplete() {
                LoadingUtil.setLoading(false, CreateTripViewModel.this.editTripLiveData);
            }

            @Override
            public void onError(Throwable th) {
                th.printStackTrace();
                LoadingUtil.setLoading(false, CreateTripViewModel.this.editTripLiveData);
                CreateTripViewModel.this.editTripLiveData.setValue(Outcome.Companion.failure(th));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
                LoadingUtil.setLoading(true, CreateTripViewModel.this.editTripLiveData);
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
                        mutableLiveData.setValue(companion.success((ResponseCreateTrip) CollectionsKt.first((List) obj2)));
                        return;
                    }
                }
                LoadingUtil.setLoading(false, CreateTripViewModel.this.editTripLiveData);
                CreateTripViewModel.this.editTripLiveData.setValue(Outcome.Companion.failure(new Throwable(responseBody.message)));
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
        RxExtensions.withSchedulers(((UploadRepository) this.uploadImgRepo).uploadImage("", tokenUtil.getAccessToken(), "jpg", file), this.schedulerProvider).subscribe(new MaybeObserver() {
            @Override
            public void onComplete() {
                LoadingUtil.setLoading(false, CreateTripViewModel.this.statesUploadImage);
            }

            @Override
            public void onError(Throwable th) {
                th.printStackTrace();
                LoadingUtil.setLoading(false, CreateTripViewModel.this.statesUploadImage);
                CreateTripViewModel.this.statesUploadImage.setValue(Outcome.Companion.failure(th));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
                LoadingUtil.setLoading(true, CreateTripViewModel.this.statesUploadImage);
            }

            @Override
            public void onSuccess(Object obj) {
                ResponseImageUpload responseImageUpload = (ResponseImageUpload) obj;
                LoadingUtil.setLoading(false, CreateTripViewModel.this.statesUploadImage);
                CreateTripViewModel.this.statesUploadImage.setValue(Outcome.Companion.success(responseImageUpload));
            }
        });
    }

    /** editTrip under the name the create-trip click listener calls. */
    public final void updateTrip(RequestCreateTrip requestCreateTrip) {
        editTrip(requestCreateTrip);
    }

    /** getAirport under the name the create-trip screen calls. */
    public final LiveData<AirportModel> findAirport(String airportCode) {
        return getAirport(airportCode);
    }

    public final LiveData<AirportModel> getAirport(String str) {
        final MutableLiveData<AirportModel> mutableLiveData = new MutableLiveData<AirportModel>();
        RxExtensions.withSchedulers(((AirportRepositoryImpl) this.airportRepository).findAirport(str), this.schedulerProvider).subscribe(new MaybeObserver() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
                // a failed lookup leaves the live data without a value
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            disposables.add(disposable);
            }

            @Override
            public void onSuccess(Object obj) {
                AirportModel airportModel = (AirportModel) obj;
                mutableLiveData.setValue(airportModel);
            }
        });
        return mutableLiveData;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
