package com.dalnenia.nunchee.fx.ott.ModuleComponents.Home

/**
 * Told when a playlist list is scrolled to its end, so the next playlists can be loaded.
 */
interface BottomReached {
    fun onBottomIsReached()
}
