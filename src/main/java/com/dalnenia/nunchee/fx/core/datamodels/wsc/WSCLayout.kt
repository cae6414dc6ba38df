/*
 * Maps each row or single-item layout name from JSON to a pair of preset themes, one for story
 * widgets and one for moment widgets. Gson uses the SerializedName strings to pick the constant,
 * and callers then read whichever theme field fits the content kind.
 */
package com.dalnenia.nunchee.fx.core.datamodels.wsc

import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme
import com.ixsafen.blazesdk.presets.BlazeMomentPresetThemes
import com.ixsafen.blazesdk.presets.BlazeStoriesPresetThemes
import com.google.gson.annotations.SerializedName

enum class WSCLayout(
    val storiesLayout: BlazeStoryTheme,
    val momentsLayout: BlazeMomentTheme
) {
    /**
     * Gson yields null for a JSON string that matches none of these SerializedName values, so a
     * parsed WSCLayout field can be null even when the key is present.
     */
    @SerializedName("circle")
    CIRCLE(
        storiesLayout = BlazeStoriesPresetThemes.ROW_WIDGET_CIRCLE,
        momentsLayout = BlazeMomentPresetThemes.ROW_WIDGET_CIRCLE
    ),

    @SerializedName("rectangle")
    RECTANGLE(
        storiesLayout = BlazeStoriesPresetThemes.ROW_WIDGET_RECTANGLE,
        momentsLayout = BlazeMomentPresetThemes.ROW_WIDGET_RECTANGLE
    ),

    @SerializedName("horizontalRectangle")
    HORIZONTAL_RECTANGLE(
        storiesLayout = BlazeStoriesPresetThemes.WIDGET_HORIZONTAL_RECTANGLE,
        momentsLayout = BlazeMomentPresetThemes.WIDGET_HORIZONTAL_RECTANGLE
    ),

    @SerializedName("singleItemRectangle")
    SINGLE_ITEM_RECTANGLE(
        storiesLayout = BlazeStoriesPresetThemes.WIDGET_RECTANGLE_SINGLE_ITEM,
        momentsLayout = BlazeMomentPresetThemes.WIDGET_RECTANGLE_SINGLE_ITEM
    ),

    @SerializedName("singleItemHorizontalRectangle")
    SINGLE_ITEM_HORIZONTAL_RECTANGLE(
        storiesLayout = BlazeStoriesPresetThemes.WIDGET_HORIZONTAL_RECTANGLE_SINGLE_ITEM,
        momentsLayout = BlazeMomentPresetThemes.WIDGET_RECTANGLE_SINGLE_ITEM
    )
}
