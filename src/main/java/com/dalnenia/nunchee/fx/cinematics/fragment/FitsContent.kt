package com.dalnenia.nunchee.fx.cinematics.fragment

/**
 * Interface to indicate that the implementing element is going to be placed in a scenario
 * ad described in the go trough configuration.
 *
 */
interface FitsContent {
    /**
     * Defines the behaviour for every [com.dalnenia.nunchee.fx.core.BaseModulesConfig.FXBaseCompatModule]
     * when the scene's configuration indicates that the content needs to be over the customized toolbar.
     *
     */
    fun applyToolbarMargin(apply: Boolean)
}
