/*
 * Callbacks from playlist UI: item clicks, long clicks and main-action clicks, see-more for a
 * playlist of a given ContentType, and reminder taps.
 */
package com.dalnenia.nunchee.fx.core.components.common.listener

import com.dalnenia.nunchee.fx.core.datamodels.playlists.ContentType
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistViewDataModel
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel

interface OnPlaylistListener {
    fun onItemClick(item: PlaylistItemViewDataModel)
    fun onItemMainActionClick(item: PlaylistItemViewDataModel)
    fun onSeeMoreButtonClick(contentType: ContentType, playlist: PlaylistViewDataModel<PlaylistItemViewDataModel>)
    /**
     * playlistId is nullable, so implementations must handle a reminder tap with no playlist id.
     */
    fun onReminderButtonClick(playlistId: String?, item: PlaylistItemViewDataModel)
    fun onItemLongClick(item: PlaylistItemViewDataModel)
    /**
     * Supplies the RxViewModel that the implementer exposes to the playlist UI.
     */
    fun onViewModel(): RxViewModel
}
