package app.trip.plan.viewmodel;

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

import x.o.o;
import x.o.t;

import y.a.k;

import z.p.h;

public final class TripPlanViewModel extends t {
   public final o<Outcome<ResponseCreateTrip>> _createTripLiveData;
   public final o<Outcome<List<Trip>>> _removeActivityLiveData;
   public final o<Outcome<List<SuggestModel>>> _suggestLiveData;
   public final o<Outcome<List<Trip>>> _tripDetailLiveData;
   public TripRepository tripRepository;
   public SchedulerProvider schedulerProvider;
   public AuthPreferences tokenUtil;

   public TripPlanViewModel(TripRepository tripRepository, AirportRepository airportRepository, SchedulerProvider schedulerProvider, AuthPreferences tokenUtil) {
      super();
      this.tripRepository = tripRepository;
      this.schedulerProvider = schedulerProvider;
      this.tokenUtil = tokenUtil;
      this._createTripLiveData = new o<>();
      this._tripDetailLiveData = new o<>();
      this._removeActivityLiveData = new o<>();
      this._suggestLiveData = new o<>();
   }

   public final o<Outcome<ResponseCreateTrip>> getCreateTripLiveData() {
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
      RxExtensions.withSchedulers(((RedeemCodeRepository2) repository).fetchTripPlan(tripId, lang, day, tokenType, accessToken), this.schedulerProvider).a(new k<ResponseBody>() {
         @Override
         public void onSubscribe(y.a.b0.b_2 disposable) {
            LoadingUtil.setLoading(true, TripPlanViewModel.this._tripDetailLiveData);
         }

         @Override
         public void onSuccess(ResponseBody response) {
            if (response.status) {
               LoadingUtil.setLoading(false, TripPlanViewModel.this._tripDetailLiveData);
               o<Outcome<List<Trip>>> liveData = TripPlanViewModel.this._tripDetailLiveData;
               Object data = response.objectValue;
               if (data == null) {
                  throw new NullPointerException();
               }

               liveData.a(new Outcome.Success(data));
            } else {
               LoadingUtil.setLoading(false, TripPlanViewModel.this._tripDetailLiveData);
            }

         }

         @Override
         public void onError(Throwable e) {
            e.printStackTrace();
            LoadingUtil.setLoading(false, TripPlanViewModel.this._tripDetailLiveData);
            TripPlanViewModel.this._tripDetailLiveData.a(Outcome.Companion.failure(e));
         }

         @Override
         public void onComplete() {
            LoadingUtil.setLoading(false, TripPlanViewModel.this._tripDetailLiveData);
         }
      });
   }

   public final void removeActivity(String tripId, int seq, String day) {
      TripRepository repository = this.tripRepository;
      String tokenType = this.tokenUtil.getTokenType();
      String accessToken = this.tokenUtil.getAccessToken();
      RxExtensions.withSchedulers(((RedeemCodeRepository2) repository).removeActivity(tripId, seq, day, tokenType, accessToken), this.schedulerProvider).a(new k<ResponseBody>() {
         @Override
         public void onSubscribe(y.a.b0.b_2 disposable) {
            LoadingUtil.setLoading(true, TripPlanViewModel.this._removeActivityLiveData);
         }

         @Override
         public void onSuccess(ResponseBody response) {
            if (response.status) {
               LoadingUtil.setLoading(false, TripPlanViewModel.this._removeActivityLiveData);
               o<Outcome<List<Trip>>> liveData = TripPlanViewModel.this._removeActivityLiveData;
               Object data = response.objectValue;
               if (data == null) {
                  throw new NullPointerException();
               }

               liveData.a(new Outcome.Success(data));
            } else {
               LoadingUtil.setLoading(false, TripPlanViewModel.this._removeActivityLiveData);
               TripPlanViewModel.this._removeActivityLiveData.a(Outcome.Companion.failure(new Throwable("")));
            }

         }

         @Override
         public void onError(Throwable e) {
            e.printStackTrace();
            LoadingUtil.setLoading(false, TripPlanViewModel.this._removeActivityLiveData);
            TripPlanViewModel.this._removeActivityLiveData.a(Outcome.Companion.failure(e));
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
      RxExtensions.withSchedulers(((RedeemCodeRepository2) repository).suggestContent(latitudeMe, longitudeMe, latitudeContent, longitudeContent, lang, tokenType, accessToken), this.schedulerProvider).a(new k<ResponseBody>() {
         @Override
         public void onSubscribe(y.a.b0.b_2 disposable) {
            LoadingUtil.setLoading(true, TripPlanViewModel.this._suggestLiveData);
         }

         @Override
         public void onSuccess(ResponseBody response) {
            if (response.status) {
               LoadingUtil.setLoading(false, TripPlanViewModel.this._suggestLiveData);
               TripPlanViewModel.this._suggestLiveData.a(new Outcome.Success(response.objectValue));
            } else {
               LoadingUtil.setLoading(false, TripPlanViewModel.this._suggestLiveData);
            }

         }

         @Override
         public void onError(Throwable e) {
            LoadingUtil.setLoading(false, TripPlanViewModel.this._suggestLiveData);
         }

         @Override
         public void onComplete() {
            LoadingUtil.setLoading(false, TripPlanViewModel.this._suggestLiveData);
         }
      });
   }

   public final void addActivities(RequestAddActivities requestAddActivities) {
      Log.d("testJaaa", (new Gson()).toJson(requestAddActivities));
      TripRepository repository = this.tripRepository;
      String tokenType = this.tokenUtil.getTokenType();
      String accessToken = this.tokenUtil.getAccessToken();
      RxExtensions.withSchedulers(((RedeemCodeRepository2) repository).addActivities(requestAddActivities, tokenType, accessToken), this.schedulerProvider).a(new k<ResponseBody>() {
         @Override
         public void onSubscribe(y.a.b0.b_2 disposable) {
            LoadingUtil.setLoading(false, TripPlanViewModel.this._createTripLiveData);
         }

         @Override
         public void onSuccess(ResponseBody response) {
            if (response.status && response.objectValue != null && !((Collection) response.objectValue).isEmpty()) {
               LoadingUtil.setLoading(false, TripPlanViewModel.this._createTripLiveData);
               o<Outcome<ResponseCreateTrip>> liveData = TripPlanViewModel.this._createTripLiveData;
               Outcome.Companion companion = Outcome.Companion;
               liveData.a(companion.success((ResponseCreateTrip) h.a((List) response.objectValue)));
            } else {
               LoadingUtil.setLoading(false, TripPlanViewModel.this._createTripLiveData);
               TripPlanViewModel.this._createTripLiveData.a(Outcome.Companion.failure(new Throwable(response.message)));
            }

         }

         @Override
         public void onError(Throwable e) {
            e.printStackTrace();
            LoadingUtil.setLoading(false, TripPlanViewModel.this._createTripLiveData);
            TripPlanViewModel.this._createTripLiveData.a(Outcome.Companion.failure(e));
         }

         @Override
         public void onComplete() {
            LoadingUtil.setLoading(false, TripPlanViewModel.this._createTripLiveData);
         }
      });
   }
}
