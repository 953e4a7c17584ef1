/*
 * Loads one feed item's detail by id and publishes loading, success and failure through states.
 * Each request's subscription is kept until onCleared disposes it.
 */
package app.explore.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.api.ResponseFeedDetail
import app.remote.repository.FeedDetailSource
import app.util.LoadingUtil
import com.tortetix.tagthai.model.businessmodel.Outcome
import com.tortetix.tagthai.rx.SchedulerProvider
import com.tortetix.tagthai.rx.withSchedulers
import io.reactivex.disposables.CompositeDisposable

/** Loads an old feed item's detail; the server gives it by id alone, in every language. */
class FeedDetailViewModel(private val repo: FeedDetailSource, private val schedulerProvider: SchedulerProvider) : ViewModel() {
    val states = MutableLiveData<Outcome<ResponseFeedDetail>>()
    private val disposables = CompositeDisposable()

    fun getFeedDetail(feedId: Int, language: String, languageCode: String) {
        // Loading is set on subscribe and cleared in doFinally, which also runs when onCleared
        // disposes the request. Results land on states as Outcome.Success or Outcome.Failure.
        val request = repo.getFeedDetail(feedId).withSchedulers(schedulerProvider)
            .doOnSubscribe { LoadingUtil.setLoading(true, states) }
            .doFinally { LoadingUtil.setLoading(false, states) }
            .subscribe({ states.value = Outcome.Success(it) }, { states.value = Outcome.Failure(it) })
        disposables.add(request)
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
