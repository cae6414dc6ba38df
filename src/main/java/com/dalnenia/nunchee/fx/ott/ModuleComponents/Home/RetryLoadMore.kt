package com.dalnenia.nunchee.fx.ott.ModuleComponents.Home

/**
 * Told when the retry row shown after a failed load of more playlists is pressed.
 */
interface RetryLoadMore {
    fun onRetryPressed()
}
