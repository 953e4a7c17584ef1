/*
 * Delivers each value set here at most once to each observer added through observe. Every wrapper
 * holds a pending flag that setValue raises before dispatch and onChanged clears, so a repeat
 * dispatch of the same value, as on a lifecycle restart, is dropped.
 */
package app.helper

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Lets setValue reach every wrapper; copy-on-write tolerates changes during iteration.
     */
    private val observers: CopyOnWriteArraySet<ObserverWrapper<T>> =
        CopyOnWriteArraySet<ObserverWrapper<T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = ObserverWrapper<T>(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        // observe() registers a wrapper, so match it by the wrapped observer as well
        val wrapper = observers.firstOrNull { it === observer || it.observer === observer }
        if (wrapper != null) {
            observers.remove(wrapper)
            super.removeObserver(wrapper)
            return
        }
        observers.remove<Observer<in T>>(observer)
        super.removeObserver(observer)
    }

    override fun setValue(t: T?) {
        // Flags are raised before super.setValue dispatches; otherwise the wrappers would drop
        // this value.
        observers.forEach { it.pending.set(true) }
        super.setValue(t)
    }

    // Forwards a value to the wrapped observer only once per setValue call
    class ObserverWrapper<T>(val observer: Observer<in T>) : Observer<T> {
        val pending = AtomicBoolean(false)
        override fun onChanged(value: T) {
            // The atomic clear means a second onChanged for the same value is ignored.
            if (pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }
}
