// Stand-in for the Blaze SDK's widget views (renamed outside SDK, not served): the common part of
// the four stories/moments widgets, and the widget item view the grid layout names.
package com.ixsafen.blazesdk.features.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.ixsafen.blazesdk.core.delegates.BlazePlayerType
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.core.models.BlazeResult
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType

/**
 * A widget bound to a data source. No content service stands behind it, so it loads no item; a tap
 * on it is an item tap: the app's click handler decides first, and the player opens unless the app
 * took the tap.
 */
abstract class BlazeWidgetView(context: Context, attrs: AttributeSet?, private val playerType: BlazePlayerType) :
    FrameLayout(context, attrs) {

    var widgetId: String? = null
        private set
    var dataSource: BlazeDataSourceType? = null
        private set
    /** True once the widget's player was opened. */
    var isPlaying: Boolean = false
        private set

    private var delegate: BlazeWidgetDelegate? = null
    private var onWidgetItemClicked: (() -> BlazeWidgetItemClickHandlerState)? = null

    protected fun setUp(
        dataSource: BlazeDataSourceType,
        widgetId: String,
        delegate: BlazeWidgetDelegate?,
        onWidgetItemClicked: (() -> BlazeWidgetItemClickHandlerState)?
    ) {
        this.dataSource = dataSource
        this.widgetId = widgetId
        this.delegate = delegate
        this.onWidgetItemClicked = onWidgetItemClicked
        isPlaying = false
        setOnClickListener { onItemTapped() }
        delegate?.onDataLoadComplete(playerType, widgetId, 0, BlazeResult.Success(Unit))
    }

    fun onItemTapped() {
        val state = onWidgetItemClicked?.invoke() ?: BlazeWidgetItemClickHandlerState.SDK_SHOULD_HANDLE
        if (state == BlazeWidgetItemClickHandlerState.SDK_SHOULD_HANDLE) play()
    }

    /** Opens the widget's player. */
    fun play() {
        isPlaying = true
        delegate?.onPlayerDidAppear(playerType, widgetId)
    }
}

class WidgetItemCustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
