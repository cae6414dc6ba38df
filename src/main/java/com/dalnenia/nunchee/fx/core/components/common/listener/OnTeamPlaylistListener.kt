/*
 * Single callback that receives the TeamModel that was clicked.
 */
package com.dalnenia.nunchee.fx.core.components.common.listener

import com.dalnenia.nunchee.fx.core.datamodels.FXEventsModels.TeamModel

interface OnTeamPlaylistListener {
    fun onTeamClick(team: TeamModel)
}
