// Stand-in for the Blaze SDK's widget layout models (renamed outside SDK, not served).
package com.ixsafen.blazesdk.features.widgets.models.blaze

enum class BlazeViewType { ROW_VIEW, GRID_VIEW }

enum class BlazeWidgetItemImagePosition {
    BottomStart, BottomCenter, BottomEnd, Center, CenterStart, CenterEnd, TopStart, TopCenter, TopEnd
}

class BlazeTextStyle(var textColor: Int)

class BlazeWidgetItemTitle(val readStyle: BlazeTextStyle, val unreadStyle: BlazeTextStyle)

class BlazeWidgetItemAppearance(val title: BlazeWidgetItemTitle)

class BlazeWidgetLayout(
    val viewType: BlazeViewType,
    val columns: Int,
    var maxDisplayItemsCount: Int = Int.MAX_VALUE,
    val widgetItemAppearance: BlazeWidgetItemAppearance =
        BlazeWidgetItemAppearance(BlazeWidgetItemTitle(BlazeTextStyle(0xFF000000.toInt()), BlazeTextStyle(0xFF000000.toInt())))
)
