// Stand-in for the Blaze SDK's moments row widget (renamed outside SDK, not served).
package com.ixsafen.blazesdk.features.moments.widgets.row

import android.content.Context
import android.util.AttributeSet
import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.features.widgets.BlazeWidgetView
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType

class MomentsWidgetsRowList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BlazeWidgetView(context, attrs, BlazePlayerType.MOMENTS) {

    var theme: BlazeMomentTheme? = null
        private set

    fun initWidget(
        blazeMomentTheme: BlazeMomentTheme,
        dataSource: BlazeDataSourceType,
        shouldOrderWidgetByReadStatus: Boolean = true,
        perItemStyleOverrides: Map<String, Any>? = null,
        widgetId: String,
        widgetDelegate: BlazeWidgetDelegate? = null,
        onWidgetItemClicked: (() -> BlazeWidgetItemClickHandlerState)? = null
    ) {
        theme = blazeMomentTheme
        setUp(dataSource, widgetId, widgetDelegate, onWidgetItemClicked)
    }
}
