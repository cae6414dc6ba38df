/*
 * Returns the highlighted-teams response from SportsAPI.highlighTeams without filters or mapping.
 * The caller receives the raw FXResponse wrapper and must unwrap it itself.
 */
package com.dalnenia.nunchee.fx.core.usecase.sports

import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.HighlightTeamsDataModel
import com.dalnenia.nunchee.fx.core.remote.api.SportsAPI

import io.reactivex.Single

import javax.inject.Inject

class GetHighlightTeamsUseCase @Inject constructor(private val sportsAPI: SportsAPI) {

    fun getHighlightTeams(): Single<FXResponse<HighlightTeamsDataModel>> {
        return sportsAPI.highlighTeams()
    }
}
