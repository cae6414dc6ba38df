/*
 * Carries the cell type and items that TopPlaylistAdapter uses to pick layouts and rows.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top

import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.PlaylistType

data class TopPlaylistViewData(
    val playlistId: String,
    val topCellType: PlaylistType.Top.CellType,
    val topPlaylistItems: List<TopPlaylistItem>
)
