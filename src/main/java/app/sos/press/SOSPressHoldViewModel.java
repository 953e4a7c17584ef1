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
import io.reactivex.disposables.Disposable;

import java.util.List;


import x.o.o;
import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;
import kotlin.collections.CollectionsKt;

public final class SOSPressHoldViewModel extends ViewModel {
    public final o<Outcome<ResponseBody<List<Object>>>> _statesSendMessage = new o<>();
    public SOSRepository repo;
    public SchedulerProvider schedulerProvider;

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
        RequestBody<List> requestBody = new RequestBody<>(null, null, 3);
        requestBody.requestObject = CollectionsKt.listOf(requestSendSOSModel);
        RxExtensions.withSchedulers(((DataWarperRepositoryImpl) this.repo).apiService.sendMessageSOS(requestBody), this.schedulerProvider).a(new MaybeObserver() {
            @Override
            public void onComplete() {
                LoadingUtil.setLoading(false, SOSPressHoldViewModel.this._statesSendMessage);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                LoadingUtil.setLoading(false, SOSPressHoldViewModel.this._statesSendMessage);
                SOSPressHoldViewModel.this._statesSendMessage.a(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                LoadingUtil.setLoading(false, SOSPressHoldViewModel.this._statesSendMessage);
            }

            @Override
            public void onSuccess(Object result) {
                ResponseBody responseBody = (ResponseBody) result;
                // a response flagged as unsuccessful is reported as a failure carrying its message
                if (responseBody.status) {
                    LoadingUtil.setLoading(false, SOSPressHoldViewModel.this._statesSendMessage);
                    SOSPressHoldViewModel.this._statesSendMessage.a(Outcome.Companion.success(responseBody));
                } else {
                    LoadingUtil.setLoading(false, SOSPressHoldViewModel.this._statesSendMessage);
                    SOSPressHoldViewModel.this._statesSendMessage.a(Outcome.Companion.failure(new Throwable(responseBody.message)));
                }
            }
        });
    }
}
