/*
 * Holds a page size and seven colours for a stats view's navigation icon, selected and unselected
 * text, indicator, header and two list entries. It is not Parcelable and validates nothing,
 * including itemsPerPage.
 */
package com.dalnenia.nunchee.fx.core.datamodels.mystadium

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor

data class StatsViewAppearance(val itemsPerPage: Int,
                               val navigationIconColor: NuncheeHexColor,
                               val selectedTextColor: NuncheeHexColor,
                               val unselectedTextColor: NuncheeHexColor,
                               val indicatorColor: NuncheeHexColor,
                               val headerTextColor: NuncheeHexColor,
                               val listColor1: NuncheeHexColor,
                               val listColor2: NuncheeHexColor)
