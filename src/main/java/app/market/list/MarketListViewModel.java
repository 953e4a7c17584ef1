package app.market.list;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.remote.repository.ServiceRepository2;
import app.remote.repository.ServiceSource;
import com.tortetix.tagthai.rx.SchedulerProvider;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.ResponseDealList;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;


import x.o.o;
import com.tortetix.tagthai.rx.RxExtensions;

public final class MarketListViewModel extends ViewModel {
    public ServiceSource repo;
    public SchedulerProvider schedulerProvider;
    public final o<Outcome<ResponseDealList>> states;
    
    @org.jetbrains.annotations.NotNull()
    public final androidx.lifecycle.LiveData<Outcome<ResponseDealList>> getStates() {
        return states;
    }
    
    public final void getDealList(@org.jetbrains.annotations.NotNull()
    java.lang.String language) {
        RxExtensions.withSchedulers(((ServiceRepository2) repo).service.getDealList(language), schedulerProvider).a(new MaybeObserver<ResponseDealList>() {
            @Override
            public void onComplete() {
                states.a(new Outcome.Progress(false));
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                states.a(new Outcome.Progress(false));
                states.a(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable d) {
                states.a(new Outcome.Progress(true));
            }

            @Override
            public void onSuccess(ResponseDealList deals) {
                states.a(new Outcome.Progress(false));
                states.a(new Outcome.Success(deals));
            }
        });
    }
    
    public MarketListViewModel(@org.jetbrains.annotations.NotNull()
    ServiceSource repo, @org.jetbrains.annotations.NotNull()
    SchedulerProvider schedulerProvider) {
        super();
        this.repo = repo;
        this.schedulerProvider = schedulerProvider;
        states = new o<>();
    }
}
