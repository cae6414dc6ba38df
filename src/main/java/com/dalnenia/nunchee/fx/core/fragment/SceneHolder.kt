package com.dalnenia.nunchee.fx.core.fragment

/**
 * A screen host whose toolbar the hosted fragments may hide.
 */
interface SceneHolder {

    fun hideToolbar()
}
