/*
 * Declares how a playlist detail response is turned into a paginated playlist T whose items have
 * type V. GetPlaylistUseCase calls from with the cell type and config it received.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.usecase

import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistDetailModel
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTPlaylistItem
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.PaginatedPlaylistData

interface PaginatedPlaylistMapper<V,T: PaginatedPlaylistData<V>>{
     fun from(cellType: String, playlistConfig: FXOTTPlaylistItem, ottPlaylistDetailModel: OTTPlaylistDetailModel): T
}
