package com.dalnenia.nunchee.fx.cinematics.fragment

import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel

/**
 * Interface to define notify behaviour for media services
 * to enable features each playlist provides.
 *
 */
interface WatchPlaylistListener {
    /**
     * Playlists notify their current position or active content so its
     * listener can process the required actions.
     *
     * @return The selected item in the playlist.
     */
    fun getSelectedItem(): PlaylistItemViewDataModel?

    /**
     * Interested elements should implement this to be notified of the active part in
     * the current playlist.
     *
     * @param item Info requested on this element.
     */
    fun notifySelectedItem(item: PlaylistItemViewDataModel)

    /**
     * Interested elements should implement this to be notified when the selected media content
     * is currently modifying.
     */
    fun reloadSelectedItem()

    /**
     * Show or hide progress loading for services requiring precious time.
     *
     * @param show
     */
    fun showProgress(show: Boolean)

    /**
     * Interested elements should implement this to be notified of an extent in the playlist.
     *
     * @param fullScreen define the display state in the consumer module.
     */
    fun fullScreenPlayer(fullScreen: Boolean)
}
