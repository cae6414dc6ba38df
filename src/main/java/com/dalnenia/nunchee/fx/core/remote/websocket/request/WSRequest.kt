package com.dalnenia.nunchee.fx.core.remote.websocket.request

/**
 * A message sent over the WebSocket: its payload and where the server routes it.
 */
interface WSRequest<T> {
    val data: T
    val event: String
    val resource: String
    val service: String
    val version: String
}
