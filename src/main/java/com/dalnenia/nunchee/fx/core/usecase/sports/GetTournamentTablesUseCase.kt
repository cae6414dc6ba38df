/*
 * Loads a tournament's tables, optionally narrowed by table type. The newest are first by
 * "_updateDate", with pagination off. The response is unwrapped to its data object.
 */
package com.dalnenia.nunchee.fx.core.usecase.sports

import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject
import com.dalnenia.nunchee.fx.core.datamodels.FXTableModels.TableModel
import com.dalnenia.nunchee.fx.core.remote.api.TablesAPI
import com.dalnenia.nunchee.fx.core.utils.FilterHashMap

import io.reactivex.Single

import javax.inject.Inject

class GetTournamentTablesUseCase @Inject constructor(private val tablesAPI: TablesAPI) {
    fun getTournamentsByTeamId(filterBy: String?, tournamentId: String): Single<FXDataObject<TableModel>> {
        return tablesAPI.getTables(
            filters = buildFilters(tournamentId, filterBy),
            sortBy = null,
            sortByDesc = "_updateDate",
            paginate = false
        ).map { it.data }
    }

    /**
     * A null filterBy is still put under "type", so the map holds a null value for that key rather
     * than leaving it out.
     */
    private fun buildFilters(tournamentId: String, filterBy: String?): FilterHashMap {
        val filterSet = FilterHashMap()

        filterSet["__belong.Tournament"] = tournamentId
        filterSet["type"] = filterBy
        return filterSet
    }
}
