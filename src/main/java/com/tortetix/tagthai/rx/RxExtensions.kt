@file:JvmName("RxExtensions")

package com.tortetix.tagthai.rx

import androidx.lifecycle.MutableLiveData
import com.tortetix.tagthai.model.businessmodel.Outcome
import io.reactivex.Maybe

/** Runs the call on the io scheduler and delivers its result on the ui scheduler. */
fun <T> Maybe<T>.withSchedulers(schedulerProvider: SchedulerProvider): Maybe<T> =
    subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())

/** Posts the loading state of a request to the screen's live data. */
fun <T> setLoading(loading: Boolean, liveData: MutableLiveData<Outcome<T>>) {
    liveData.value = Outcome.Progress(loading)
}
