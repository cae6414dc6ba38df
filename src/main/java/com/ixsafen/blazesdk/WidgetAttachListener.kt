/*
 * Delays loading a moments grid until a view is attached to a window. At that point, every stored
 * setting is passed to the grid's load call unchanged.
 */
package com.ixsafen.blazesdk

import android.view.View
import com.ixsafen.blazesdk.core.base_classes.models.BlazeMomentTheme
import com.ixsafen.blazesdk.core.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.core.managers.CachingLevel
import com.ixsafen.blazesdk.features.moments.widgets.grid.MomentsWidgetsGridList
import com.ixsafen.blazesdk.features.widgets.labels.BlazeDataSourceType

internal class WidgetAttachListener(
    private val view: View,
    private val gridList: MomentsWidgetsGridList,
    private val theme: BlazeMomentTheme,
    private val dataSourceType: BlazeDataSourceType,
    private val cachingLevel: CachingLevel,
    private val identifier: String,
    private val useCache: Boolean,
    private val delegate: BlazeWidgetDelegate?,
    private val parameters: Map<String, String?>,
    private val onReady: (() -> Unit)?,
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(view: View) {
        // The listener removes itself before loading, so the load runs only once even if the view
        // later detaches and reattaches.
        this.view.removeOnAttachStateChangeListener(this)
        this.gridList.load(
            theme, dataSourceType, cachingLevel, identifier, useCache, delegate, parameters, onReady
        )
    }

    /**
     * A detach before attachment does nothing. The listener stays registered, and the load still
     * waits for the next attach.
     */
    override fun onViewDetachedFromWindow(view: View) {
    }

}
