/*
 * Emits true once the app has stayed in the foreground for a set number of minutes.
 * trackActiveAppUsage registers for process lifecycle events, stores the limit and starts a
 * delayed timer. ON_STOP disposes the timer, and ON_START restarts it with the full limit while
 * tracking is active; with a five-minute limit, leaving after three minutes and returning starts a
 * new five-minute count. Once the timer fires, tracking stops and lifecycle events no longer
 * restart it.
 */
package com.dalnenia.nunchee.fx.core.managers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.dalnenia.nunchee.fx.core.utils.logger.LogExceptionDetails
import com.dalnenia.nunchee.fx.core.utils.logger.Logger

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserActivityTracker @Inject constructor(
    private val logger: Logger
) : ActivityTracker, LifecycleObserver {

    /**
     * As a PublishSubject, it delivers the emission only to subscribers present when the timer
     * fires.
     */
    private val usagePublishSubject = PublishSubject.create<Boolean>()
    private var activelyTracking = false
    private var limitInMinutes = 0

    private var activeAppUsageDisposable: Disposable? = null

    override fun trackActiveAppUsage(limit: Int): Observable<Boolean> {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        limitInMinutes = limit
        activelyTracking = true
        startAppUsageLimitTimer(limit)
        return usagePublishSubject.hide()
    }

    private fun startAppUsageLimitTimer(limit: Int) {
        // Disposing first keeps at most one timer running, so repeated calls or foreground events
        // do not produce several emissions.
        activeAppUsageDisposable?.dispose()
        logger.log("UserReview", "Counting $limit minutes from now for app usage tracker")
        activeAppUsageDisposable = Single.just(true).delay(limit.toLong(), TimeUnit.MINUTES)
            .subscribe({
                usagePublishSubject.onNext(it)
                // Clearing the flag stops later lifecycle events from restarting the timer.
                activelyTracking = false
            },{
                logger.logException(it, LogExceptionDetails(
                    "UserActivityTracker", "startAppUsageLimitTimer"))
            })
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onMoveToForeground() {
        if (activelyTracking) {
            logger.log("UserReview", "App will enter foreground. Restarting active app usage tracking..")
            startAppUsageLimitTimer(limitInMinutes)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppMovedToBackground() {
        if (activelyTracking) {
            logger.log("UserReview", "App will enter background. Canceling active app usage tracking.")
            activeAppUsageDisposable?.dispose()
        }
    }


}
