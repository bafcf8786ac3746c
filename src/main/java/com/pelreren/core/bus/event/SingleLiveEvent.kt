package com.pelreren.core.bus.event

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.rx.Empty
import app.rx.Value
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 继承Android官方对SingleLiveEvent的封装，避免数据倒灌,事件仅能被消费一次。
 * A lifecycle-aware observable that sends only new updates after subscription, used for events like
 * navigation and Snackbar messages.
 * <p>
 * This avoids a common problem with events: on configuration change (like rotation) an update
 * can be emitted if the observer is active. This LiveData only calls the observable if there's an
 * explicit call to setValue() or call().
 * <p>
 * Note that only one observer is going to be notified of changes.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {
    /**
     * This flag is set on every new value and cleared by the first delivery, so each value reaches
     * observers at most once.
     */
    private val pending = AtomicBoolean(false)

    companion object

    @MainThread
    override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    @MainThread
    fun call() {
        // call() emits null, for events that carry no payload.
        value = null
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        hasActiveObservers()

        // Observe the internal MutableLiveData
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
                Value(Unit)
            } else {
                Empty
            }
        })
    }
}
