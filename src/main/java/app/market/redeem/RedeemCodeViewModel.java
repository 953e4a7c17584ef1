package app.market.redeem;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.model.api.ResponseRedeemCode;
import app.outline.OutlineSupport;
import app.remote.repository.RedeemCodeRepository;
import app.remote.repository.RedeemCodeRepositoryImpl;
import app.rx.SchedulerProvider;
import app.util.RxExtensions;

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
        RxExtensions.applySchedulers(((RedeemCodeRepositoryImpl) repo).getRedeemCode(dealId, deviceId), schedulerProvider).subscribe(new MaybeObserver<ResponseRedeemCode>() {
            @java.lang.Override()
            public void onComplete() {
                OutlineSupport.setLoading(false, _states);
            }
            
            @java.lang.Override()
            public void onError(@org.jetbrains.annotations.NotNull()
            java.lang.Throwable e) {
                e.printStackTrace();
                OutlineSupport.setLoading(false, _states);
                _states.a(Outcome.Companion.failure(e));
            }
            
            @java.lang.Override()
            public void onSubscribe(@org.jetbrains.annotations.NotNull()
            Disposable d) {
                OutlineSupport.setLoading(true, _states);
            }
            
            @java.lang.Override()
            public void onSuccess(@org.jetbrains.annotations.NotNull()
            ResponseRedeemCode t) {
                OutlineSupport.setLoading(false, _states);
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
