/*
 * Describes one sporting event entry in a playlist, with teams, scores, status, timing and media
 * beside the shared PlaylistItemModel fields.
 */
package com.dalnenia.nunchee.fx.core.datamodels.playlists

import com.google.gson.annotations.SerializedName
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.EventsStatusModel
import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.TeamModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.GenericMediaModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

/**
 * Only id and model read JSON keys with a leading underscore, and every other property reads a key
 * of its own name. title and progress are var, so they can change after parsing; displayDetail
 * defaults to false.
 */
data class EventPlaylistItem(
        @SerializedName("_id")
        override val id: String,
        override var title: NuncheeText?,
        override val videos: ArrayList<GenericMediaModel>?,
        @SerializedName("_model")
        override val model: String?,
        override val displayDetail: Boolean = false,
        var progress: Int,
        val description: NuncheeText,
        val homeTeam: TeamModel?,
        val awayTeam: TeamModel?,
        val eventStatus: EventsStatusModel,
        val statusCategory: String,
        val startDate: String,
        val homeScore: Int,
        val awayScore: Int,
        val matchTime: Int,
        val image: String,
        val status: String,
        val createDate: String
) : PlaylistItemModel
