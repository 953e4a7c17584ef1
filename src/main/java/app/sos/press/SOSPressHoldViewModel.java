package app.sos.press;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import app.model.api.RequestBody;
import app.model.api.ResponseBody;
import app.remote.repository.DataWarperRepositoryImpl;
import app.remote.repository.SOSRepository;
import com.tortetix.tagthai.rx.SchedulerProvider;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.RequestSendSOSModel;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;


import androidx.lifecycle.MutableLiveData;
import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;
import kotlin.collections.CollectionsKt;

@kotlin.Metadata(d1 = {"\0B\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u000e\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014R&\u0010\u0007\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u000b0\n0\t0\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R)\u0010\r\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\f0\u000b0\n0\t0\u000e8F\u00a2\u0006\u0006\u001a\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0015"}, d2 = {"Lcom/tortetix/tagthai/ui/sos/SOSPressHoldViewModel;", "Landroidx/lifecycle/ViewModel;", "repo", "Lcom/tortetix/tagthai/repo/SOSRepository;", "schedulerProvider", "Lcom/tortetix/tagthai/rx/SchedulerProvider;", "(Lcom/tortetix/tagthai/repo/SOSRepository;Lcom/tortetix/tagthai/rx/SchedulerProvider;)V", "_statesSendMessage", "Landroidx/lifecycle/MutableLiveData;", "Lcom/tortetix/tagthai/model/businessmodel/Outcome;", "Lcom/tortetix/tagthai/model/servicemodel/ResponseBody;", "", "Lcom/tortetix/tagthai/model/servicemodel/ResponseSOSCustomerProfile;", "statesSendMessage", "Landroidx/lifecycle/LiveData;", "getStatesSendMessage", "()Landroidx/lifecycle/LiveData;", "sendSOSMessage", "", "requestSendSOSModel", "Lcom/tortetix/tagthai/model/servicemodel/RequestSendSOSModel;", "app_serverUatRelease"}, mv = {1, 1, 13})
public final class SOSPressHoldViewModel extends ViewModel {
    public final MutableLiveData<Outcome<ResponseBody<List<Object>>>> _statesSendMessage = new MutableLiveData<>();
    public SOSRepository repo;
    public SchedulerProvider schedulerProvider;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SOSPressHoldViewModel(SOSRepository repo, SchedulerProvider schedulerProvider) {
        if (repo == null) {
            Intrinsics.throwNpe("repo");
            throw null;
        }
        if (schedulerProvider == null) {
            Intrinsics.throwNpe("schedulerProvider");
            throw null;
        }
        this.repo = repo;
        this.schedulerProvider = schedulerProvider;
    }

    public final LiveData<Outcome<ResponseBody<List<Object>>>> getStatesSendMessage() {
        return this._statesSendMessage;
    }

    public final void sendSOSMessage(RequestSendSOSModel requestSendSOSModel) {
        if (requestSendSOSModel == null) {
            Intrinsics.throwNpe("requestSendSOSModel");
            throw null;
        }
        RequestBody<List<RequestSendSOSModel>> requestBody = new RequestBody<>(null, null, 3);
        requestBody.requestObject = CollectionsKt.listOf(requestSendSOSModel);
        RxExtensions.withSchedulers(this.repo.sendMessageSOS(requestBody), this.schedulerProvider).subscribe(new MaybeObserver() {
            @Override
            public void onComplete() {
                LoadingUtil.setLoading(false, SOSPressHoldViewModel.this._statesSendMessage);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                LoadingUtil.setLoading(false, SOSPressHoldViewModel.this._statesSendMessage);
                SOSPressHoldViewModel.this._statesSendMessage.setValue(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                disposables.add(disposable);
                LoadingUtil.setLoading(true, SOSPressHoldViewModel.this._statesSendMessage);
            }

            @Override
            public void onSuccess(Object result) {
                ResponseBody responseBody = (ResponseBody) result;
                // a response flagged as unsuccessful is reported as a failure carrying its message
                if (responseBody.status) {
                    LoadingUtil.setLoading(false, SOSPressHoldViewModel.this._statesSendMessage);
                    SOSPressHoldViewModel.this._statesSendMessage.setValue(Outcome.Companion.success(responseBody));
                } else {
                    LoadingUtil.setLoading(false, SOSPressHoldViewModel.this._statesSendMessage);
                    SOSPressHoldViewModel.this._statesSendMessage.setValue(Outcome.Companion.failure(new Throwable(responseBody.message)));
                }
            }
        });
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
