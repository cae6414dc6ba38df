package com.dalnenia.nunchee.fx.core.reactive

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * RxJava addition to automatically keep track for the [Disposable] as much as needed.
 *
 * @param compositeDisposable where the disposable will be stored.
 */
fun Disposable.addTo(compositeDisposable: CompositeDisposable) {
    // Disposing or clearing the composite later also disposes this one. A composite that is
    // already disposed disposes it at once.
    compositeDisposable.add(this)
}
