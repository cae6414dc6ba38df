package com.dalnenia.nunchee.fx.core.repository

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

/**
 * A stored value of [T]: observed with get, written with save, read once with getValueIfExists.
 */
interface FxRepository<T> {

    fun get(): Observable<T>

    fun save(model: T): Completable

    fun getValueIfExists(): Maybe<T>

    fun delete(): Completable
}
