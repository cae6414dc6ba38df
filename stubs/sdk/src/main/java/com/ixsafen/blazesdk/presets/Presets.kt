// Stand-in for the Blaze SDK's preset widget themes (renamed outside SDK, not served).
package com.ixsafen.blazesdk.presets

import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeViewType
import com.ixsafen.blazesdk.features.widgets.models.blaze.BlazeWidgetLayout

/** Each preset is a fresh theme, so a caller's changes stay in its own copy. */
object BlazeStoriesPresetThemes {
    val ROW_WIDGET_CIRCLE get() = BlazeStoryTheme(BlazeWidgetLayout(BlazeViewType.ROW_VIEW, 1))
    val ROW_WIDGET_RECTANGLE get() = BlazeStoryTheme(BlazeWidgetLayout(BlazeViewType.ROW_VIEW, 1))
    val WIDGET_HORIZONTAL_RECTANGLE get() = BlazeStoryTheme(BlazeWidgetLayout(BlazeViewType.ROW_VIEW, 1))
    val WIDGET_RECTANGLE_SINGLE_ITEM get() = BlazeStoryTheme(BlazeWidgetLayout(BlazeViewType.ROW_VIEW, 1, 1))
    val WIDGET_HORIZONTAL_RECTANGLE_SINGLE_ITEM get() = BlazeStoryTheme(BlazeWidgetLayout(BlazeViewType.ROW_VIEW, 1, 1))
    val GRID_WIDGET_RECTANGLE_2_COL get() = BlazeStoryTheme(BlazeWidgetLayout(BlazeViewType.GRID_VIEW, 2))
    val GRID_WIDGET_RECTANGLE_3_COL get() = BlazeStoryTheme(BlazeWidgetLayout(BlazeViewType.GRID_VIEW, 3))
}

object BlazeMomentPresetThemes {
    val ROW_WIDGET_CIRCLE get() = BlazeMomentTheme(BlazeWidgetLayout(BlazeViewType.ROW_VIEW, 1))
    val ROW_WIDGET_RECTANGLE get() = BlazeMomentTheme(BlazeWidgetLayout(BlazeViewType.ROW_VIEW, 1))
    val WIDGET_HORIZONTAL_RECTANGLE get() = BlazeMomentTheme(BlazeWidgetLayout(BlazeViewType.ROW_VIEW, 1))
    val WIDGET_RECTANGLE_SINGLE_ITEM get() = BlazeMomentTheme(BlazeWidgetLayout(BlazeViewType.ROW_VIEW, 1, 1))
    val GRID_WIDGET_RECTANGLE_2_COL get() = BlazeMomentTheme(BlazeWidgetLayout(BlazeViewType.GRID_VIEW, 2))
    val GRID_WIDGET_RECTANGLE_3_COL get() = BlazeMomentTheme(BlazeWidgetLayout(BlazeViewType.GRID_VIEW, 3))
}
