package com.dalnenia.nunchee.fx.core.datamodels.playlists

import com.dalnenia.nunchee.fx.core.datamodels.FXPagination
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.wsc.WSCResponse

/**
 * A playlist with its display settings and one page of items. contentType is not in the JSON:
 * PlaylistDeserializer sets it from the kind of items it read.
 */
data class PlaylistDataModel<T : PlaylistItemModel>(
        val _id: String,
        val title: NuncheeText?,
        val cellType: String?,
        val hiddenTitleView: Boolean = false,
        val imageType: String?,
        val showItemTitle: Boolean = false,
        val detailSpan: Int = 0,
        var contentType: String? = null,
        val itemsPerPage: Int?,
        val itemBackgroundColor: NuncheeHexColor?,
        val finishedTextColor: NuncheeHexColor?,
        val itemTitleTextColor: NuncheeHexColor?,
        val listSpan: Int = 1,
        val dateFormat: String?,
        val items: ArrayList<T>,
        val pagination: FXPagination?,
        val isExternalContent: Boolean = false,
        val wsc: WSCResponse? = null
)
