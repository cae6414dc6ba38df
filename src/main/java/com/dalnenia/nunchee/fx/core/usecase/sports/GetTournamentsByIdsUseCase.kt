/*
 * Fetches the tournaments named by a list of ids, asking only for the name and icon fields and
 * turning pagination off. The full response is returned without unwrapping.
 */
package com.dalnenia.nunchee.fx.core.usecase.sports

import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel
import com.dalnenia.nunchee.fx.core.remote.api.SportsAPI
import com.dalnenia.nunchee.fx.core.utils.FilterHashMap

import io.reactivex.Single

import javax.inject.Inject

class GetTournamentsByIdsUseCase @Inject constructor(
    private val sportsAPI: SportsAPI
) {
    fun getTournamentsByTeamId(tournamentsIds: List<String>): Single<FXResponse<FXDataObject<TournamentsModel>>> {
        return sportsAPI.tournaments(
            filters = buildFilters(tournamentsIds),
            fields = "name,icon",
            paginate = false
        )
    }

    private fun buildFilters(tournamentsIds: List<String>): FilterHashMap {
        val filterSet = FilterHashMap()

        // All ids go into one comma-joined "_id" value, for example ["t1","t2"] becomes "t1,t2".
        filterSet["_id"] = tournamentsIds.joinToString(",")
        return filterSet
    }
}
