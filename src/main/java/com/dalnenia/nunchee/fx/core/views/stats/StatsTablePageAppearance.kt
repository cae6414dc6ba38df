/*
 * Holds optional styling for a paged stats table, each field nullable: page size, text, indicator
 * and header colors, two list colors and a divider color.
 */
package com.dalnenia.nunchee.fx.core.views.stats

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor

data class StatsTablePageAppearance(
    val itemsPerPage: Int?,
    val selectedTextColor: NuncheeHexColor?,
    val unselectedTextColor: NuncheeHexColor?,
    val indicatorColor: NuncheeHexColor?,
    val headerTextColor: NuncheeHexColor?,
    val listColor1: NuncheeHexColor?,
    val listColor2: NuncheeHexColor?,
    val dividerColor: NuncheeHexColor?
)
