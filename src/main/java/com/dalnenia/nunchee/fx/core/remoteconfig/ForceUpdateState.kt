/*
 * Result of the update check; Suggested and Mandatory carry the store URL, which can be empty.
 */
package com.dalnenia.nunchee.fx.core.remoteconfig

sealed class ForceUpdateState {
    data object None: ForceUpdateState()
    data class Suggested(val store: String) : ForceUpdateState()
    data class Mandatory(val store: String) : ForceUpdateState()
}
