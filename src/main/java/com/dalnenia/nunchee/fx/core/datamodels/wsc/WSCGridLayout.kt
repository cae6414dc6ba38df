/*
 * Maps each grid column count named in JSON to matching preset themes for both story and moment
 * widgets, so one parsed value sets the look of either widget kind.
 */
package com.dalnenia.nunchee.fx.core.datamodels.wsc

import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme
import com.ixsafen.blazesdk.presets.BlazeMomentPresetThemes
import com.ixsafen.blazesdk.presets.BlazeStoriesPresetThemes
import com.google.gson.annotations.SerializedName

enum class WSCGridLayout(
    val storiesGridLayout: BlazeStoryTheme,
    val momentsGridLayout: BlazeMomentTheme
) {
    /**
     * Gson reads the JSON string twoColumn into this constant.
     */
    @SerializedName("twoColumn")
    TWO_COLUMN(
        storiesGridLayout = BlazeStoriesPresetThemes.GRID_WIDGET_RECTANGLE_2_COL,
        momentsGridLayout = BlazeMomentPresetThemes.GRID_WIDGET_RECTANGLE_2_COL
    ),

    @SerializedName("threeColumn")
    THREE_COLUMN(
        storiesGridLayout = BlazeStoriesPresetThemes.GRID_WIDGET_RECTANGLE_3_COL,
        momentsGridLayout = BlazeMomentPresetThemes.GRID_WIDGET_RECTANGLE_3_COL
    )
}
