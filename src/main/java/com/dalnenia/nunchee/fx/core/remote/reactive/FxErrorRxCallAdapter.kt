package com.dalnenia.nunchee.fx.core.remote.reactive

import com.dalnenia.nunchee.fx.core.remote.exception.FxHttpException
import com.dalnenia.nunchee.fx.core.remote.response.mapFxError

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import retrofit2.HttpException

/**
 * Turns an HTTP failure into FxHttpException carrying the parsed body and status code. Any other
 * throwable passes through unchanged.
 */
fun <T : Any> transformSingleThrowable(throwable: Throwable): Single<T> {
    if (throwable is HttpException) {
        val response = throwable.response()

        // A null response or an unparseable body keeps the original HttpException, so callers must
        // handle both exception types.
        if (response != null) {
            val fxError = mapFxError(response)

            if (fxError != null) {
                // Only return FxError if we could parse it successfully
                return Single.error(FxHttpException(fxError, throwable.code()))
            }
        }
    }

    // Falling through re-emits the same throwable instead of swallowing it.
    return Single.error(throwable)
}

/**
 * Same mapping as for Single, repeated for each Rx type. The throwable's response is required
 * here.
 */
fun transformCompletableThrowable(throwable: Throwable): Completable {
    if (throwable is HttpException) {
        val fxError = mapFxError(throwable.response()!!)

        if (fxError != null) {
            // Only return FxError if we could parse it successfully
            return Completable.error(FxHttpException(fxError, throwable.code()))
        }
    }

    return Completable.error(throwable)
}

fun <T : Any> transformObservableThrowable(throwable: Throwable): Observable<T> {
    if (throwable is HttpException) {
        val fxError = mapFxError(throwable.response()!!)

        if (fxError != null) {
            // Only return FxError if we could parse it successfully
            return Observable.error(FxHttpException(fxError, throwable.code()))
        }
    }

    return Observable.error(throwable)
}

fun <T : Any> transformMaybeThrowable(throwable: Throwable): Maybe<T> {
    if (throwable is HttpException) {
        val fxError = mapFxError(throwable.response()!!)

        if (fxError != null) {
            // Only return FxError if we could parse it successfully
            return Maybe.error(FxHttpException(fxError, throwable.code()))
        }
    }

    return Maybe.error(throwable)
}

fun <T : Any> transformFlowableThrowable(throwable: Throwable): Flowable<T> {
    if (throwable is HttpException) {
        val fxError = mapFxError(throwable.response()!!)

        if (fxError != null) {
            // Only return FxError if we could parse it successfully
            return Flowable.error(FxHttpException(fxError, throwable.code()))
        }
    }

    return Flowable.error(throwable)
}
