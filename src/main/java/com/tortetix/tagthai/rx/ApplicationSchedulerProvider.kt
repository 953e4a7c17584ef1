/*
 * Supplies RxJava's shared IO scheduler and Android's main-thread scheduler through the
 * SchedulerProvider interface.
 */
package com.tortetix.tagthai.rx

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ApplicationSchedulerProvider : SchedulerProvider {
    override fun io() = Schedulers.io()
    override fun ui() = AndroidSchedulers.mainThread()
}
