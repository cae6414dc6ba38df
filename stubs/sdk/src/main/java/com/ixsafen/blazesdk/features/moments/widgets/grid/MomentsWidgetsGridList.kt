// Stand-in for the Blaze SDK's moments grid widget (renamed outside SDK, not served).
package com.ixsafen.blazesdk.features.moments.widgets.grid

import android.content.Context
import android.util.AttributeSet
import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.features.widgets.BlazeWidgetView
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType

class MomentsWidgetsGridList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BlazeWidgetView(context, attrs, BlazePlayerType.MOMENTS) {

    var theme: BlazeMomentTheme? = null
        private set

    fun initWidget(
        blazeMomentTheme: BlazeMomentTheme,
        dataSource: BlazeDataSourceType,
        perItemStyleOverrides: Map<String, Any>? = null,
        widgetId: String,
        shouldOrderWidgetByReadStatus: Boolean = true,
        widgetDelegate: BlazeWidgetDelegate? = null,
        onWidgetItemClicked: (() -> BlazeWidgetItemClickHandlerState)? = null
    ) {
        theme = blazeMomentTheme
        setUp(dataSource, widgetId, widgetDelegate, onWidgetItemClicked)
    }

    /** Loads the widget once it is attached (see WidgetAttachListener). */
    fun load(
        theme: BlazeMomentTheme,
        dataSource: BlazeDataSourceType,
        cachingLevel: CachingLevel,
        widgetId: String,
        useCache: Boolean,
        widgetDelegate: BlazeWidgetDelegate?,
        parameters: Map<String, String?>,
        onReady: (() -> Unit)?
    ) {
        this.theme = theme
        setUp(dataSource, widgetId, widgetDelegate, null)
        onReady?.invoke()
    }
}
