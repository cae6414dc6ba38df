package com.dalnenia.nunchee.fx.core.components.profile.local

/**
 * Told when a profile request starts and ends, to show or hide the progress.
 */
interface ProgressInterface {
    fun progress(show: Boolean)
}
