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

    fun Disposable.forDisposing() {
        compositeDisposable.add(this)
    }

    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }
}
