package app.privacy.condition;

import kotlin.Metadata;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.helper.AuthPreferences;
import app.model.api.RequestBody;
import app.model.api.ResponseBody;
import app.remote.repository.ProfileRepository;
import app.remote.repository.ProfileRepositoryImpl;
import com.tortetix.tagthai.rx.SchedulerProvider;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.RequestAddCondition;
import com.tortetix.tagthai.model.servicemodel.ResponsePrivacyModel;
import com.tortetix.tagthai.model.servicemodel.ResponseProfileModel;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;

@Metadata(
   d1 = "\0N\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u001d\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0002\u0010\bJ\u000e\u0010\u0015\u001a\u00020\u00162\u0006\u0010\u0017\u001a\u00020\u0018J\u0016\u0010\u0019\u001a\u00020\u00162\u0006\u0010\u001a\u001a\u00020\u001b2\u0006\u0010\u001c\u001a\u00020\u001bR \u0010\t\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\f0\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R \u0010\u000e\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000f0\f0\u000b0\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R#\u0010\u0010\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\r0\f0\u000b0\n8F\u00a2\u0006\u0006\u001a\u0004\b\u0011\u0010\u0012R#\u0010\u0013\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000f0\f0\u000b0\n8F\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\u0012R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\u001d",
   d2 = {"Lcom/tortetix/tagthai/ui/privacyAndCondition/ConditionViewModel;", "Landroidx/lifecycle/ViewModel;", "repo", "Lcom/tortetix/tagthai/repo/ProfileRepository;", "schedulerProvider", "Lcom/tortetix/tagthai/rx/SchedulerProvider;", "tokenUtil", "Lcom/tortetix/tagthai/util/TokenUtil;", "(Lcom/tortetix/tagthai/repo/ProfileRepository;Lcom/tortetix/tagthai/rx/SchedulerProvider;Lcom/tortetix/tagthai/util/TokenUtil;)V", "_stateAddCondition", "Landroidx/lifecycle/MutableLiveData;", "Lcom/tortetix/tagthai/model/businessmodel/Outcome;", "", "Lcom/tortetix/tagthai/model/servicemodel/ResponseProfileModel;", "_stateGetCondition", "Lcom/tortetix/tagthai/model/servicemodel/ResponsePrivacyModel;", "stateAddCondition", "getStateAddCondition", "()Landroidx/lifecycle/MutableLiveData;", "stateGetCondition", "getStateGetCondition", "addCondition", "", "request", "Lcom/tortetix/tagthai/model/servicemodel/RequestAddCondition;", "getCondition", "lang", "", "type", "app_serverUatRelease"},
   mv = {1, 1, 13}
)
public final class PrivacyConditionViewModel extends ViewModel {
   public final MutableLiveData<Outcome<List<ResponsePrivacyModel>>> stateGetCondition;
   public final MutableLiveData<Outcome<List<ResponseProfileModel>>> stateAddCondition;
   public SchedulerProvider schedulerProvider;
   public ProfileRepository repo;
   public AuthPreferences tokenUtil;
   private final CompositeDisposable disposables = new CompositeDisposable();

   public final MutableLiveData<Outcome<List<ResponsePrivacyModel>>> getStateGetCondition() {
      return this.stateGetCondition;
   }

   public final MutableLiveData<Outcome<List<ResponseProfileModel>>> getStateAddCondition() {
      return this.stateAddCondition;
   }

   @Override
   protected void onCleared() {
      this.disposables.clear();
      super.onCleared();
   }

   public final void getCondition(String lang, String type) {
      RxExtensions.withSchedulers(((ProfileRepositoryImpl) this.repo).getCondition(lang, type, this.tokenUtil.getTokenType(), this.tokenUtil.getAccessToken()), this.schedulerProvider).subscribe(new MaybeObserver() {
         @Override
         public void onSubscribe(Disposable d) {
            PrivacyConditionViewModel.this.disposables.add(d);
            LoadingUtil.setLoading(true, PrivacyConditionViewModel.this.stateGetCondition);
         }

         @Override
         public void onError(Throwable e) {
            e.printStackTrace();
            LoadingUtil.setLoading(false, PrivacyConditionViewModel.this.stateGetCondition);
            MutableLiveData state = PrivacyConditionViewModel.this.stateGetCondition;
            state.setValue(Outcome.Companion.failure(e));
         }

         @Override
         public void onComplete() {
            LoadingUtil.setLoading(false, PrivacyConditionViewModel.this.stateGetCondition);
         }

         @Override
         public void onSuccess(Object t) {
            ResponseBody response = (ResponseBody) t;
            if (response.status) {
               LoadingUtil.setLoading(false, PrivacyConditionViewModel.this.stateGetCondition);
               MutableLiveData state = PrivacyConditionViewModel.this.stateGetCondition;
               Outcome.Companion companion = Outcome.Companion;
               Object objectValue = response.objectValue;
               if (objectValue == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               state.setValue(companion.success(objectValue));
            } else {
               LoadingUtil.setLoading(false, PrivacyConditionViewModel.this.stateGetCondition);
               MutableLiveData state = PrivacyConditionViewModel.this.stateGetCondition;
               Outcome.Companion companion = Outcome.Companion;
               Throwable error = new Throwable(response.message);

               state.setValue(companion.failure(error));
            }

         }
      });
   }

   public final void addCondition(RequestAddCondition request) {
      RequestBody requestBody = new RequestBody<>(null, null, 3);
      requestBody.requestObject = request;
      RxExtensions.withSchedulers(((ProfileRepositoryImpl) this.repo).addCondition(requestBody, this.tokenUtil.getTokenType(), this.tokenUtil.getAccessToken()), this.schedulerProvider).subscribe(new MaybeObserver() {
         @Override
         public void onSubscribe(Disposable d) {
            PrivacyConditionViewModel.this.disposables.add(d);
            LoadingUtil.setLoading(true, PrivacyConditionViewModel.this.stateAddCondition);
         }

         @Override
         public void onError(Throwable e) {
            e.printStackTrace();
            LoadingUtil.setLoading(false, PrivacyConditionViewModel.this.stateAddCondition);
            MutableLiveData state = PrivacyConditionViewModel.this.stateAddCondition;
            state.setValue(Outcome.Companion.failure(e));
         }

         @Override
         public void onComplete() {
            LoadingUtil.setLoading(false, PrivacyConditionViewModel.this.stateAddCondition);
         }

         @Override
         public void onSuccess(Object t) {
            ResponseBody response = (ResponseBody) t;
            if (response.status) {
               LoadingUtil.setLoading(false, PrivacyConditionViewModel.this.stateAddCondition);
               MutableLiveData state = PrivacyConditionViewModel.this.stateAddCondition;
               Outcome.Companion companion = Outcome.Companion;
               Object objectValue = response.objectValue;

               if (objectValue == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               state.setValue(companion.success(objectValue));
            } else {
               LoadingUtil.setLoading(false, PrivacyConditionViewModel.this.stateAddCondition);
               MutableLiveData state = PrivacyConditionViewModel.this.stateAddCondition;
               Outcome.Companion companion = Outcome.Companion;
               Throwable error = new Throwable(response.message);

               state.setValue(companion.failure(error));
            }

         }
      });

   }

   public PrivacyConditionViewModel(ProfileRepository repo, SchedulerProvider schedulerProvider, AuthPreferences tokenUtil) {
      super();
      this.repo = repo;
      this.schedulerProvider = schedulerProvider;
      this.tokenUtil = tokenUtil;
      this.stateGetCondition = new MutableLiveData<>();
      this.stateAddCondition = new MutableLiveData<>();
   }
}
