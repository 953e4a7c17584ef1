package app.signup;

import kotlin.Metadata;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.helper.AuthPreferences;
import app.helper.ProfilePreferences;
import app.model.api.RequestBody;
import app.model.api.ResponseBody;
import app.remote.repository.AirportRepository2;
import app.remote.repository.ProfileRepository;
import com.tortetix.tagthai.rx.SchedulerProvider;

import com.tortetix.tagthai.model.businessmodel.Country;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.RequestProfileModel;
import com.tortetix.tagthai.model.servicemodel.ResponseAuth;
import com.tortetix.tagthai.model.servicemodel.ResponseProfileModel;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;
import kotlin.collections.CollectionsKt;

@Metadata(
   mv = {1, 1, 13},
   d1 = {"\0l\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u000b\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B-\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ\u0016\u0010%\u001a\u00020&2\u0006\u0010'\u001a\u00020(2\u0006\u0010)\u001a\u00020(J\u000e\u0010*\u001a\u00020&2\u0006\u0010+\u001a\u00020,J\u0006\u0010-\u001a\u00020&J\u0006\u0010.\u001a\u00020&J\u0006\u0010/\u001a\u00020&J\u001e\u00100\u001a\u00020&2\u0006\u00101\u001a\u00020(2\u0006\u0010'\u001a\u00020(2\u0006\u00102\u001a\u00020(R&\u0010\r\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00120\u00110\u00100\u000f0\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R&\u0010\u0013\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00140\u00110\u00100\u000f0\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R&\u0010\u0015\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\u00110\u00100\u000f0\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R&\u0010\u0017\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\u00110\u00100\u000f0\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R&\u0010\u0018\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\u00110\u00100\u000f0\u000eX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e\u00a2\u0006\u0002\n\0R)\u0010\u0019\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00120\u00110\u00100\u000f0\u001a8F\u00a2\u0006\u0006\u001a\u0004\b\u001b\u0010\u001cR)\u0010\u001d\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00140\u00110\u00100\u000f0\u001a8F\u00a2\u0006\u0006\u001a\u0004\b\u001e\u0010\u001cR)\u0010\u001f\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\u00110\u00100\u000f0\u001a8F\u00a2\u0006\u0006\u001a\u0004\b \u0010\u001cR)\u0010!\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\u00110\u00100\u000f0\u001a8F\u00a2\u0006\u0006\u001a\u0004\b\"\u0010\u001cR)\u0010#\u001a\u001a\u0012\u0016\u0012\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00160\u00110\u00100\u000f0\u001a8F\u00a2\u0006\u0006\u001a\u0004\b$\u0010\u001cR\u000e\u0010\b\u001a\u00020\tX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u00063"},
   d2 = {"Lcom/tortetix/tagthai/ui/signup/SignUpViewModel;", "Landroidx/lifecycle/ViewModel;", "repo", "Lcom/tortetix/tagthai/repo/ProfileRepository;", "localDataRepo", "Lcom/tortetix/tagthai/repo/DataWraperRepository;", "schedulerProvider", "Lcom/tortetix/tagthai/rx/SchedulerProvider;", "tokenUtil", "Lcom/tortetix/tagthai/util/TokenUtil;", "userUtil", "Lcom/tortetix/tagthai/util/UserUtil;", "(Lcom/tortetix/tagthai/repo/ProfileRepository;Lcom/tortetix/tagthai/repo/DataWraperRepository;Lcom/tortetix/tagthai/rx/SchedulerProvider;Lcom/tortetix/tagthai/util/TokenUtil;Lcom/tortetix/tagthai/util/UserUtil;)V", "_statesConfirmOTP", "Landroidx/lifecycle/MutableLiveData;", "Lcom/tortetix/tagthai/model/businessmodel/Outcome;", "Lcom/tortetix/tagthai/model/servicemodel/ResponseBody;", "", "Lcom/tortetix/tagthai/model/servicemodel/ResponseAuth;", "_statesGetCountry", "Lcom/tortetix/tagthai/model/businessmodel/Country;", "_statesGetProfile", "Lcom/tortetix/tagthai/model/servicemodel/ResponseProfileModel;", "_statesUpdateProfile", "_statesrequestOTP", "statesConfirmOTP", "Landroidx/lifecycle/LiveData;", "getStatesConfirmOTP", "()Landroidx/lifecycle/LiveData;", "statesGetCountry", "getStatesGetCountry", "statesGetProfile", "getStatesGetProfile", "statesRequestOTP", "getStatesRequestOTP", "statesUpdateProfile", "getStatesUpdateProfile", "ConfirmOTP", "", "email", "", "otp", "UpdateProfile", "requestProfile", "Lcom/tortetix/tagthai/model/servicemodel/RequestProfileModel;", "getCountries", "getProfile", "initLocalDb", "signUp", "name", "password", "app_serverUatRelease"}
)
public final class SignUpViewModel extends ViewModel {
   private final MutableLiveData _statesrequestOTP;
   private final MutableLiveData _statesConfirmOTP;
   private final MutableLiveData _statesGetCountry;
   private final MutableLiveData _statesUpdateProfile;
   private final MutableLiveData _statesGetProfile;
   private ProfileRepository repo;
   private AirportRepository2 localDataRepo;
   private SchedulerProvider schedulerProvider;
   private AuthPreferences tokenUtil;
   private ProfilePreferences userUtil;
   private final CompositeDisposable disposables = new CompositeDisposable();

   @NotNull
   public final LiveData<Outcome<ResponseBody<List<ResponseProfileModel>>>> getStatesRequestOTP() {
      return (LiveData)this._statesrequestOTP;
   }

   @NotNull
   public final LiveData<Outcome<ResponseBody<List<ResponseAuth>>>> getStatesConfirmOTP() {
      return (LiveData)this._statesConfirmOTP;
   }

   @NotNull
   public final LiveData<Outcome<ResponseBody<List<Country>>>> getStatesGetCountry() {
      return (LiveData)this._statesGetCountry;
   }

   @NotNull
   public final LiveData<Outcome<ResponseBody<List<ResponseProfileModel>>>> getStatesUpdateProfile() {
      return (LiveData)this._statesUpdateProfile;
   }

   @NotNull
   public final LiveData<Outcome<ResponseBody<List<ResponseProfileModel>>>> getStatesGetProfile() {
      return (LiveData)this._statesGetProfile;
   }

   public final void signUp(@NotNull String name, @NotNull String email, @NotNull String password) {
      Intrinsics.checkParameterIsNotNull(name, "name");
      Intrinsics.checkParameterIsNotNull(email, "email");
      Intrinsics.checkParameterIsNotNull(password, "password");
      RequestProfileModel requestProfile = new RequestProfileModel(null, null, null, null, null, null, null, null, null, null, 1023);
      requestProfile.setName(name);
      requestProfile.setEmail(email);
      requestProfile.setPassword(password);
      RequestBody body = new RequestBody(null, null, 3);
      body.requestObject = CollectionsKt.listOf((Object)requestProfile);
      Maybe e = RxExtensions.withSchedulers(this.repo.requestOTP(body), this.schedulerProvider);
      MaybeObserver observer = new MaybeObserver() {
         @Override
         public void onSubscribe(@NotNull Disposable d) {
            Intrinsics.checkParameterIsNotNull(d, "d");
            SignUpViewModel.this.disposables.add(d);
            LoadingUtil.setLoading(true, SignUpViewModel.this._statesrequestOTP);
         }

         @Override
         public void onSuccess(@NotNull Object o) {
            ResponseBody t = (ResponseBody)o;
            Intrinsics.checkParameterIsNotNull(t, "t");
            if (t.status != false) {
               LoadingUtil.setLoading(false, SignUpViewModel.this._statesrequestOTP);
               SignUpViewModel.this._statesrequestOTP.setValue(Outcome.Companion.success(t));
            } else {
               LoadingUtil.setLoading(false, SignUpViewModel.this._statesrequestOTP);
               SignUpViewModel.this._statesrequestOTP.setValue(Outcome.Companion.failure((Throwable)(new Throwable(t.message))));
            }

         }

         @Override
         public void onError(@NotNull Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            e.printStackTrace();
            LoadingUtil.setLoading(false, SignUpViewModel.this._statesrequestOTP);
            SignUpViewModel.this._statesrequestOTP.setValue(Outcome.Companion.failure(e));
         }

         @Override
         public void onComplete() {
            LoadingUtil.setLoading(false, SignUpViewModel.this._statesrequestOTP);
         }
      };
      e.subscribe(observer);
   }

   public final void confirmOTP(@NotNull String email, @NotNull String otp) {
      Intrinsics.checkParameterIsNotNull(email, "email");
      Intrinsics.checkParameterIsNotNull(otp, "otp");
      RequestProfileModel requestProfile = new RequestProfileModel(null, null, null, null, null, null, null, null, null, null, 1023);
      requestProfile.setEmail(email);
      requestProfile.setOtp(otp);
      RequestBody body = new RequestBody(null, null, 3);
      body.requestObject = CollectionsKt.listOf((Object)requestProfile);
      Maybe e = RxExtensions.withSchedulers(this.repo.confirmOTP(body), this.schedulerProvider);
      MaybeObserver observer = new MaybeObserver() {
         @Override
         public void onSubscribe(@NotNull Disposable d) {
            Intrinsics.checkParameterIsNotNull(d, "d");
            SignUpViewModel.this.disposables.add(d);
            LoadingUtil.setLoading(true, SignUpViewModel.this._statesConfirmOTP);
         }

         @Override
         public void onSuccess(@NotNull Object o) {
            ResponseBody t = (ResponseBody)o;
            Intrinsics.checkParameterIsNotNull(t, "t");
            if (t.status != false) {
               LoadingUtil.setLoading(false, SignUpViewModel.this._statesConfirmOTP);
               SignUpViewModel.this._statesConfirmOTP.setValue(Outcome.Companion.success(t));
               AuthPreferences tokenUtil = SignUpViewModel.this.tokenUtil;
               Object object = t.objectValue;
               if(object == null) {
                  Intrinsics.throwNpe();
               }
               tokenUtil.saveAuth((ResponseAuth)((List)object).get(0));
            } else {
               LoadingUtil.setLoading(false, SignUpViewModel.this._statesConfirmOTP);
               SignUpViewModel.this._statesConfirmOTP.setValue(Outcome.Companion.failure((Throwable)(new Throwable(t.message))));
            }

         }

         @Override
         public void onError(@NotNull Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            e.printStackTrace();
            LoadingUtil.setLoading(false, SignUpViewModel.this._statesConfirmOTP);
            SignUpViewModel.this._statesConfirmOTP.setValue(Outcome.Companion.failure(e));
         }

         @Override
         public void onComplete() {
            LoadingUtil.setLoading(false, SignUpViewModel.this._statesConfirmOTP);
         }
      };
      e.subscribe(observer);
   }

   public final void updateProfile(@NotNull RequestProfileModel requestProfile) {
      Intrinsics.checkParameterIsNotNull(requestProfile, "requestProfile");
      RequestBody body = new RequestBody(null, null, 3);
      body.requestObject = CollectionsKt.listOf((Object)requestProfile);
      String tokenType = this.tokenUtil.getTokenType();
      String accessToken = this.tokenUtil.getAccessToken();
      Maybe e = RxExtensions.withSchedulers(this.repo.updateProfile(tokenType, accessToken, body), this.schedulerProvider);
      MaybeObserver observer = new MaybeObserver() {
         @Override
         public void onSubscribe(@NotNull Disposable d) {
            Intrinsics.checkParameterIsNotNull(d, "d");
            SignUpViewModel.this.disposables.add(d);
            LoadingUtil.setLoading(true, SignUpViewModel.this._statesUpdateProfile);
         }

         @Override
         public void onSuccess(@NotNull Object o) {
            ResponseBody t = (ResponseBody)o;
            Intrinsics.checkParameterIsNotNull(t, "t");
            if (t.status != false) {
               LoadingUtil.setLoading(false, SignUpViewModel.this._statesUpdateProfile);
               SignUpViewModel.this._statesUpdateProfile.setValue(Outcome.Companion.success(t));
               ProfilePreferences userUtil = SignUpViewModel.this.userUtil;
               Object object = t.objectValue;
               if(object == null) {
                  Intrinsics.throwNpe();
               }
               userUtil.saveProfile((ResponseProfileModel)((List)object).get(0));
            } else {
               LoadingUtil.setLoading(false, SignUpViewModel.this._statesUpdateProfile);
               SignUpViewModel.this._statesUpdateProfile.setValue(Outcome.Companion.failure((Throwable)(new Throwable(t.message))));
            }

         }

         @Override
         public void onError(@NotNull Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            e.printStackTrace();
            LoadingUtil.setLoading(false, SignUpViewModel.this._statesUpdateProfile);
            SignUpViewModel.this._statesUpdateProfile.setValue(Outcome.Companion.failure(e));
         }

         @Override
         public void onComplete() {
            LoadingUtil.setLoading(false, SignUpViewModel.this._statesUpdateProfile);
         }
      };
      e.subscribe(observer);
   }

   public final void getCountries() {
      Maybe e = RxExtensions.withSchedulers(this.repo.getCountry(), this.schedulerProvider);
      MaybeObserver observer = new MaybeObserver() {
         @Override
         public void onSubscribe(@NotNull Disposable d) {
            Intrinsics.checkParameterIsNotNull(d, "d");
            SignUpViewModel.this.disposables.add(d);
            LoadingUtil.setLoading(true, SignUpViewModel.this._statesGetCountry);
         }

         @Override
         public void onSuccess(@NotNull Object o) {
            ResponseBody t = (ResponseBody)o;
            Intrinsics.checkParameterIsNotNull(t, "t");
            if (t.status != false) {
               LoadingUtil.setLoading(false, SignUpViewModel.this._statesGetCountry);
               SignUpViewModel.this._statesGetCountry.setValue(Outcome.Companion.success(t));
            } else {
               LoadingUtil.setLoading(false, SignUpViewModel.this._statesGetCountry);
               SignUpViewModel.this._statesGetCountry.setValue(Outcome.Companion.failure((Throwable)(new Throwable(t.message))));
            }

         }

         @Override
         public void onError(@NotNull Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            e.printStackTrace();
            LoadingUtil.setLoading(false, SignUpViewModel.this._statesGetCountry);
            SignUpViewModel.this._statesGetCountry.setValue(Outcome.Companion.failure(e));
         }

         @Override
         public void onComplete() {
            LoadingUtil.setLoading(false, SignUpViewModel.this._statesGetCountry);
         }
      };
      e.subscribe(observer);
   }

   public final void getProfile() {
      String tokenType = this.tokenUtil.getTokenType();
      String accessToken = this.tokenUtil.getAccessToken();
      Maybe e = RxExtensions.withSchedulers(this.repo.getProfile(tokenType, accessToken), this.schedulerProvider);
      MaybeObserver observer = new MaybeObserver() {
         @Override
         public void onSubscribe(@NotNull Disposable d) {
            Intrinsics.checkParameterIsNotNull(d, "d");
            SignUpViewModel.this.disposables.add(d);
            LoadingUtil.setLoading(true, SignUpViewModel.this._statesGetProfile);
         }

         @Override
         public void onSuccess(@NotNull Object o) {
            ResponseBody t = (ResponseBody)o;
            Intrinsics.checkParameterIsNotNull(t, "t");
            if (t.status != false) {
               LoadingUtil.setLoading(false, SignUpViewModel.this._statesGetProfile);
               SignUpViewModel.this._statesGetProfile.setValue(Outcome.Companion.success(t));
               List profiles = (List)t.objectValue;
               ResponseProfileModel profile = profiles != null?(ResponseProfileModel)profiles.get(0):null;
               if(profile != null) {
                  SignUpViewModel.this.userUtil.saveProfile(profile);
               }
            } else {
               LoadingUtil.setLoading(false, SignUpViewModel.this._statesGetProfile);
               SignUpViewModel.this._statesGetProfile.setValue(Outcome.Companion.failure((Throwable)(new Throwable(t.message))));
            }

         }

         @Override
         public void onError(@NotNull Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            e.printStackTrace();
            LoadingUtil.setLoading(false, SignUpViewModel.this._statesGetProfile);
            SignUpViewModel.this._statesGetProfile.setValue(Outcome.Companion.failure(e));
         }

         @Override
         public void onComplete() {
            LoadingUtil.setLoading(false, SignUpViewModel.this._statesGetProfile);
         }
      };
      e.subscribe(observer);
   }

   @Override
   protected void onCleared() {
      this.disposables.clear();
      super.onCleared();
   }

   public final void initLocalDb() {
      Maybe e = RxExtensions.withSchedulers(this.localDataRepo.findAll(), this.schedulerProvider);
      MaybeObserver observer = (MaybeObserver)(new InitDbObserver());
      e.subscribe(observer);
   }

   public SignUpViewModel(@NotNull ProfileRepository repo, @NotNull AirportRepository2 localDataRepo, @NotNull SchedulerProvider schedulerProvider, @NotNull AuthPreferences tokenUtil, @NotNull ProfilePreferences userUtil) {
      super();
      Intrinsics.checkParameterIsNotNull(repo, "repo");
      Intrinsics.checkParameterIsNotNull(localDataRepo, "localDataRepo");
      Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
      Intrinsics.checkParameterIsNotNull(tokenUtil, "tokenUtil");
      Intrinsics.checkParameterIsNotNull(userUtil, "userUtil");
      this.repo = repo;
      this.localDataRepo = localDataRepo;
      this.schedulerProvider = schedulerProvider;
      this.tokenUtil = tokenUtil;
      this.userUtil = userUtil;
      this._statesrequestOTP = new MutableLiveData();
      this._statesConfirmOTP = new MutableLiveData();
      this._statesGetCountry = new MutableLiveData();
      this._statesUpdateProfile = new MutableLiveData();
      this._statesGetProfile = new MutableLiveData();
   }
}
