/*
 * Turns Android network callbacks into an RxJava stream. onAvailable and onLost push AVAILABLE or
 * LOST into one PublishSubject, and subscribers read it through connectivityStream. As the class
 * is a singleton, every subscriber shares the same subject. A subscriber sees only the events
 * emitted after it subscribes.
 */
package com.dalnenia.nunchee.fx.core.connectivity

import android.net.ConnectivityManager
import android.net.Network
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NuncheeConnectivityCallback @Inject constructor() : ConnectivityManager.NetworkCallback() {

    private val connectivityPublishSubject = PublishSubject.create<ConnectivityState>()

    val connectivityStream: Observable<ConnectivityState>

    init {
        // hide() exposes the subject only as an Observable, so callers cannot cast it back and
        // push states themselves.
        connectivityStream = connectivityPublishSubject.hide()
    }

    override fun onAvailable(network: Network) {
        connectivityPublishSubject.onNext(ConnectivityState.AVAILABLE)
    }

    override fun onLost(network: Network) {
        connectivityPublishSubject.onNext(ConnectivityState.LOST)
    }
}
