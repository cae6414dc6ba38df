package com.dalnenia.nunchee.fx.core.repository

import io.reactivex.Single

fun <T> FxRepository<T>.getValue(): Single<T> {
    // Takes the first emission of get(); fails if get() completes without emitting.
    return get().firstOrError()
}

val <T> FxRepository<T>.value: Single<T> get() = getValue()
