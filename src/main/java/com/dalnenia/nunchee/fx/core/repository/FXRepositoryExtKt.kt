package com.dalnenia.nunchee.fx.core.repository

import io.reactivex.Single

fun <T> FxRepository<T>.getValue(): Single<T> {
    // Takes the first emission of get(); fails if get() completes without emitting.
    return get().firstOrError()
}

// Its getter is named apart from getValue(), whose JVM signature it would otherwise share.
val <T> FxRepository<T>.value: Single<T> @JvmName("valueSingle") get() = getValue()
