/*
 * Holds aspect-ratio and size values with no backing view: view is null and the setters only
 * store, so nothing is laid out or redrawn.
 */
package com.valsafen.android.internal.render

import com.valsafen.android.api.player.AspectRatio
import com.valsafen.android.internal.view.AspectRatioView

internal class AspectRatioViewState : AspectRatioView {
    override val view: Void? = null

    override var aspectRatio: AspectRatio = AspectRatio.FIT

    override var contentWidth = 0
        private set

    override var contentHeight = 0
        private set

    override var viewWidth = 0
        private set

    override var viewHeight = 0
        private set

    /**
     * View dimensions come only from this call, never from layout, and stay 0 until it runs.
     */
    fun setViewSize(width: Int, height: Int) {
        viewWidth = width
        viewHeight = height
    }

    override fun setContentSize(width: Int, height: Int) {
        contentWidth = width
        contentHeight = height
    }
}
