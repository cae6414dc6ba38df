package com.dalnenia.nunchee.fx.core.datamodels.playlists

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

/**
 * An item of a playlist as the server sends it: an event, a news item or an OTT content.
 */
interface PlaylistItemModel {
    val id: String
    val title: NuncheeText?
    val videos: ArrayList<GenericMediaModel>?
    val model: String?
    val displayDetail: Boolean
}
