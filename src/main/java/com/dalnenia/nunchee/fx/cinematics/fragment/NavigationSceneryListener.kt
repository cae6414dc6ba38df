package com.dalnenia.nunchee.fx.cinematics.fragment

/**
 * Interface for define the behaviour of scenes navigator fragments like [SimpleNavigationSceneryFragment].
 *
 */
interface NavigationSceneryListener {
    /**
     * Indicates if native navigator should show or hide.
     *
     * @param isVisible
     */
    fun navigatorVisibility(isVisible: Boolean)

    /**
     * Show or hide the progress loading.
     *
     * @param show
     */
    fun showProgress(show: Boolean)
}
