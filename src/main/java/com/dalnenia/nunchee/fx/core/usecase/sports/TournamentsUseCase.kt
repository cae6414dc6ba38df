/*
 * Requests every tournament with no filters, limited to name and icon fields and unpaginated. The
 * response is returned unchanged.
 */
package com.dalnenia.nunchee.fx.core.usecase.sports

import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel
import com.dalnenia.nunchee.fx.core.remote.api.SportsAPI

import io.reactivex.Single

import javax.inject.Inject

class TournamentsUseCase @Inject constructor(
    private val sportsAPI: SportsAPI
) {
    fun getIconsForCards(): Single<FXResponse<FXDataObject<TournamentsModel>>> {
        return sportsAPI.tournaments(
            fields = "name,icon",
            paginate = false
        )
    }
}
