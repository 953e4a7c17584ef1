package app.market.detail;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

import app.remote.repository.DealRepository;
import app.remote.repository.DealSource;
import com.tortetix.tagthai.rx.SchedulerProvider;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.ResponseDealDetail;

import androidx.lifecycle.ViewModel;
import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;


@Metadata(d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0016\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0012R\u001a\u0010\u0007\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u001d\u0010\u000b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\n0\t0\f8F\u00a2\u0006\u0006\u001a\u0004\b\r\u0010\u000e\u00a8\u0006\u0014", d2 = {"Lcom/tortetix/tagthai/ui/market/marketdetail/MarketDetailViewModel;", "Landroidx/lifecycle/ViewModel;", "repo", "Lcom/tortetix/tagthai/repo/DealDetailRepository;", "schedulerProvider", "Lcom/tortetix/tagthai/rx/SchedulerProvider;", "(Lcom/tortetix/tagthai/repo/DealDetailRepository;Lcom/tortetix/tagthai/rx/SchedulerProvider;)V", "_states", "Landroidx/lifecycle/MutableLiveData;", "Lcom/tortetix/tagthai/model/businessmodel/Outcome;", "Lcom/tortetix/tagthai/model/servicemodel/ResponseDealDetail;", "states", "Landroidx/lifecycle/LiveData;", "getStates", "()Landroidx/lifecycle/LiveData;", "getDealDetail", "", "dealId", "", "deviceId", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class DealDetailViewModel extends ViewModel {
    public DealSource repo;
    public SchedulerProvider schedulerProvider;

    public final LiveData<Outcome<ResponseDealDetail>> getStates() {
        return this.states;
    }

    public final void loadDealDetail(String dealId, String deviceId) {
        if (dealId == null) {
            Intrinsics.throwNpe("dealId");
            throw null;
        } else if(deviceId == null) {
            Intrinsics.throwNpe("deviceId");
            throw null;
        } else {
            RxExtensions.withSchedulers(((DealRepository) this.repo).fetchDealDetail(dealId, deviceId), this.schedulerProvider).subscribe(new MaybeObserver() {
                @Override
                public void onSuccess(Object value) {
                    ResponseDealDetail detail = (ResponseDealDetail) value;
                    if(detail == null) {
                        Intrinsics.throwNpe("t");
                        throw null;
                    } else {
                        LoadingUtil.setLoading(false, DealDetailViewModel.this.states);
                        DealDetailViewModel.this.states.setValue(new Outcome.Success(detail));
                    }
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable d) {
                    if(d == null) {
                        Intrinsics.throwNpe("d");
                        throw null;
                    } else {
                        DealDetailViewModel.this.disposables.add(d);
                        LoadingUtil.setLoading(true, DealDetailViewModel.this.states);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if(e == null) {
                        Intrinsics.throwNpe("e");
                        throw null;
                    } else {
                        e.printStackTrace();
                        LoadingUtil.setLoading(false, DealDetailViewModel.this.states);
                        DealDetailViewModel.this.states.setValue(Outcome.Companion.failure(e));
                    }
                }

                @Override
                public void onComplete() {
                    LoadingUtil.setLoading(false, DealDetailViewModel.this.states);
                }
            });
        }
    }

    public final androidx.lifecycle.MutableLiveData<Outcome<ResponseDealDetail>> states;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        this.disposables.clear();
        super.onCleared();
    }

    public DealDetailViewModel(DealSource repo, SchedulerProvider schedulerProvider) {
        super();
        if(repo == null) {
            Intrinsics.throwNpe("repo");
            throw null;
        } else if(schedulerProvider == null) {
            Intrinsics.throwNpe("schedulerProvider");
            throw null;
        } else {
            this.repo = repo;
            this.schedulerProvider = schedulerProvider;
            this.states = new androidx.lifecycle.MutableLiveData<>();
        }
    }
}
