/*
 * Signals when the WebSocket connection opens and when it closes.
 */
package com.dalnenia.nunchee.fx.core.remote.websocket.client

sealed class WSClientLifecycle{
    object Opened:WSClientLifecycle()
    object Closed:WSClientLifecycle()
}
