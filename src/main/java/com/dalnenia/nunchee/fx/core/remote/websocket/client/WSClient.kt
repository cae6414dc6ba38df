package com.dalnenia.nunchee.fx.core.remote.websocket.client

import io.reactivex.Observable

/**
 * A WebSocket connection: incoming text messages, connection state, and sending.
 */
interface WSClient {

    fun listen(): Observable<String>

    fun lifecycle(): Observable<WSClientLifecycle>

    fun send(text: String)

    fun isActive(): Boolean

    fun close()
}
