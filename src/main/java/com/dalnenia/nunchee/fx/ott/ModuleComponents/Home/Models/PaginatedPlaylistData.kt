package com.dalnenia.nunchee.fx.ott.ModuleComponents.Home.Models

import com.dalnenia.nunchee.fx.core.datamodels.FXPagination
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

/**
 * One page of a playlist with its pagination. Implementations are Parcelable.
 */
interface PaginatedPlaylistData<T> {
    val pagination: FXPagination
    val id: String
    val cellType: String
    val title: NuncheeText
    val items: List<T>
}
