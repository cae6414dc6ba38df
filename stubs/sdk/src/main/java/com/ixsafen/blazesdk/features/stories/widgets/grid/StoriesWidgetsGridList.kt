// Stand-in for the Blaze SDK's stories grid widget (renamed outside SDK, not served).
package com.ixsafen.blazesdk.features.stories.widgets.grid

import android.content.Context
import android.util.AttributeSet
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.features.stories.theme.BlazeStoryTheme
import com.ixsafen.blazesdk.features.widgets.BlazeWidgetView
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType

class StoriesWidgetsGridList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BlazeWidgetView(context, attrs, BlazePlayerType.STORIES) {

    var theme: BlazeStoryTheme? = null
        private set

    fun initWidget(
        blazeStoryTheme: BlazeStoryTheme,
        dataSource: BlazeDataSourceType,
        perItemStyleOverrides: Map<String, Any>? = null,
        widgetId: String,
        widgetDelegate: BlazeWidgetDelegate? = null,
        showCountdown: Boolean = false,
        onWidgetItemClicked: (() -> BlazeWidgetItemClickHandlerState)? = null
    ) {
        theme = blazeStoryTheme
        setUp(dataSource, widgetId, widgetDelegate, onWidgetItemClicked)
    }
}
