/*
 * Looks up airport and airline records through Rx Maybe sources and publishes each lookup's
 * progress and result as an Outcome on its own LiveData. Each lookup that starts adds its
 * subscription to one composite, and onCleared disposes them all. Every callback posts
 * loading(false) first. onSuccess then posts success, carrying either a newly built AirportDetail
 * or the caller's own CityModel or FlightResult filled in. onError posts failure, and an empty
 * Maybe ends with loading alone. The getters hand out the same underscored objects, typed as
 * read-only LiveData.
 */
package app.flight.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.model.airport.AirportModel;
import app.db.AirlineDaoImpl;
import com.tortetix.tagthai.model.businessmodel.CityModel;
import com.tortetix.tagthai.model.businessmodel.FlightResult;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.AirportDetail;
import app.remote.repository.AirportRepository;
import app.remote.repository.AirportRepository2;
import app.remote.repository.AirportRepositoryImpl;
import com.tortetix.tagthai.repo.DataWraperRepositoryImpl;
import com.tortetix.tagthai.rx.SchedulerProvider;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import kotlin.KotlinNullPointerException;

import com.tortetix.tagthai.rx.RxExtensions;

public final class AirportViewModel extends ViewModel {
    /**
     * Every getAirport call shares this one state, so a later call's posts replace an earlier
     * one's; the posted detail carries the position it was requested for.
     */
    public final MutableLiveData<Outcome<com.tortetix.tagthai.model.servicemodel.AirportDetail>> _statesGetAirport;
    public final MutableLiveData<Outcome<CityModel>> _statesGetDepartureCountry;
    public final MutableLiveData<Outcome<CityModel>> _statesGetArrivalCountry;
    /**
     * Every thumbnail lookup shares this state; each success carries the FlightResult it belongs
     * to.
     */
    public final MutableLiveData<Outcome<FlightResult>> _statesGetAirlineThumbnail;
    public AirportRepository2 airline;
    public AirportRepository repo;
    public SchedulerProvider schedulerProvider;
    /**
     * Collects the subscription of every lookup so that onCleared can dispose those still running.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    
    public AirportViewModel(@org.jetbrains.annotations.NotNull()
    AirportRepository2 airline, @org.jetbrains.annotations.NotNull()
    AirportRepository repo, @org.jetbrains.annotations.NotNull()
    SchedulerProvider schedulerProvider) {
        super();
        this.airline = airline;
        this.repo = repo;
        this.schedulerProvider = schedulerProvider;
        _statesGetAirport = new MutableLiveData<>();
        _statesGetDepartureCountry = new MutableLiveData<>();
        _statesGetArrivalCountry = new MutableLiveData<>();
        _statesGetAirlineThumbnail = new MutableLiveData<>();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final LiveData<Outcome<com.tortetix.tagthai.model.servicemodel.AirportDetail>> getStatesGetAirport() {
        return _statesGetAirport;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final LiveData<Outcome<CityModel>> getStatesGetDepartureCountry() {
        return _statesGetDepartureCountry;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final LiveData<Outcome<CityModel>> getStatesGetArrivalCountry() {
        return _statesGetArrivalCountry;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final LiveData<Outcome<FlightResult>> getStatesGetAirlineThumbnail() {
        return _statesGetAirlineThumbnail;
    }
    
    public final void getAirport(@org.jetbrains.annotations.NotNull()
    java.lang.String airportCode, int position) {
        // repo must be an AirportRepositoryImpl at runtime, or the cast throws before anything is
        // posted. LiveData.setValue throws off the main thread, so these callbacks must be
        // delivered there.
        RxExtensions.withSchedulers(((AirportRepositoryImpl) repo).findAirport(airportCode), schedulerProvider).subscribe(new MaybeObserver<AirportModel>() {
            @Override
            public void onComplete() {
                _statesGetAirport.setValue(Outcome.Companion.loading(false));
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                _statesGetAirport.setValue(Outcome.Companion.loading(false));
                _statesGetAirport.setValue(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Registering before the first post lets onCleared cancel a lookup that has not
                // finished.
                disposables.add(disposable);
                _statesGetAirport.setValue(Outcome.Companion.loading(false));
            }

            @Override
            public void onSuccess(AirportModel airportModel) {
                // Every constructor argument is left at its default value
                AirportDetail detail = new AirportDetail(null, null, null, null, null, 31);
                // position comes from the enclosing call, so getAirport(code, 1) posts a detail
                // with position 1.
                detail.position = position;
                detail.airportName = airportModel.name;
                detail.airportCode = airportModel.iataCode;
                detail.cityName = airportModel.cityName;
                detail.countryCode = airportModel.countryCode;
                // the text the route row shows for its airport
                detail.showDetailAirport = airportModel.name;
                detail.isSelectedPosition = true;
                // Loading is turned off before the result, so observers see that order on every
                // success.
                _statesGetAirport.setValue(Outcome.Companion.loading(false));
                _statesGetAirport.setValue(Outcome.Companion.success(detail));
            }
        });
    }
    
    public final void getCountryNameDeparture(@org.jetbrains.annotations.NotNull()
    CityModel cityModel) {
        // A null airport code throws here, before any subscription, so no state is posted and the
        // exception reaches the caller.
        String airportCode = cityModel.airportCode;
        if (airportCode == null) {
            throw new KotlinNullPointerException();
        }
        RxExtensions.withSchedulers(((AirportRepositoryImpl) repo).findAirport(airportCode), schedulerProvider).subscribe(new MaybeObserver<AirportModel>() {
            @Override
            public void onComplete() {
                _statesGetDepartureCountry.setValue(Outcome.Companion.loading(false));
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                _statesGetDepartureCountry.setValue(Outcome.Companion.loading(false));
                _statesGetDepartureCountry.setValue(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
                _statesGetDepartureCountry.setValue(Outcome.Companion.loading(false));
            }

            @Override
            public void onSuccess(AirportModel airportModel) {
                // The caller's CityModel is filled in place and that same object is posted.
                // airportCode is overwritten with the record's IATA code.
                cityModel.countryName = airportModel.countryName;
                cityModel.airportCode = airportModel.iataCode;
                cityModel.airportName = airportModel.name;
                cityModel.cityName = airportModel.cityName;
                cityModel.countryCode = airportModel.countryCode;
                _statesGetDepartureCountry.setValue(Outcome.Companion.loading(false));
                _statesGetDepartureCountry.setValue(Outcome.Companion.success(cityModel));
            }
        });
    }
    
    public final void getCountryNameArrival(@org.jetbrains.annotations.NotNull()
    CityModel cityModel) {
        // Same null rule as the departure lookup.
        String airportCode = cityModel.airportCode;
        if (airportCode == null) {
            throw new KotlinNullPointerException();
        }
        RxExtensions.withSchedulers(((AirportRepositoryImpl) repo).findAirport(airportCode), schedulerProvider).subscribe(new MaybeObserver<AirportModel>() {
            @Override
            public void onComplete() {
                _statesGetArrivalCountry.setValue(Outcome.Companion.loading(false));
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                _statesGetArrivalCountry.setValue(Outcome.Companion.loading(false));
                _statesGetArrivalCountry.setValue(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
                _statesGetArrivalCountry.setValue(Outcome.Companion.loading(false));
            }

            @Override
            public void onSuccess(AirportModel airportModel) {
                // Filled the same way as for departure but posted on the arrival state, so the two
                // lookups do not overwrite each other's results.
                cityModel.countryName = airportModel.countryName;
                cityModel.airportCode = airportModel.iataCode;
                cityModel.airportName = airportModel.name;
                cityModel.cityName = airportModel.cityName;
                cityModel.countryCode = airportModel.countryCode;
                _statesGetArrivalCountry.setValue(Outcome.Companion.loading(false));
                _statesGetArrivalCountry.setValue(Outcome.Companion.success(cityModel));
            }
        });
    }
    
    public final void getAirlineThumbnail(@org.jetbrains.annotations.NotNull()
    FlightResult flightResult) {
        String airlineCode = flightResult.airlineCode;
        // With no airline code, nothing is subscribed and no state is posted, so the thumbnail
        // state keeps whatever it last held.
        if (airlineCode != null) {
            // airline must be a DataWraperRepositoryImpl whose airlineDao is an AirlineDaoImpl, or
            // a cast throws. AirlineThumbnailObserver keeps no disposable, so doOnSubscribe adds
            // it to the composite here.
            RxExtensions.withSchedulers(((AirlineDaoImpl) ((DataWraperRepositoryImpl) airline).airlineDao).findByIataCode(airlineCode), schedulerProvider).doOnSubscribe(disposables::add).subscribe(new AirlineThumbnailObserver(this, flightResult));
        }
    }

    // the lookups and states under the names the flight result and detail screens use
    public final void loadAirlineThumbnail(FlightResult flightResult) {
        getAirlineThumbnail(flightResult);
    }

    public final LiveData<Outcome<FlightResult>> getAirlineThumbnailState() {
        return getStatesGetAirlineThumbnail();
    }

    public final void loadAirport(String airportCode, int position) {
        getAirport(airportCode, position);
    }

    public final void loadDepartureCountry(CityModel cityModel) {
        getCountryNameDeparture(cityModel);
    }

    public final void loadArrivalCountry(CityModel cityModel) {
        getCountryNameArrival(cityModel);
    }

    /**
     * Returns the very same LiveData as getStatesGetAirport, so observing through either name sees
     * the same posts.
     */
    public final LiveData<Outcome<AirportDetail>> getAirportState() {
        return getStatesGetAirport();
    }

    public final LiveData<Outcome<CityModel>> getDepartureCountryState() {
        return getStatesGetDepartureCountry();
    }

    public final LiveData<Outcome<CityModel>> getArrivalCountryState() {
        return getStatesGetArrivalCountry();
    }

    @Override
    protected void onCleared() {
        // Disposes every subscription still held, so running lookups stop once the view model is
        // cleared.
        disposables.clear();
        super.onCleared();
    }
}
