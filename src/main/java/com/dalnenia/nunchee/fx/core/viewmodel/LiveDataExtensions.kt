/*
 * Adds LiveData helpers that observe while skipping nulls, consume single-shot events, and merge
 * two sources into one derived value.
 */
package com.dalnenia.nunchee.fx.core.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Null emissions are dropped, so the observer only ever receives non-null values.
 */
fun <T> LiveData<T>.nonNullObserve(owner: LifecycleOwner, observer: (T) -> Unit) {
    this.observe(owner) { value ->
        value?.let(observer)
    }
}

/**
 * Has the same body as nonNullObserve, so null emissions are skipped here too.
 */
fun <T> LiveData<T>.safelyObserve(owner: LifecycleOwner, observer: (T) -> Unit) {
    this.observe(owner) { value ->
        value?.let(observer)
    }
}

fun <T> LiveData<SingleShotEvent<T>>.observeSingleShotEvent(
    lifecycleOwner: LifecycleOwner,
    observer: (T) -> Unit
) {
    // getContentIfNotHandled marks the event as consumed. With several observers, only the first
    // to receive an event gets its content.
    observe(lifecycleOwner) {
        it?.getContentIfNotHandled()?.let { value ->
            observer(value)
        }
    }
}

/**
 * block reruns whenever either source emits, reading the latest value of both. Until the other
 * source has emitted, block sees null for it.
 */
fun <T, K, R> LiveData<T>.combineWith(
    liveData: LiveData<K>,
    block: (T?, K?) -> R
): LiveData<R> {
    val mediatorLiveData = MediatorLiveData<R>()
    mediatorLiveData.addSource(this) {
        mediatorLiveData.value = block(this.value, liveData.value)
    }
    mediatorLiveData.addSource(liveData) {
        mediatorLiveData.value = block(this.value, liveData.value)
    }
    return mediatorLiveData
}
