/*
 * Fetches teams whose ids are in a given list through SportsAPI.teams. The ids are folded into a
 * single "_id" filter, and the response is returned unwrapped.
 */
package com.dalnenia.nunchee.fx.core.usecase.sports

import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.FXSportsDetail.FootballModels.TeamExtendedModel
import com.dalnenia.nunchee.fx.core.remote.api.SportsAPI
import com.dalnenia.nunchee.fx.core.utils.FilterHashMap

import io.reactivex.Single

import javax.inject.Inject

class GetTeamsByIdsUseCase @Inject constructor(
    private val sportsAPI: SportsAPI
) {
    fun getTeamsByTeamId(teamsIds: List<String>): Single<FXResponse<FXDataObject<TeamExtendedModel>>> {
        return sportsAPI.teams(
            buildFilters(teamsIds)
        )
    }


    private fun buildFilters(teamsIds: List<String>): FilterHashMap {
        val filterSet = FilterHashMap()

        // All ids share one comma-joined value, for example ["a","b"] becomes "a,b".
        filterSet["_id"] = teamsIds.joinToString(",")
        return filterSet
    }


}
