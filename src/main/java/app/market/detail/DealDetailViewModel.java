package app.market.detail;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

import app.remote.repository.DealRepository;
import app.remote.repository.DealSource;
import com.tortetix.tagthai.rx.SchedulerProvider;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.ResponseDealDetail;

import x.o.t;
import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;

import y.a.k;


public final class DealDetailViewModel extends t {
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
            RxExtensions.withSchedulers(((DealRepository) this.repo).fetchDealDetail(dealId, deviceId), this.schedulerProvider).a(new k() {
                @Override
                public void onSuccess(Object value) {
                    ResponseDealDetail detail = (ResponseDealDetail) value;
                    if(detail == null) {
                        Intrinsics.throwNpe("t");
                        throw null;
                    } else {
                        LoadingUtil.setLoading(false, DealDetailViewModel.this.states);
                        DealDetailViewModel.this.states.a(new Outcome.Success(detail));
                    }
                }

                @Override
                public void onSubscribe(y.a.b0.b_2 d) {
                    if(d == null) {
                        Intrinsics.throwNpe("d");
                        throw null;
                    } else {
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
                        DealDetailViewModel.this.states.a(Outcome.Companion.failure(e));
                    }
                }

                @Override
                public void onComplete() {
                    LoadingUtil.setLoading(false, DealDetailViewModel.this.states);
                }
            });
        }
    }

    public final x.o.o<Outcome<ResponseDealDetail>> states;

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
            this.states = new x.o.o<>();
        }
    }
}
