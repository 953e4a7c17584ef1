package app.ui.dialogs;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

import app.model.airport.AirportModel;
import app.remote.repository.AirportRepository;
import app.remote.repository.AirportRepositoryImpl;
import com.tortetix.tagthai.rx.SchedulerProvider;

import com.tortetix.tagthai.model.businessmodel.TravelerModel;
import com.tortetix.tagthai.model.servicemodel.ResponseSearchCityAndAirportDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.tortetix.tagthai.rx.RxExtensions;
import io.reactivex.disposables.CompositeDisposable;

@kotlin.Metadata(d1 = "\0R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0006\u0010\u0014\u001a\u00020\u0015J\u0014\u0010\u0016\u001a\b\u0012\u0004\u0012\u00020\u00180\u00172\u0006\u0010\u0019\u001a\u00020\u001aR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000b\u0010\fR\u0017\u0010\r\u001a\b\u0012\u0004\u0012\u00020\u000e0\b\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\fR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\u0010\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00120\u00110\b\u00a2\u0006\b\n\0\u001a\u0004\b\u0013\u0010\f\u00a8\u0006\u001b", d2 = {"Lcom/tortetix/tagthai/ui/dialogs/DialogViewModel;",
        "Landroidx/lifecycle/ViewModel;", "airportRepository",
        "Lcom/tortetix/tagthai/repo/AirportRepository;", "schedulerProvider",
        "Lcom/tortetix/tagthai/rx/SchedulerProvider;",
        "(Lcom/tortetix/tagthai/repo/AirportRepository;Lcom/tortetix/tagthai/rx/SchedulerProvider;)V",
        "calendarLiveData", "Landroidx/lifecycle/MutableLiveData;", "", "Ljava/util/Calendar;", "getCalendarLiveData",
        "()Landroidx/lifecycle/MutableLiveData;", "cityLiveData",
        "Lcom/tortetix/tagthai/model/servicemodel/ResponseSearchCityAndAirportDialog;", "getCityLiveData",
        "travelerLiveData", "Ljava/util/ArrayList;",
        "Lcom/tortetix/tagthai/model/businessmodel/TravelerModel;", "getTravelerLiveData", "clearLiveData",
        "", "getAirport", "Landroidx/lifecycle/LiveData;",
        "Lcom/tortetix/tagthai/model/entities/AirportModel;", "airportCode", "", "app_serverUatRelease"}, mv = {1,
        1, 13})
public final class AirportDialogViewModel extends ViewModel {
    public AirportRepository airportRepository;
    public SchedulerProvider schedulerProvider;
    public final MutableLiveData<ResponseSearchCityAndAirportDialog> cityLiveData;
    public final MutableLiveData<List<Calendar>> calendarLiveData;
    public final MutableLiveData<ArrayList<TravelerModel>> travelerLiveData;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AirportDialogViewModel(AirportRepository airportRepository, SchedulerProvider schedulerProvider) {
        if (airportRepository == null) {
            Intrinsics.throwNpe("airportRepository");
            throw null;
        }
        if (schedulerProvider == null) {
            Intrinsics.throwNpe("schedulerProvider");
            throw null;
        }
        this.airportRepository = airportRepository;
        this.schedulerProvider = schedulerProvider;
        this.cityLiveData = new MutableLiveData<>();
        this.calendarLiveData = new MutableLiveData<>();
        this.travelerLiveData = new MutableLiveData<>();
    }

    public final MutableLiveData<ResponseSearchCityAndAirportDialog> getCityLiveData() {
        return this.cityLiveData;
    }

    public final MutableLiveData<List<Calendar>> getCalendarLiveData() {
        return this.calendarLiveData;
    }

    public final MutableLiveData<ArrayList<TravelerModel>> getTravelerLiveData() {
        return this.travelerLiveData;
    }

    public final void clearLiveData() {
        this.cityLiveData.setValue((ResponseSearchCityAndAirportDialog) null);
        this.calendarLiveData.setValue((List<Calendar>) null);
    }

    public final LiveData<AirportModel> findAirport(String airportCode) {
        if (airportCode == null) {
            Intrinsics.throwNpe("airportCode");
            throw null;
        }
        MutableLiveData<AirportModel> airportLiveData = new MutableLiveData<>();
        RxExtensions.withSchedulers(((AirportRepositoryImpl) this.airportRepository).findAirport(airportCode), this.schedulerProvider).doOnSubscribe(disposables::add).subscribe(new AirportObserver(airportLiveData));
        return airportLiveData;
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
