/*
 * The two session states that SessionManager publishes on its stream.
 */
package com.dalnenia.nunchee.fx.core.managers

enum class SessionState {
    ACTIVE, INACTIVE
}
