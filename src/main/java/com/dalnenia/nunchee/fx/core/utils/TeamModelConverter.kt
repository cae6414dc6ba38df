/*
 * Converts between team models from event data and the view items used in team playlists. Both
 * directions copy the id, name, short name, image or flag, and highlight, one entry per input
 * team, keeping the input order.
 */
package com.dalnenia.nunchee.fx.core.utils

import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.TeamModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.TeamPlaylistItemViewDataModel

fun convertTeamModelListToTeamsPlaylist(teams: List<TeamModel>): ArrayList<TeamPlaylistItemViewDataModel> {
    val result = ArrayList<TeamPlaylistItemViewDataModel>()
    teams.forEach {
        result.add(
            TeamPlaylistItemViewDataModel(
                it._id,
                name = it.name,
                shortName = it.shortName,
                flag = it.image,
                highlight = it.highlight
            )
        )
    }
    return result
}

/**
 * A null highlight on a view item becomes 0, so converting back is not lossless for that field.
 */
fun ArrayList<TeamPlaylistItemViewDataModel>.convertTeamsPlaylistToTeamModelList(): List<TeamModel> {
    val teamPlaylist = this
    val result = ArrayList<TeamModel>()
    teamPlaylist.forEach {
        result.add(
            TeamModel(
                it.id,
                it.name,
                it.shortName,
                it.flag,
                it.highlight ?: 0
            )
        )
    }
    return result
}
