package com.dalnenia.nunchee.fx.core.datamodels.playlists

import com.google.gson.annotations.SerializedName
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.EventBelongModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXDescription
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistCustomButtonDataModel

/**
 * An OTT content of a playlist. "__belong" tells the event the content belongs to, if any. Gson
 * fills the fields without calling this constructor, so a missing key leaves a field null.
 */
data class OttPlaylistItem(
        @SerializedName("_id")
        override val id: String,
        override val title: NuncheeText,
        override val videos: ArrayList<GenericMediaModel>,
        @SerializedName("_model")
        override val model: String?,
        override val displayDetail: Boolean = false,
        val images: ArrayList<FXImageModel>?,
        val description: FXDescription?,
        val customButton: PlaylistCustomButtonDataModel? = null,
        @SerializedName("__belong")
        val belong: EventBelongModel? = null
) : PlaylistItemModel
