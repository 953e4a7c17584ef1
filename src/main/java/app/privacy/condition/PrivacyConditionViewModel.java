package app.privacy.condition;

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
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;

public final class PrivacyConditionViewModel extends ViewModel {
   public final MutableLiveData<Outcome<List<ResponsePrivacyModel>>> stateGetCondition;
   public final MutableLiveData<Outcome<List<ResponseProfileModel>>> stateAddCondition;
   public SchedulerProvider schedulerProvider;
   public ProfileRepository repo;
   public AuthPreferences tokenUtil;

   public final MutableLiveData<Outcome<List<ResponsePrivacyModel>>> getStateGetCondition() {
      return this.stateGetCondition;
   }

   public final MutableLiveData<Outcome<List<ResponseProfileModel>>> getStateAddCondition() {
      return this.stateAddCondition;
   }

   public final void getCondition(String lang, String type) {
      RxExtensions.withSchedulers(((ProfileRepositoryImpl) this.repo).getCondition(lang, type, this.tokenUtil.getTokenType(), this.tokenUtil.getAccessToken()), this.schedulerProvider).a(new MaybeObserver() {
         @Override
         public void onSubscribe(Disposable d) {
            LoadingUtil.setLoading(false, PrivacyConditionViewModel.this.stateGetCondition);
         }

         @Override
         public void onError(Throwable e) {
            e.printStackTrace();
            LoadingUtil.setLoading(false, PrivacyConditionViewModel.this.stateGetCondition);
            MutableLiveData state = PrivacyConditionViewModel.this.stateGetCondition;
            state.a(Outcome.Companion.failure(e));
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
                  Intrinsics.b();
                  throw null;
               }

               state.a(companion.success(objectValue));
            } else {
               LoadingUtil.setLoading(false, PrivacyConditionViewModel.this.stateGetCondition);
               MutableLiveData state = PrivacyConditionViewModel.this.stateGetCondition;
               Outcome.Companion companion = Outcome.Companion;
               Throwable error = new Throwable(response.message);

               state.a(companion.failure(error));
            }

         }
      });
   }

   public final void addCondition(RequestAddCondition request) {
      RequestBody requestBody = new RequestBody<>(null, null, 3);
      requestBody.requestObject = request;
      RxExtensions.withSchedulers(((ProfileRepositoryImpl) this.repo).addCondition(requestBody, this.tokenUtil.getTokenType(), this.tokenUtil.getAccessToken()), this.schedulerProvider).a(new MaybeObserver() {
         @Override
         public void onSubscribe(Disposable d) {
            LoadingUtil.setLoading(false, PrivacyConditionViewModel.this.stateAddCondition);
         }

         @Override
         public void onError(Throwable e) {
            e.printStackTrace();
            LoadingUtil.setLoading(false, PrivacyConditionViewModel.this.stateAddCondition);
            MutableLiveData state = PrivacyConditionViewModel.this.stateAddCondition;
            state.a(Outcome.Companion.failure(e));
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
                  Intrinsics.b();
                  throw null;
               }

               state.a(companion.success(objectValue));
            } else {
               LoadingUtil.setLoading(false, PrivacyConditionViewModel.this.stateAddCondition);
               MutableLiveData state = PrivacyConditionViewModel.this.stateAddCondition;
               Outcome.Companion companion = Outcome.Companion;
               Throwable error = new Throwable(response.message);

               state.a(companion.failure(error));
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
