package com.dalnenia.nunchee.fx.core.reactive

import io.reactivex.Completable
import io.reactivex.Observable

/**
 * Create a [Completable] with the helper extension.
 *
 * @param fn work that the completable will run.
 */
fun asCompletable(fn: () -> Unit): Completable = Completable.fromCallable { fn() }

/**
 * Create a [Observable] with the helper extension.
 *
 * @param fn work that the observable will run.
 */
fun <T : Any> asObservable(fn: () -> T): Observable<T> = Observable.fromCallable { fn() }
