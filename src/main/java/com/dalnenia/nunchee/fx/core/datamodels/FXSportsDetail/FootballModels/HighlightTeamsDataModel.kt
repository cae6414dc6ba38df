/*
 * Groups live event playlist items with top-pick teams. Both lists are required, non-null
 * constructor arguments.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels

import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.TeamModel
import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.EventPlaylistItemViewDataModel

data class HighlightTeamsDataModel(
    val lives: List<EventPlaylistItemViewDataModel>,
    val topPicks: List<TeamModel>
)
