/*
 * Loads the dream list for a language with the stored token and publishes it as an Outcome:
 * Success with objectValue when the response status is true, otherwise Failure with the server
 * message or the thrown error.
 */
package com.tortetix.tagthai.ui.dreams.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.helper.AuthPreferences
import app.remote.repository.RedeemCodeRepository2
import com.tortetix.tagthai.model.businessmodel.DreamModel
import com.tortetix.tagthai.model.businessmodel.Outcome
import com.tortetix.tagthai.rx.SchedulerProvider
import com.tortetix.tagthai.rx.withSchedulers
import io.reactivex.disposables.CompositeDisposable

/** The dreams of the server in the app's language, for the dream screens. */
class DreamViewModel(
    private val repository: RedeemCodeRepository2,
    private val schedulerProvider: SchedulerProvider,
    private val tokenUtil: AuthPreferences
) : ViewModel() {
    val dreamLiveData = MutableLiveData<Outcome<List<DreamModel>>>()

    private val disposables = CompositeDisposable()

    /**
     * Each call starts another request without cancelling the earlier one, so when two overlap the
     * one that finishes last sets the value.
     */
    fun loadDreams(lang: String) {
        val request = repository.getDreams(lang, tokenUtil.tokenType, tokenUtil.accessToken).withSchedulers(schedulerProvider)
            .subscribe({
                // Setting value directly needs the main thread, so this relies on withSchedulers
                // delivering there.
                dreamLiveData.value = if (it.status) Outcome.Success(it.objectValue) else Outcome.Failure(Throwable(it.message))
            }, { dreamLiveData.value = Outcome.Failure(it) })
        disposables.add(request)
    }

    /**
     * Disposes of any request still pending, so no result is set after clearing.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
