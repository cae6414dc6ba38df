/*
 * Wraps Retrofit's RxJava2 call adapter so that errors from each adapted reactive type go through
 * the matching transform function, which replaces an HttpException whose body parses as FXError
 * with FxHttpException. The factory looks up a delegate adapter for each return type, and the
 * wrapper keeps the delegate's response type and changes only the error path.
 */
package com.dalnenia.nunchee.fx.core.remote.reactive

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class FxRxJava2CallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<Annotation?>, retrofit: Retrofit): CallAdapter<*, *>? {
        // A null result means RxJava2 cannot adapt this return type, so Retrofit goes on to the
        // other registered factories.
        val rxJava2CallAdapter = RxJava2CallAdapterFactory.create().get(returnType, annotations, retrofit)

        if (rxJava2CallAdapter != null) {
            return FxRxJava2CallAdapterWrapper(rxJava2CallAdapter)
        }

        return null
    }

    class FxRxJava2CallAdapterWrapper<R>(private val rxJava2CallAdapter: CallAdapter<R, *>) : CallAdapter<R, Any> {

        override fun responseType(): Type {
            return this.rxJava2CallAdapter.responseType()
        }

        override fun adapt(call: Call<R>): Any {
            var adaptedCall: Any? = rxJava2CallAdapter.adapt(call)

            // Only the error signal is rewritten, and successful emissions pass through untouched.
            // A result of any type not listed here is returned unchanged.
            if (adaptedCall is Completable) {
                adaptedCall = adaptedCall.onErrorResumeNext { throwable -> transformCompletableThrowable(throwable) }
            } else if (adaptedCall is Single<*>) {
                adaptedCall = adaptedCall.onErrorResumeNext { throwable -> transformSingleThrowable(throwable) }
            } else if (adaptedCall is Observable<*>) {
                adaptedCall = adaptedCall.onErrorResumeNext { throwable: Throwable -> transformObservableThrowable(throwable) }
            } else if (adaptedCall is Maybe<*>) {
                adaptedCall = adaptedCall.onErrorResumeNext { throwable: Throwable -> transformMaybeThrowable(throwable) }
            } else if (adaptedCall is Flowable<*>) {
                adaptedCall = adaptedCall.onErrorResumeNext { throwable: Throwable -> transformFlowableThrowable(throwable) }
            }

            return adaptedCall!!
        }
    }

}
