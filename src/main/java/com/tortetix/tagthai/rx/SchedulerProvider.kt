package com.tortetix.tagthai.rx

import io.reactivex.Scheduler

/**
 * Schedulers for background work and for results on the main thread.
 */
interface SchedulerProvider {
    fun io(): Scheduler
    fun ui(): Scheduler
}
