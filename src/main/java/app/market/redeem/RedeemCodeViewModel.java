package app.market.redeem;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.model.api.ResponseRedeemCode;
import app.remote.repository.RedeemCodeRepository;
import app.remote.repository.RedeemCodeRepositoryImpl;
import com.tortetix.tagthai.rx.SchedulerProvider;
import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;

import com.tortetix.tagthai.model.businessmodel.Outcome;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;


import x.o.o;

public final class RedeemCodeViewModel extends ViewModel {
    public final o<Outcome<ResponseRedeemCode>> _states;
    public RedeemCodeRepository repo;
    public SchedulerProvider schedulerProvider;
    
    @org.jetbrains.annotations.NotNull()
    public final LiveData<Outcome<ResponseRedeemCode>> getStates() {
        return _states;
    }
    
    public final void getRedeemCode(@org.jetbrains.annotations.NotNull()
    java.lang.String dealId, @org.jetbrains.annotations.NotNull()
    java.lang.String deviceId) {
        RxExtensions.withSchedulers(((RedeemCodeRepositoryImpl) repo).getRedeemCode(dealId, deviceId), schedulerProvider).subscribe(new MaybeObserver<ResponseRedeemCode>() {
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
            ResponseRedeemCode t) {
                LoadingUtil.setLoading(false, _states);
                _states.a(new Outcome.Success(t));
            }
        });
    }
    
    public RedeemCodeViewModel(@org.jetbrains.annotations.NotNull()
    RedeemCodeRepository repo, @org.jetbrains.annotations.NotNull()
    SchedulerProvider schedulerProvider) {
        super();
        this.repo = repo;
        this.schedulerProvider = schedulerProvider;
        this._states = new o<>();
    }
}
