/*
 * Holds the settings for a stats view as plain fields: display order, an optional tournament list,
 * an optional filter string, page size, a title, and eight hex colors for the icon, tab texts,
 * indicator, header, two list colors and dividers.
 */
package com.dalnenia.nunchee.fx.core.datamodels.mystadium

import com.dalnenia.nunchee.fx.core.datamodels.FavoriteTeamModel.TournamentsModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

/**
 * Only tournamentsList and filterBy may be null, so readers of this model must handle a missing
 * list or filter.
 */
data class StatsViewDataModel (
    val order: Int, val tournamentsList: List<TournamentsModel>?,
    val filterBy: String?, val itemsPerPage: Int, val title: NuncheeText,
    val navigationIconColor: NuncheeHexColor,
    val selectedTextColor: NuncheeHexColor,
    val unselectedTextColor: NuncheeHexColor,
    val indicatorColor: NuncheeHexColor,
    val headerTextColor: NuncheeHexColor,
    val listColor1: NuncheeHexColor,
    val listColor2: NuncheeHexColor,
    val dividerColor: NuncheeHexColor
)
