/*
 * Loads the city list and publishes it as Outcome values through cityLiveData. getCityList
 * subscribes to the repository's city DAO query on the provider's schedulers. The observer sets a
 * loading flag on subscribe and clears it on completion, error or success, posting either a
 * Success with the list or a failure. Each subscription goes into a CompositeDisposable that
 * onCleared clears, so queries still running at that point are disposed.
 */
package app.dreams.createtrip;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

import app.db.CityDaoImpl;
import app.helper.AuthPreferences;
import app.remote.repository.AirportRepository2;
import com.tortetix.tagthai.repo.DataWraperRepositoryImpl;
import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;
import com.tortetix.tagthai.rx.SchedulerProvider;

import com.tortetix.tagthai.model.businessmodel.CityModel;
import com.tortetix.tagthai.model.businessmodel.Outcome;

import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class DepartureViewModel extends ViewModel {

    public SchedulerProvider schedulerProvider;

    /**
     * Carries the loading flag, the city list or an error. It is written with setValue, which
     * LiveData allows only on the main thread, so the provider's observe scheduler must be that
     * thread.
     */
    public final MutableLiveData<Outcome<List<CityModel>>> cityLiveData = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public AirportRepository2 repo;

    /**
     * All three arguments must be non-null and are checked in the order repo, schedulerProvider,
     * authPreferences. authPreferences is only checked, not stored.
     */
    public DepartureViewModel(AirportRepository2 airportRepository2, SchedulerProvider schedulerProvider, AuthPreferences authPreferences) {
        if (airportRepository2 == null) {
            Intrinsics.throwNpe("repo");
            throw null;
        } else if (schedulerProvider == null) {
            Intrinsics.throwNpe("schedulerProvider");
            throw null;
        } else if (authPreferences != null) {
            this.repo = airportRepository2;
            this.schedulerProvider = schedulerProvider;
        } else {
            Intrinsics.throwNpe("tokenUtil");
            throw null;
        }
    }

    /**
     * A null lang throws before any query starts.
     */
    public final void getCityList(String lang) {
        if (lang != null) {
            // repo must be a DataWraperRepositoryImpl whose cityDao is a CityDaoImpl, or the casts fail.
            RxExtensions.withSchedulers(((CityDaoImpl) ((DataWraperRepositoryImpl) this.repo).cityDao).findAll(), this.schedulerProvider).subscribe(new MaybeObserver() {
                @Override
                public void onComplete() {
                    // A Maybe ends with exactly one of onSuccess, onComplete or onError.
                    // onComplete means no list was emitted, so only the loading flag is cleared
                    // and no Outcome is posted.
                    LoadingUtil.setLoading(false, DepartureViewModel.this.cityLiveData);
                }

                @Override
                public void onError(Throwable error) {
                    if (error == null) {
                        Intrinsics.throwNpe("e");
                        throw null;
                    }
                    error.printStackTrace();
                    LoadingUtil.setLoading(false, DepartureViewModel.this.cityLiveData);
                    // The failure is set after the loading call, so it is the last value this
                    // callback sets on the LiveData.
                    DepartureViewModel.this.cityLiveData.setValue(Outcome.Companion.failure(error));
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    // The disposable is recorded first so that onCleared can dispose this query.
                    disposables.add(disposable);
                    if (disposable == null) {
                        Intrinsics.throwNpe("d");
                        throw null;
                    }
                    LoadingUtil.setLoading(true, DepartureViewModel.this.cityLiveData);
                }

                @Override
                public void onSuccess(Object result) {
                    // The result arrives untyped and is cast to List without checking its
                    // elements.
                    List list = (List) result;
                    if (list == null) {
                        Intrinsics.throwNpe("t");
                        throw null;
                    }
                    LoadingUtil.setLoading(false, DepartureViewModel.this.cityLiveData);
                    DepartureViewModel.this.cityLiveData.setValue(new Outcome.Success(list));
                }
            });
        } else {
            Intrinsics.throwNpe("lang");
            throw null;
        }
    }

    /**
     * Returns the same cityLiveData instance, typed so that callers can observe it but cannot set
     * values through this type.
     */
    public final LiveData<Outcome<List<CityModel>>> getCityListLiveData() {
        return this.cityLiveData;
    }

    @Override
    protected void onCleared() {
        // Disposes every tracked subscription and empties the set. clear, unlike dispose, leaves
        // the container usable.
        disposables.clear();
        super.onCleared();
    }
}
