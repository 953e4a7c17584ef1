package app.market.list;

import kotlin.Metadata;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.remote.repository.ServiceSource;
import com.tortetix.tagthai.rx.SchedulerProvider;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.ResponseDealList;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;


import androidx.lifecycle.MutableLiveData;
import com.tortetix.tagthai.rx.RxExtensions;

@Metadata(d1 = {"\u0000:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u000e\n\u0000\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u000e\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u0012R\u001a\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\bX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u001d\u0010\u000b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\f8F\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0013"}, d2 = {"Lcom/tortetix/tagthai/ui/market/marketlist/MarketListViewModel;", "Landroidx/lifecycle/ViewModel;", "repo", "Lcom/tortetix/tagthai/repo/DealListRepository;", "schedulerProvider", "Lcom/tortetix/tagthai/rx/SchedulerProvider;", "(Lcom/tortetix/tagthai/repo/DealListRepository;Lcom/tortetix/tagthai/rx/SchedulerProvider;)V", "_states", "Landroidx/lifecycle/MutableLiveData;", "Lcom/tortetix/tagthai/model/businessmodel/Outcome;", "Lcom/tortetix/tagthai/model/servicemodel/ResponseDealList;", "states", "Landroidx/lifecycle/LiveData;", "getStates", "()Landroidx/lifecycle/LiveData;", "getDealList", "", "language", "", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class MarketListViewModel extends ViewModel {
    public ServiceSource repo;
    public SchedulerProvider schedulerProvider;
    public final MutableLiveData<Outcome<ResponseDealList>> states;
    private final CompositeDisposable disposables = new CompositeDisposable();
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.LiveData<Outcome<ResponseDealList>> getStates() {
        return states;
    }
    
    public final void loadDealList(@org.jetbrains.annotations.NotNull()
    java.lang.String language) {
        RxExtensions.withSchedulers(repo.service.getDealList(language), schedulerProvider).subscribe(new MaybeObserver<ResponseDealList>() {
            @Override
            public void onComplete() {
                states.setValue(new Outcome.Progress(false));
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                states.setValue(new Outcome.Progress(false));
                states.setValue(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
                states.setValue(new Outcome.Progress(true));
            }

            @Override
            public void onSuccess(ResponseDealList deals) {
                states.setValue(new Outcome.Progress(false));
                states.setValue(new Outcome.Success(deals));
            }
        });
    }
    
    public MarketListViewModel(@org.jetbrains.annotations.NotNull()
    ServiceSource repo, @org.jetbrains.annotations.NotNull()
    SchedulerProvider schedulerProvider) {
        super();
        this.repo = repo;
        this.schedulerProvider = schedulerProvider;
        states = new MutableLiveData<>();
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
