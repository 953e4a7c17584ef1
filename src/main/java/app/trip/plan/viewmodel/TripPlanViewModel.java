package app.trip.plan.viewmodel;

import kotlin.Metadata;
import android.util.Log;

import androidx.lifecycle.LiveData;

import app.helper.AuthPreferences;
import app.model.api.ResponseBody;
import com.tortetix.tagthai.rx.SchedulerProvider;
import app.remote.repository.AirportRepository;
import app.remote.repository.RedeemCodeRepository2;
import app.remote.repository.TripRepository;
import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;

import com.google.gson.Gson;
import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.businessmodel.SuggestModel;
import com.tortetix.tagthai.model.businessmodel.Trip;
import com.tortetix.tagthai.model.servicemodel.RequestAddActivities;
import com.tortetix.tagthai.model.servicemodel.ResponseCreateTrip;

import java.util.Collection;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.collections.CollectionsKt;

@Metadata(
   d1 = {"\u0000x\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u0006\n\u0002\b\u0006\u0018\u00002\u00020\u0001B%\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t¢\u0006\u0002\u0010\nJ\u000e\u0010 \u001a\u00020!2\u0006\u0010\"\u001a\u00020#J\u000e\u0010$\u001a\u00020!2\u0006\u0010%\u001a\u00020&J\u001e\u0010'\u001a\u00020!2\u0006\u0010(\u001a\u00020)2\u0006\u0010*\u001a\u00020+2\u0006\u0010,\u001a\u00020)J.\u0010-\u001a\u00020!2\u0006\u0010.\u001a\u00020/2\u0006\u00100\u001a\u00020/2\u0006\u00101\u001a\u00020/2\u0006\u00102\u001a\u00020/2\u0006\u00103\u001a\u00020)J\u001e\u00104\u001a\u00020!2\u0006\u0010(\u001a\u00020)2\u0006\u00103\u001a\u00020)2\u0006\u0010,\u001a\u00020)R\u001a\u0010\u000b\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000e0\r0\fX\u0082\u0004¢\u0006\u0002\n\u0000R \u0010\u000f\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\u00100\r0\fX\u0082\u0004¢\u0006\u0002\n\u0000R\"\u0010\u0012\u001a\u0016\u0012\u0012\u0012\u0010\u0012\f\u0012\n\u0012\u0004\u0012\u00020\u0013\u0018\u00010\u00100\r0\fX\u0082\u0004¢\u0006\u0002\n\u0000R \u0010\u0014\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\u00100\r0\fX\u0082\u0004¢\u0006\u0002\n\u0000R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e¢\u0006\u0002\n\u0000R\u001d\u0010\u0015\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000e0\r0\f8F¢\u0006\u0006\u001a\u0004\b\u0016\u0010\u0017R#\u0010\u0018\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\u00100\r0\u00198F¢\u0006\u0006\u001a\u0004\b\u001a\u0010\u001bR\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u000e¢\u0006\u0002\n\u0000R%\u0010\u001c\u001a\u0016\u0012\u0012\u0012\u0010\u0012\f\u0012\n\u0012\u0004\u0012\u00020\u0013\u0018\u00010\u00100\r0\u00198F¢\u0006\u0006\u001a\u0004\b\u001d\u0010\u001bR\u000e\u0010\b\u001a\u00020\tX\u0082\u000e¢\u0006\u0002\n\u0000R#\u0010\u001e\u001a\u0014\u0012\u0010\u0012\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00110\u00100\r0\u00198F¢\u0006\u0006\u001a\u0004\b\u001f\u0010\u001bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u000e¢\u0006\u0002\n\u0000¨\u00065"},
   d2 = {"Lcom/tortetix/tagthai/ui/trip/plan/viewmodels/TripPlanViewModel;", "Landroidx/lifecycle/ViewModel;", "tripRepository", "Lcom/tortetix/tagthai/repo/TripRepository;", "airportRepository", "Lcom/tortetix/tagthai/repo/AirportRepository;", "schedulerProvider", "Lcom/tortetix/tagthai/rx/SchedulerProvider;", "tokenUtil", "Lcom/tortetix/tagthai/util/TokenUtil;", "(Lcom/tortetix/tagthai/repo/TripRepository;Lcom/tortetix/tagthai/repo/AirportRepository;Lcom/tortetix/tagthai/rx/SchedulerProvider;Lcom/tortetix/tagthai/util/TokenUtil;)V", "_createTripLiveData", "Landroidx/lifecycle/MutableLiveData;", "Lcom/tortetix/tagthai/model/businessmodel/Outcome;", "Lcom/tortetix/tagthai/model/servicemodel/ResponseCreateTrip;", "_removeActivityLiveData", "", "Lcom/tortetix/tagthai/model/businessmodel/Trip;", "_suggestLiveData", "Lcom/tortetix/tagthai/model/businessmodel/SuggestModel;", "_tripDetailLiveData", "createTripLiveData", "getCreateTripLiveData", "()Landroidx/lifecycle/MutableLiveData;", "removeActivityLiveData", "Landroidx/lifecycle/LiveData;", "getRemoveActivityLiveData", "()Landroidx/lifecycle/LiveData;", "suggestLiveData", "getSuggestLiveData", "tripDetailLiveData", "getTripDetailLiveData", "addActivities", "", "requestAddActivities", "Lcom/tortetix/tagthai/model/servicemodel/RequestAddActivities;", "createTrip", "requestCreateTrip", "Lcom/tortetix/tagthai/model/servicemodel/RequestCreateTrip;", "removeActivity", "tripId", "", "seq", "", "day", "suggestionContent", "latitudeMe", "", "longitudeMe", "latitudeContent", "longitudeContent", "lang", "tripDetail", "app_serverUatRelease"},
   mv = {1, 1, 13}
)
public final class TripPlanViewModel extends ViewModel {
   public final MutableLiveData<Outcome<ResponseCreateTrip>> _createTripLiveData;
   public final MutableLiveData<Outcome<List<Trip>>> _removeActivityLiveData;
   public final MutableLiveData<Outcome<List<SuggestModel>>> _suggestLiveData;
   public final MutableLiveData<Outcome<List<Trip>>> _tripDetailLiveData;
   public TripRepository tripRepository;
   public SchedulerProvider schedulerProvider;
   public AuthPreferences tokenUtil;
   private final CompositeDisposable disposables = new CompositeDisposable();

   public TripPlanViewModel(TripRepository tripRepository, AirportRepository airportRepository, SchedulerProvider schedulerProvider, AuthPreferences tokenUtil) {
      super();
      this.tripRepository = tripRepository;
      this.schedulerProvider = schedulerProvider;
      this.tokenUtil = tokenUtil;
      this._createTripLiveData = new MutableLiveData<>();
      this._tripDetailLiveData = new MutableLiveData<>();
      this._removeActivityLiveData = new MutableLiveData<>();
      this._suggestLiveData = new MutableLiveData<>();
   }

   public final MutableLiveData<Outcome<ResponseCreateTrip>> getCreateTripLiveData() {
      return this._createTripLiveData;
   }

   public final LiveData<Outcome<List<Trip>>> getTripDetailLiveData() {
      return this._tripDetailLiveData;
   }

   public final LiveData<Outcome<List<Trip>>> getRemoveActivityLiveData() {
      return this._removeActivityLiveData;
   }

   public final LiveData<Outcome<List<SuggestModel>>> getSuggestLiveData() {
      return this._suggestLiveData;
   }

   public final void tripDetail(String tripId, String lang, String day) {
      TripRepository repository = this.tripRepository;
      String tokenType = this.tokenUtil.getTokenType();
      String accessToken = this.tokenUtil.getAccessToken();
      RxExtensions.withSchedulers(((RedeemCodeRepository2) repository).fetchTripPlan(tripId, lang, day, tokenType, accessToken), this.schedulerProvider).subscribe(new MaybeObserver<ResponseBody>() {
         @Override
         public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
            disposables.add(disposable);
            LoadingUtil.setLoading(true, TripPlanViewModel.this._tripDetailLiveData);
         }

         @Override
         public void onSuccess(ResponseBody response) {
            if (response.status) {
               LoadingUtil.setLoading(false, TripPlanViewModel.this._tripDetailLiveData);
               MutableLiveData<Outcome<List<Trip>>> liveData = TripPlanViewModel.this._tripDetailLiveData;
               Object data = response.objectValue;
               if (data == null) {
                  throw new NullPointerException();
               }

               liveData.setValue(new Outcome.Success(data));
            } else {
               LoadingUtil.setLoading(false, TripPlanViewModel.this._tripDetailLiveData);
            }

         }

         @Override
         public void onError(Throwable e) {
            e.printStackTrace();
            LoadingUtil.setLoading(false, TripPlanViewModel.this._tripDetailLiveData);
            TripPlanViewModel.this._tripDetailLiveData.setValue(Outcome.Companion.failure(e));
         }

         @Override
         public void onComplete() {
            LoadingUtil.setLoading(false, TripPlanViewModel.this._tripDetailLiveData);
         }
      });
   }

   /** tripDetail under the name the trip plan screen calls it by. */
   public final void fetchTripDetail(String tripId, String lang, String day) {
      tripDetail(tripId, lang, day);
   }

   public final void removeActivity(String tripId, int seq, String day) {
      TripRepository repository = this.tripRepository;
      String tokenType = this.tokenUtil.getTokenType();
      String accessToken = this.tokenUtil.getAccessToken();
      RxExtensions.withSchedulers(((RedeemCodeRepository2) repository).removeActivity(tripId, seq, day, tokenType, accessToken), this.schedulerProvider).subscribe(new MaybeObserver<ResponseBody>() {
         @Override
         public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
            disposables.add(disposable);
            LoadingUtil.setLoading(true, TripPlanViewModel.this._removeActivityLiveData);
         }

         @Override
         public void onSuccess(ResponseBody response) {
            if (response.status) {
               LoadingUtil.setLoading(false, TripPlanViewModel.this._removeActivityLiveData);
               MutableLiveData<Outcome<List<Trip>>> liveData = TripPlanViewModel.this._removeActivityLiveData;
               Object data = response.objectValue;
               if (data == null) {
                  throw new NullPointerException();
               }

               liveData.setValue(new Outcome.Success(data));
            } else {
               LoadingUtil.setLoading(false, TripPlanViewModel.this._removeActivityLiveData);
               TripPlanViewModel.this._removeActivityLiveData.setValue(Outcome.Companion.failure(new Throwable("")));
            }

         }

         @Override
         public void onError(Throwable e) {
            e.printStackTrace();
            LoadingUtil.setLoading(false, TripPlanViewModel.this._removeActivityLiveData);
            TripPlanViewModel.this._removeActivityLiveData.setValue(Outcome.Companion.failure(e));
         }

         @Override
         public void onComplete() {
            LoadingUtil.setLoading(false, TripPlanViewModel.this._removeActivityLiveData);
         }
      });
   }

   public final void suggestionContent(double latitudeMe, double longitudeMe, double latitudeContent, double longitudeContent, String lang) {
      TripRepository repository = this.tripRepository;
      String tokenType = this.tokenUtil.getTokenType();
      String accessToken = this.tokenUtil.getAccessToken();
      RxExtensions.withSchedulers(((RedeemCodeRepository2) repository).suggestContent(latitudeMe, longitudeMe, latitudeContent, longitudeContent, lang, tokenType, accessToken), this.schedulerProvider).subscribe(new MaybeObserver<ResponseBody>() {
         @Override
         public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
            disposables.add(disposable);
            LoadingUtil.setLoading(true, TripPlanViewModel.this._suggestLiveData);
         }

         @Override
         public void onSuccess(ResponseBody response) {
            if (response.status) {
               LoadingUtil.setLoading(false, TripPlanViewModel.this._suggestLiveData);
               TripPlanViewModel.this._suggestLiveData.setValue(new Outcome.Success(response.objectValue));
            } else {
               LoadingUtil.setLoading(false, TripPlanViewModel.this._suggestLiveData);
            }

         }

         @Override
         public void onError(Throwable e) {
            e.printStackTrace();
            LoadingUtil.setLoading(false, TripPlanViewModel.this._suggestLiveData);
            TripPlanViewModel.this._suggestLiveData.setValue(Outcome.Companion.failure(e));
         }

         @Override
         public void onComplete() {
            LoadingUtil.setLoading(false, TripPlanViewModel.this._suggestLiveData);
         }
      });
   }

   /** suggestionContent under the name the add-activity screen calls it by. */
   public final void fetchSuggestions(double latitudeMe, double longitudeMe, double latitudeContent, double longitudeContent, String lang) {
      suggestionContent(latitudeMe, longitudeMe, latitudeContent, longitudeContent, lang);
   }

   public final void addActivities(RequestAddActivities requestAddActivities) {
      Log.d("testJaaa", (new Gson()).toJson(requestAddActivities));
      TripRepository repository = this.tripRepository;
      String tokenType = this.tokenUtil.getTokenType();
      String accessToken = this.tokenUtil.getAccessToken();
      RxExtensions.withSchedulers(((RedeemCodeRepository2) repository).addActivities(requestAddActivities, tokenType, accessToken), this.schedulerProvider).subscribe(new MaybeObserver<ResponseBody>() {
         @Override
         public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
            disposables.add(disposable);
            LoadingUtil.setLoading(true, TripPlanViewModel.this._createTripLiveData);
         }

         @Override
         public void onSuccess(ResponseBody response) {
            if (response.status && response.objectValue != null && !((Collection) response.objectValue).isEmpty()) {
               LoadingUtil.setLoading(false, TripPlanViewModel.this._createTripLiveData);
               MutableLiveData<Outcome<ResponseCreateTrip>> liveData = TripPlanViewModel.this._createTripLiveData;
               Outcome.Companion companion = Outcome.Companion;
               liveData.setValue(companion.success((ResponseCreateTrip) CollectionsKt.first((List) response.objectValue)));
            } else {
               LoadingUtil.setLoading(false, TripPlanViewModel.this._createTripLiveData);
               TripPlanViewModel.this._createTripLiveData.setValue(Outcome.Companion.failure(new Throwable(response.message)));
            }

         }

         @Override
         public void onError(Throwable e) {
            e.printStackTrace();
            LoadingUtil.setLoading(false, TripPlanViewModel.this._createTripLiveData);
            TripPlanViewModel.this._createTripLiveData.setValue(Outcome.Companion.failure(e));
         }

         @Override
         public void onComplete() {
            LoadingUtil.setLoading(false, TripPlanViewModel.this._createTripLiveData);
         }
      });
   }

   @Override
   protected void onCleared() {
      disposables.clear();
      super.onCleared();
   }
}
