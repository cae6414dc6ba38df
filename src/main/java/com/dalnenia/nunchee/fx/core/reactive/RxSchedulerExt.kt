package com.dalnenia.nunchee.fx.core.reactive

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Apply the scheduler where the [Completable] will be observed and subscribed.
 *
 * @param scheduler that defines in which thread the completable will be created and consumed.
 */
fun Completable.applyScheduler(scheduler: RxScheduler): Completable {
    // subscribeOn nearest the source wins, so a source that already sets its own subscribeOn keeps
    // that thread. observeOn moves only the operators and subscribers added after this call onto
    // the main thread.
    return subscribeOn(scheduler.background())
        .observeOn(scheduler.mainThread())
}

/**
 * Apply the scheduler where the [Single] will be observed and subscribed.
 *
 * @param scheduler that defines in which thread the single will be created and consumed.
 */
fun <T : Any> Single<T>.applyScheduler(scheduler: RxScheduler): Single<T> {
    // Same thread rules as the Completable version.
    return subscribeOn(scheduler.background())
        .observeOn(scheduler.mainThread())
}

/**
 * Apply the scheduler where the [Flowable] will be observed and subscribed.
 *
 * @param scheduler that defines in which thread the flowable will be created and consumed.
 */
fun <T : Any> Flowable<T>.applyScheduler(scheduler: RxScheduler): Flowable<T> {
    // Same thread rules as the Completable version.
    return subscribeOn(scheduler.background())
        .observeOn(scheduler.mainThread())
}

/**
 * Apply the scheduler where the [io.reactivex.Observable] will be observed and subscribed.
 *
 * @param scheduler that defines in which thread the observable will be created and consumed.
 */
fun <T : Any> Observable<T>.applyScheduler(scheduler: RxScheduler): Observable<T> {
    // Same thread rules as the Completable version.
    return subscribeOn(scheduler.background())
        .observeOn(scheduler.mainThread())
}

/**
 * Apply the scheduler where the [Maybe] will be observed and subscribed.
 *
 * @param scheduler that defines in which thread the maybe will be created and consumed.
 */
fun <T : Any> Maybe<T>.applyScheduler(scheduler: RxScheduler): Maybe<T> {
    // Same thread rules as the Completable version.
    return subscribeOn(scheduler.background())
        .observeOn(scheduler.mainThread())
}
