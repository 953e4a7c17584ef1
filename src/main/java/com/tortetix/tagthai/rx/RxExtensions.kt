@file:JvmName("RxExtensions")

package com.tortetix.tagthai.rx

import io.reactivex.Maybe

/** Runs the call on the io scheduler and delivers its result on the ui scheduler. */
fun <T> Maybe<T>.withSchedulers(schedulerProvider: SchedulerProvider): Maybe<T> =
    subscribeOn(schedulerProvider.io()).observeOn(schedulerProvider.ui())

