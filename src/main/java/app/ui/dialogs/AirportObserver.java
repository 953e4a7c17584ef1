package app.ui.dialogs;

import kotlin.jvm.internal.Intrinsics;
import app.model.airport.AirportModel;

import x.o.o;

import y.a.k;

public final class AirportObserver implements k {
    public final o airportLiveData;

    public AirportObserver(o liveData) {
        this.airportLiveData = liveData;
    }

    @Override
    public void onError(Throwable error) {
        // Errors are not forwarded, so on failure the returned live data never gets a value.
        if (error == null) {
            Intrinsics.throwNpe("e");
            throw null;
        }
    }

    @Override
    public void onSubscribe(y.a.b0.b_2 disposable) {
        // The disposable is not kept, so this observer cannot cancel the request.
        if (disposable == null) {
            Intrinsics.throwNpe("d");
            throw null;
        }
    }

    @Override
    public void onSuccess(Object value) {
        AirportModel airportModel = (AirportModel) value;
        if (airportModel == null) {
            Intrinsics.throwNpe("t");
            throw null;
        }
        // Posts the airport to the live data that findAirport returned.
        this.airportLiveData.a(airportModel);
    }

    @Override
    public void onComplete() {
    }
}
