package com.dalnenia.nunchee.fx.ott.components.common.playlist.custom

/**
 * Clicks on a playlist item: on the item, on its play button and on its show-more button.
 */
interface OnPlaylistItemClicked {
    fun onPlaylistItemClicked(playlistItem: PlaylistItem)
    fun onPlayPlaylistItemClicked(playlistItem: PlaylistItem)
    fun onShowMorePlaylistItemClicked(playlistItem: PlaylistItem)
}
