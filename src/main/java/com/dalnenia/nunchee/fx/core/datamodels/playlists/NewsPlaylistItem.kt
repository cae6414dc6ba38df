/*
 * Describes one news article entry in a playlist, with short and HTML text, dates and images
 * beside the shared PlaylistItemModel fields.
 */
package com.dalnenia.nunchee.fx.core.datamodels.playlists

import com.google.gson.annotations.SerializedName
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

/**
 * Here only id and createDate read underscore-prefixed keys; model reads the plain key "model",
 * unlike EventPlaylistItem.
 */
data class NewsPlaylistItem(
        @SerializedName("_id")
        override val id: String,
        override val title: NuncheeText,
        override val videos: ArrayList<GenericMediaModel>,
        override val model: String?,
        override val displayDetail: Boolean = false,
        val shortText: NuncheeText,
        val htmlText: NuncheeText,
        @SerializedName("_createDate")
        val createDate: String,
        val publishDate: String,
        val images: java.util.ArrayList<FXImageModel>
) : PlaylistItemModel
