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

import x.o.o;
import x.o.t;
import com.tortetix.tagthai.rx.RxExtensions;

public final class AirportDialogViewModel extends t {
    public AirportRepository airportRepository;
    public SchedulerProvider schedulerProvider;
    public final o<ResponseSearchCityAndAirportDialog> cityLiveData;
    public final o<List<Calendar>> calendarLiveData;
    public final o<ArrayList<TravelerModel>> travelerLiveData;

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
        this.cityLiveData = new o<>();
        this.calendarLiveData = new o<>();
        this.travelerLiveData = new o<>();
    }

    public final o<ResponseSearchCityAndAirportDialog> getCityLiveData() {
        return this.cityLiveData;
    }

    public final o<List<Calendar>> getCalendarLiveData() {
        return this.calendarLiveData;
    }

    public final o<ArrayList<TravelerModel>> getTravelerLiveData() {
        return this.travelerLiveData;
    }

    public final void clearLiveData() {
        this.cityLiveData.a((ResponseSearchCityAndAirportDialog) null);
        this.calendarLiveData.a((List<Calendar>) null);
    }

    public final LiveData<AirportModel> findAirport(String airportCode) {
        if (airportCode == null) {
            Intrinsics.throwNpe("airportCode");
            throw null;
        }
        o<AirportModel> airportLiveData = new o<>();
        RxExtensions.withSchedulers(((AirportRepositoryImpl) this.airportRepository).findAirport(airportCode), this.schedulerProvider).a(new AirportObserver(airportLiveData));
        return airportLiveData;
    }
}
