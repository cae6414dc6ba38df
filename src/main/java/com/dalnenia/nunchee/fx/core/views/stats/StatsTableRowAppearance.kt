/*
 * Nullable alternating row colors and a divider color, which the row adapter reads on each bind.
 */
package com.dalnenia.nunchee.fx.core.views.stats

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor

data class StatsTableRowAppearance(
    val listColor1: NuncheeHexColor?,
    val listColor2: NuncheeHexColor?,
    val dividerColor: NuncheeHexColor?
)
