// Stand-in for the player SDK renamed com.valsafen.android (vendor repository, not served): only the members the in-tree SDK files call.
package com.valsafen.android.internal.analytics

import com.valsafen.android.api.theolive.THEOLiveConfig
import com.valsafen.android.internal.theolive.PlayerAdapter

enum class VisibilityState { VISIBLE, HIDDEN }

class Analytics2(val player: PlayerAdapter, val config: THEOLiveConfig) {
    var visibility: VisibilityState = VisibilityState.VISIBLE
        private set

    fun onVisibilityChange(state: VisibilityState) { visibility = state }
}
