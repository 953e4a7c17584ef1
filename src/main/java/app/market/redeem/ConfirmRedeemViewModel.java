package app.market.redeem;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.model.api.ResponseConfirmRedeem;
import app.remote.repository.ConfirmRedeemRepository;
import app.remote.repository.ConfirmRedeemRepositoryImpl;
import com.tortetix.tagthai.rx.SchedulerProvider;
import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;

import com.tortetix.tagthai.model.businessmodel.Outcome;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;


import x.o.o;

public final class ConfirmRedeemViewModel extends ViewModel {
    public final o<Outcome<ResponseConfirmRedeem>> _states;
    public ConfirmRedeemRepository repo;
    public SchedulerProvider schedulerProvider;
    
    @org.jetbrains.annotations.NotNull()
    public final LiveData<Outcome<ResponseConfirmRedeem>> getStates() {
        return _states;
    }
    
    public final void confirmRedeem(@org.jetbrains.annotations.NotNull()
    java.lang.String dealId, @org.jetbrains.annotations.NotNull()
    java.lang.String deviceId, @org.jetbrains.annotations.NotNull()
    java.lang.String redeemCode) {
        RxExtensions.withSchedulers(((ConfirmRedeemRepositoryImpl) repo).confirmRedeem(dealId, deviceId, redeemCode), schedulerProvider).subscribe(new MaybeObserver<ResponseConfirmRedeem>() {
            @java.lang.Override()
            public void onComplete() {
                LoadingUtil.setLoading(false, _states);
            }
            
            @java.lang.Override()
            public void onError(@org.jetbrains.annotations.NotNull()
            java.lang.Throwable e) {
                e.printStackTrace();
                LoadingUtil.setLoading(false, _states);
                _states.a(Outcome.Companion.failure(e));
            }
            
            @java.lang.Override()
            public void onSubscribe(@org.jetbrains.annotations.NotNull()
            Disposable d) {
                LoadingUtil.setLoading(true, _states);
            }
            
            @java.lang.Override()
            public void onSuccess(@org.jetbrains.annotations.NotNull()
            ResponseConfirmRedeem t) {
                LoadingUtil.setLoading(false, _states);
                _states.a(new Outcome.Success(t));
            }
        });
    }
    
    public ConfirmRedeemViewModel(@org.jetbrains.annotations.NotNull()
    ConfirmRedeemRepository repo, @org.jetbrains.annotations.NotNull()
    SchedulerProvider schedulerProvider) {
        super();
        this.repo = repo;
        this.schedulerProvider = schedulerProvider;
        this._states = new o<>();
    }
}
