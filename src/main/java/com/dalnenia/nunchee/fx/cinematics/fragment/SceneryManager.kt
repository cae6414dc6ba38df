package com.dalnenia.nunchee.fx.cinematics.fragment

/**
 * Contract to manage lifecycle and behaviour for a scenario
 *
 */
interface SceneryManager {
    /**
     * The manager should be able to react to the general menu click.
     *
     */
    fun onMenuClicked()
}
