package com.dalnenia.nunchee.fx.core.viewmodel

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * ViewModel that keeps the subscriptions handed to forDisposing and disposes them when cleared.
 */
abstract class RxViewModel : CommonViewModel() {

    private val compositeDisposable = CompositeDisposable()

    fun forDisposing(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    // Named apart on the JVM from forDisposing(Disposable), whose signature it would share.
    @JvmName("forDisposingReceiver")
    fun Disposable.forDisposing() {
        compositeDisposable.add(this)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
