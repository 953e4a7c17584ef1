/*
 * Requests go through request, which first delivers Progress(true) and then one Success or Failure
 * built from the response envelope; each caller's lambda decides which LiveData receive it. Some
 * results go out twice: as an outcome, and on success as a plain value in promotions, favorites,
 * favoriteAdded or favoriteRemoved. Adding and removing favorites also feed the shared
 * favoriteOutcome. All subscriptions sit in one CompositeDisposable, which is cleared with the
 * view model.
 */
package com.tortetix.tagthai.ui.market.main.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.helper.AuthPreferences
import app.helper.ProfilePreferences
import app.model.api.RequestBody
import app.model.api.ResponseBody
import app.remote.repository.PromotionRepository
import app.remote.repository.PromotionRepositoryImpl
import com.tortetix.tagthai.model.businessmodel.FavoritePromotion
import com.tortetix.tagthai.model.businessmodel.Outcome
import com.tortetix.tagthai.model.businessmodel.PromotionModel
import com.tortetix.tagthai.model.servicemodel.ResponsePromotionRedeemModel
import com.tortetix.tagthai.rx.SchedulerProvider
import com.tortetix.tagthai.rx.withSchedulers
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Promotions, the user's saved promotions, promotion details and redeem codes, for the promotion
 * list (plain values), the saved list and the detail (outcomes: Progress(true), then Success or
 * Failure). Every call sends the stored token.
 */
class PromotionViewModel(
    private val repository: PromotionRepository,
    private val schedulerProvider: SchedulerProvider,
    private val authPreferences: AuthPreferences,
    private val profilePreferences: ProfilePreferences
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Downcasts the injected repository on every use, so an implementation other than
     * PromotionRepositoryImpl throws ClassCastException on the first request.
     */
    private val repo get() = repository as PromotionRepositoryImpl

    /**
     * Plain-value streams, set only on success, so they never see Progress or Failure.
     */
    private val promotions = MutableLiveData<MutableList<PromotionModel>>()
    private val favorites = MutableLiveData<List<FavoritePromotion>>()
    private val favoriteAdded = MutableLiveData<Any>()
    private val favoriteRemoved = MutableLiveData<Any>()
    /**
     * Receives every outcome of the list request, Progress(true) included.
     */
    private val promotionList = MutableLiveData<Outcome<List<PromotionModel>>>()
    /**
     * Shared by add and remove, so it holds whichever favorite result was delivered last.
     */
    private val favoriteOutcome = MutableLiveData<Outcome<Any>>()

    val observablePromotionResult = MutableLiveData<Outcome<List<PromotionModel>>>()
    val observableFavoriteOnResult = MutableLiveData<Outcome<List<FavoritePromotion>>>()
    val observableFavoriteOffResult = MutableLiveData<Outcome<FavoritePromotion>>()
    val observablePromotionRedeemResult = MutableLiveData<Outcome<List<ResponsePromotionRedeemModel>>>()

    /**
     * Read-only views of the private streams.
     */
    fun getPromotions(): LiveData<MutableList<PromotionModel>> = promotions
    fun getFavorites(): LiveData<List<FavoritePromotion>> = favorites
    fun getFavoriteAdded(): LiveData<Any> = favoriteAdded
    fun getFavoriteRemoved(): LiveData<Any> = favoriteRemoved
    fun getPromotionList(): LiveData<Outcome<List<PromotionModel>>> = promotionList
    fun getFavoriteOutcome(): LiveData<Outcome<Any>> = favoriteOutcome

    /** The promotions (only the saved ones if isMyFavorite) and the user's saved list. */
    fun loadPromotions(lang: String, isMyFavorite: Boolean) {
        // The two requests run on their own; either may finish first, and a failed saved list
        // leaves favorites unchanged.
        request(repo.getPromotionList(lang, isMyFavorite, tokenType(), token())) { outcome ->
            promotionList.value = outcome
            // Copied into a new mutable list, so editing it does not change the outcome's data.
            if (outcome is Outcome.Success) promotions.value = outcome.data.toMutableList()
        }
        request(repo.getFavoritePromotionList(tokenType(), token())) { outcome ->
            if (outcome is Outcome.Success) favorites.value = outcome.data
        }
    }

    fun addFavorite(favorite: FavoritePromotion) = addFavoritePromotion(favorite)
    fun removeFavorite(promotionId: String) = removeFavoritePromotion(promotionId)

    fun addFavoritePromotion(favorite: FavoritePromotion) {
        // Sends the one favorite wrapped in a single-item list.
        request(repo.addFavoritePromotion(RequestBody<List<FavoritePromotion>>(listOf(favorite), null, 2), tokenType(), token())) { outcome ->
            favoriteOutcome.value = outcome.map()
            // This stream also gets Progress(true) before the result.
            observableFavoriteOnResult.value = outcome
            if (outcome is Outcome.Success) favoriteAdded.value = outcome.data
        }
    }

    fun removeFavoritePromotion(promotionId: String) {
        request(repo.unfavoritePromotion(promotionId, tokenType(), token())) { outcome ->
            favoriteOutcome.value = outcome.map()
            observableFavoriteOffResult.value = outcome
            // When the response has no object, the removed promotion's id is published instead, so
            // a success always carries a non-null value.
            if (outcome is Outcome.Success) favoriteRemoved.value = outcome.data ?: promotionId
        }
    }

    fun onFavorite(favorite: FavoritePromotion) = addFavoritePromotion(favorite)
    fun offFavorite(promotionId: String) = removeFavoritePromotion(promotionId)

    fun getPromotionDetail(lang: String, promotionId: String) =
        request(repo.getPromotionDetail(lang, promotionId, tokenType(), token())) { observablePromotionResult.value = it }

    fun postPromotionRedeem(lang: String, promotionId: String) =
        request(repo.getPromotionRedeem(lang, promotionId, tokenType(), token())) { observablePromotionRedeemResult.value = it }

    /**
     * Missing token parts are sent as empty strings, so the request still goes out.
     */
    private fun tokenType() = authPreferences.tokenType ?: ""
    private fun token() = authPreferences.accessToken ?: ""

    /**
     * Unchecked cast of the same object; no new Outcome is built.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Outcome<T>.map(): Outcome<Any> = this as Outcome<Any>

    /** Progress(true), then Success with the envelope's objectValue or Failure with its message. */
    private fun <T> request(call: Maybe<ResponseBody<T>>, deliver: (Outcome<T>) -> Unit) {
        // Delivered on the calling thread before subscribing, so observers see the loading state
        // first.
        deliver(Outcome.Progress(true))
        // Status false becomes Failure with the server message.
        disposables.add(call.withSchedulers(schedulerProvider).subscribe({ body ->
            deliver(if (body.status) Outcome.Success(body.objectValue) else Outcome.Failure(Throwable(body.message)))
        }, { error ->
            Timber.e(error)
            // Network and parsing errors are logged and delivered as Failure with the original
            // throwable.
            deliver(Outcome.Failure(error))
        }))
    }

    override fun onCleared() {
        // Disposes of requests still running, so no LiveData is set after clearing.
        disposables.clear()
    }
}
