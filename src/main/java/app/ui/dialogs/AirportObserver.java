/*
 * Receives the single result of a Maybe and pushes a found AirportModel into the LiveData it was
 * built with; an error, the subscription and an empty completion leave that LiveData unchanged.
 */
package app.ui.dialogs;

import kotlin.jvm.internal.Intrinsics;
import app.model.airport.AirportModel;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public final class AirportObserver implements MaybeObserver {
    public final MutableLiveData airportLiveData;

    public AirportObserver(MutableLiveData liveData) {
        this.airportLiveData = liveData;
    }

    @Override
    public void onError(Throwable error) {
        if (error == null) {
            Intrinsics.throwNpe("e");
            throw null;
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (disposable == null) {
            Intrinsics.throwNpe("d");
            throw null;
        }
    }

    @Override
    public void onSuccess(Object value) {
        // The raw Object is cast before the null check, so a value of another type throws
        // ClassCastException here.
        AirportModel airportModel = (AirportModel) value;
        if (airportModel == null) {
            Intrinsics.throwNpe("t");
            throw null;
        }
        this.airportLiveData.setValue(airportModel);
    }

    @Override
    public void onComplete() {
    }
}
