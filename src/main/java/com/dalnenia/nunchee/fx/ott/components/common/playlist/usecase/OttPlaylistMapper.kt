/*
 * Converts an API playlist detail model into an OttPlaylist for GetPlaylistUseCase through the
 * PaginatedPlaylistMapper contract. The id and title come from the response, and the cell type and
 * playlist config are taken from the caller. The raw items are re-typed into OTTPlaylistItemModel
 * objects.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.usecase

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistDetailModel
import com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels.OTTPlaylistItemModel
import com.dalnenia.nunchee.fx.core.datamodels.FXPagination
import com.dalnenia.nunchee.fx.core.datamodels.content.FXOTTPlaylistItem
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models.OttPlaylist

import javax.inject.Inject

class OttPlaylistMapper @Inject constructor() : PaginatedPlaylistMapper<OTTPlaylistItemModel,OttPlaylist> {
    override fun from(
        cellType: String,
        playlistConfig: FXOTTPlaylistItem,
        ottPlaylistDetailModel: OTTPlaylistDetailModel
    ): OttPlaylist {
        // A missing pagination becomes a default whose next is "0", so a following request asks
        // for skip 0.
        return OttPlaylist(
            pagination = ottPlaylistDetailModel.pagination ?: FXPagination().apply { next = "0" },
            id = ottPlaylistDetailModel._id,
            cellType = cellType,
            title = NuncheeText(ottPlaylistDetailModel.title as HashMap<String, String>),
            playlistConfig = playlistConfig,
            items = getOttPlaylistItemModels(ottPlaylistDetailModel)
        )
    }

    /**
     * The items are serialized and parsed again with Gson so that the raw item values become a
     * typed list of OTTPlaylistItemModel.
     */
    private fun getOttPlaylistItemModels(ottPlaylistDetailModel: OTTPlaylistDetailModel): List<OTTPlaylistItemModel> {
        val gson = Gson()
        return gson.fromJson(
            gson.toJson(ottPlaylistDetailModel.items),
            object : TypeToken<List<OTTPlaylistItemModel?>?>() {}.type
        )
    }
}
