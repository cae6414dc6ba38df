/*
 * The two connectivity values that NuncheeConnectivityCallback publishes when a network appears or
 * goes away.
 */
package com.dalnenia.nunchee.fx.core.connectivity

enum class ConnectivityState {
    AVAILABLE,
    LOST
}
