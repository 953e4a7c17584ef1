package app.market.redeem;

import kotlin.Metadata;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.model.api.ResponseRedeemCode;
import app.remote.repository.RedeemRepository;
import app.remote.repository.RedeemRepositoryImpl;
import com.tortetix.tagthai.rx.SchedulerProvider;
import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;

import com.tortetix.tagthai.model.businessmodel.Outcome;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;


import androidx.lifecycle.MutableLiveData;

@Metadata(d1 = {"\u0000<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0012R\u001a\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\bX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u001d\u0010\u000b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\f8F\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0014"}, d2 = {"Lcom/tortetix/tagthai/ui/market/redeem/RedeemCodeViewModel;", "Landroidx/lifecycle/ViewModel;", "repo", "Lcom/tortetix/tagthai/repo/RedeemCodeRepository;", "schedulerProvider", "Lcom/tortetix/tagthai/rx/SchedulerProvider;", "(Lcom/tortetix/tagthai/repo/RedeemCodeRepository;Lcom/tortetix/tagthai/rx/SchedulerProvider;)V", "_states", "Landroidx/lifecycle/MutableLiveData;", "Lcom/tortetix/tagthai/model/businessmodel/Outcome;", "Lcom/tortetix/tagthai/model/servicemodel/ResponseRedeemCode;", "states", "Landroidx/lifecycle/LiveData;", "getStates", "()Landroidx/lifecycle/LiveData;", "getRedeemCode", "", "dealId", "", "deviceId", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class RedeemCodeViewModel extends ViewModel {
    public final MutableLiveData<Outcome<ResponseRedeemCode>> _states;
    public RedeemRepository repo;
    public SchedulerProvider schedulerProvider;
    private final CompositeDisposable disposables = new CompositeDisposable();
    
    @org.jetbrains.annotations.NotNull()
    public final LiveData<Outcome<ResponseRedeemCode>> getStates() {
        return _states;
    }
    
    public final void getRedeemCode(@org.jetbrains.annotations.NotNull()
    java.lang.String dealId, @org.jetbrains.annotations.NotNull()
    java.lang.String deviceId) {
        RxExtensions.withSchedulers(((RedeemRepositoryImpl) repo).getRedeemCode(dealId, deviceId), schedulerProvider).subscribe(new MaybeObserver<ResponseRedeemCode>() {
            @java.lang.Override()
            public void onComplete() {
                LoadingUtil.setLoading(false, _states);
            }
            
            @java.lang.Override()
            public void onError(@org.jetbrains.annotations.NotNull()
            java.lang.Throwable e) {
                e.printStackTrace();
                LoadingUtil.setLoading(false, _states);
                _states.setValue(Outcome.Companion.failure(e));
            }
            
            @java.lang.Override()
            public void onSubscribe(@org.jetbrains.annotations.NotNull()
            Disposable d) {
                disposables.add(d);
                LoadingUtil.setLoading(true, _states);
            }
            
            @java.lang.Override()
            public void onSuccess(@org.jetbrains.annotations.NotNull()
            ResponseRedeemCode t) {
                LoadingUtil.setLoading(false, _states);
                _states.setValue(new Outcome.Success(t));
            }
        });
    }
    
    @java.lang.Override()
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
    
    public RedeemCodeViewModel(@org.jetbrains.annotations.NotNull()
    RedeemRepository repo, @org.jetbrains.annotations.NotNull()
    SchedulerProvider schedulerProvider) {
        super();
        this.repo = repo;
        this.schedulerProvider = schedulerProvider;
        this._states = new MutableLiveData<>();
    }
}
