package io.reactivex.internal.operators.parallel;

import d0.b.d;

import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.internal.queue.SpscArrayQueue;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import x.x.u;

import y.a.h;
import y.a.v;

/**
 * The AtomicInteger is a work-in-progress counter. Only the caller that moves it up from 0 hands
 * this subscriber to the worker, so signals that overlap never start a second drain.
 */
public abstract class ParallelRunOn$BaseRunOnSubscriber<T> extends AtomicInteger implements h<T>, d, Runnable {
    public static final long serialVersionUID = 9222303586456402150L;
    public int f;
    public int g;
    // buffered items waiting to be drained
    public SpscArrayQueue<T> h;
    // worker the drain loop runs on
    public v.c i;
    // upstream subscription
    public d j;
    // set once the upstream terminated
    public volatile boolean k;
    // upstream error, read after k is set
    public Throwable l;
    // outstanding downstream requests
    public AtomicLong m;
    // set once cancelled
    public volatile boolean n;
    public int o;

    @Override
    public final void a(long count) {
        // Zero or negative counts fail validation and add no demand.
        if (SubscriptionHelper.validate(count)) {
            u.a(this.m, count);
            this.a();
        }
    }

    @Override
    public final void cancel() {
        // Later calls return early, so upstream is cancelled and the worker is disposed only once.
        if (this.n) return;
        this.n = true;
        this.j.cancel();
        this.i.dispose();
        // The queue is cleared here only when no drain holds the counter.
        if (this.getAndIncrement() == 0) {
            this.h.clear();
        }
    }

    @Override
    public final void onComplete() {
        if (this.k) return;
        this.k = true;
        this.a();
    }

    @Override
    public final void onError(Throwable throwable) {
        if (this.k) {
            u.b(throwable);
            return;
        }
        // l is written before the volatile k, so a thread that sees k set also sees the error.
        this.l = throwable;
        this.k = true;
        this.a();
    }

    @Override
    public final void onNext(T t) {
        if (this.k) {
            return;
        }
        // A full queue means upstream sent more than was requested. Upstream is cancelled and the
        // overflow is reported through onError.
        if (!this.h.offer(t)) {
            this.j.cancel();
            this.onError(new MissingBackpressureException("Queue is full?!"));
            return;
        }
        this.a();
    }

    // schedules this subscriber on the worker unless a drain is already running
    public final void a() {
        if (this.getAndIncrement() == 0) {
            this.i.a(this);
        }
    }
}
