/*
 * Publishes the app's session state as a stream and logs each change, replaying the latest state
 * to new subscribers.
 */
package com.dalnenia.nunchee.fx.core.managers

import com.dalnenia.nunchee.fx.core.utils.logger.Logger

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionManager @Inject constructor(private val logger: Logger) {

    /**
     * BehaviorSubject keeps the last state, so late subscribers get it at once; before any call
     * they receive nothing.
     */
    private val sessionStatePublishSubject = BehaviorSubject.create<SessionState>()

    /**
     * hide() stops callers from casting back to the subject and pushing states themselves.
     */
    val sessionStateStream: Observable<SessionState> = sessionStatePublishSubject.hide()

    fun onActiveSession() {
        logger.log("UserReview", "Notifying active session state.")
        sessionStatePublishSubject.onNext(SessionState.ACTIVE)
    }

    fun onInactiveSession() {
        logger.log("UserReview", "Notifying inactive session state.")
        sessionStatePublishSubject.onNext(SessionState.INACTIVE)
    }

}
