/*
 * Whether the billing client is currently connected or disconnected.
 */
package com.dalnenia.nunchee.fx.commerce.billing

enum class ClientState {
    CONNECTED, DISCONNECTED
}
