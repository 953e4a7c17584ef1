/*
 * Loads the purchase list for a language and publishes loading state and results through
 * purchaseStates. loadPurchaseList reads the token type and access token from tokenUtil, asks the
 * profile repository for the list with the fixed arguments 0 and 50, applies the scheduler
 * provider and subscribes. A response with a true status and a non-empty list posts Success with
 * its first element. An error, a false status or an empty list posts a failure. Each subscription
 * joins disposables, which onCleared clears.
 */
package app.ui.me.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.helper.AuthPreferences;
import app.model.api.ResponseBody;
import app.remote.repository.FeedDetailSource;
import app.remote.repository.ProfileRepository;
import app.remote.repository.ProfileRepositoryImpl;
import com.tortetix.tagthai.rx.SchedulerProvider;

import com.tortetix.tagthai.model.businessmodel.Outcome;
import com.tortetix.tagthai.model.servicemodel.ResponsePurchaseList;

import java.util.Collection;
import java.util.List;


import com.tortetix.tagthai.rx.RxExtensions;
import app.util.LoadingUtil;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.CompositeDisposable;

public final class FeedPurchaseViewModel extends ViewModel {

    public SchedulerProvider schedulerProvider;
    public AuthPreferences tokenUtil;
    public final MutableLiveData<Outcome<ResponsePurchaseList>> purchaseStates;
    public ProfileRepository profileRepo;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public FeedPurchaseViewModel(FeedDetailSource repo, ProfileRepository profileRepo,
                                 AuthPreferences tokenUtil, SchedulerProvider schedulerProvider) {
        super();

        this.profileRepo = profileRepo;
        this.tokenUtil = tokenUtil;
        this.schedulerProvider = schedulerProvider;
        // Created but not kept
        new MutableLiveData<>();
        purchaseStates = new MutableLiveData<>();
    }

    public final void loadPurchaseList(String language){
        String tokenType = tokenUtil.getTokenType();
        String accessToken = tokenUtil.getAccessToken();
        // The repository must be a ProfileRepositoryImpl or this cast throws. Earlier requests are
        // not cancelled, so overlapping calls each post to purchaseStates in the order they
        // finish.
        RxExtensions.withSchedulers(((ProfileRepositoryImpl) profileRepo).getPurchaseList(language, 0, 50, tokenType, accessToken), schedulerProvider).subscribe(new MaybeObserver() {
            @Override
            public void onComplete() {
                // A Maybe that completes without a value only gets the loading call with false; no
                // Success or failure is posted.
                LoadingUtil.setLoading(false, purchaseStates);
            }

            @Override
            public void onError(Throwable e) {
                LoadingUtil.setLoading(false, purchaseStates);
                purchaseStates.setValue(Outcome.Companion.failure(e));
            }

            @Override
            public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                disposables.add(disposable);
                // The disposable is stored first so onCleared can stop this request.
                LoadingUtil.setLoading(true, purchaseStates);
            }

            @Override
            public void onSuccess(Object t) {
                ResponseBody responseBody = (ResponseBody) t;
                LoadingUtil.setLoading(false, purchaseStates);
                // Example: status true with a three-item list posts Success of element 0; status
                // false, a null list or an empty one falls through to a failure built from a
                // Throwable with message "Empty".
                if (responseBody.status) {
                    boolean isEmpty;
                    Collection collection = (Collection) responseBody.objectValue;
                    if (collection == null || collection.isEmpty()) {
                        isEmpty = true;
                    } else {
                        isEmpty = false;
                    }
                    if (!isEmpty) {
                        Object objectValue = responseBody.objectValue;
                        purchaseStates.setValue(new Outcome.Success(((List) objectValue).get(0)));
                        return;
                    }
                }
                purchaseStates.setValue(Outcome.Companion.failure((new Throwable("Empty"))));
            }
        });

    }

    public final LiveData<Outcome<ResponsePurchaseList>> getPurchaseStates() {
        return this.purchaseStates;
    }

    @Override
    protected void onCleared() {
        // clear disposes every added subscription, so pending requests stop posting after the
        // ViewModel is gone.
        disposables.clear();
        super.onCleared();
    }
}
