/*
 * Sizes a SurfaceView to match its video content under an AspectRatio rule. Changing aspectRatio
 * or calling setContentSize stores the new value, then requests a layout and a redraw. That makes
 * onMeasure run again and pass the parent's measure specs, plus the stored content size, to
 * SizeCalculator.getSizes. The specs it returns go to the base measure. Until a nonzero content
 * width and height arrive, the parent's specs pass through unchanged.
 */
package com.valsafen.android.internal.render

import android.content.Context
import android.view.Gravity
import android.view.SurfaceView
import android.widget.FrameLayout
import com.valsafen.android.api.player.AspectRatio
import com.valsafen.android.internal.view.AspectRatioView

internal class AspectRatioSurfaceView(context: Context) : SurfaceView(context), AspectRatioView {
    private var _aspectRatio: AspectRatio = AspectRatio.FIT

    override val view: AspectRatioSurfaceView
        get() = this

    override val viewWidth: Int
        get() {
            return width
        }
    override val viewHeight: Int
        get() {
            return height
        }

    override var aspectRatio: AspectRatio
        get() = _aspectRatio
        set(value) {
            _aspectRatio = value
            requestLayout()
            invalidate()
        }

    override var contentWidth: Int = 0
        private set

    override var contentHeight: Int = 0
        private set

    override fun setContentSize(width: Int, height: Int) {
        contentWidth = width
        contentHeight = height
        requestLayout()
        invalidate()
    }

    /**
     * Centered WRAP_CONTENT parameters let a measured size smaller than a FrameLayout parent sit
     * in its middle, with equal bars on both sides.
     */
    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT).also {
            it.gravity = Gravity.CENTER
        }

    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sizes = SizeCalculator.getSizes(
            widthMeasureSpec, heightMeasureSpec,
            contentHeight, contentWidth,
            _aspectRatio
        )
        super.onMeasure(sizes.first, sizes.second)
    }
}
