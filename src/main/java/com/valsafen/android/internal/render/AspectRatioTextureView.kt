/*
 * Applies the same aspect-ratio sizing to a TextureView: the stored ratio and content size drive a
 * fresh measure pass through SizeCalculator each time either one changes.
 */
package com.valsafen.android.internal.render

import android.content.Context
import android.view.Gravity
import android.view.TextureView
import android.widget.FrameLayout
import com.valsafen.android.api.player.AspectRatio
import com.valsafen.android.internal.view.AspectRatioView

internal class AspectRatioTextureView(context: Context) : TextureView(context), AspectRatioView {
    override val view: AspectRatioTextureView
        get() = this

    private var _aspectRatio: AspectRatio = AspectRatio.FIT

    override var aspectRatio: AspectRatio
        get() = _aspectRatio
        set(value) {
            _aspectRatio = value
            requestLayout()
            invalidate()
        }

    override val viewWidth: Int
        get() = width

    override val viewHeight: Int
        get() = height

    /**
     * Stays 0 until setContentSize runs; a zero width or height makes SizeCalculator hand back the
     * parent's specs untouched.
     */
    override var contentWidth: Int = 0
        private set

    override var contentHeight: Int = 0
        private set

    init {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT).also {
            it.gravity = Gravity.CENTER
        }
    }

    override fun setContentSize(width: Int, height: Int) {
        contentWidth = width
        contentHeight = height
        requestLayout()
        invalidate()
    }

    /**
     * Content height goes before content width to match the getSizes parameter order; swapping
     * them would invert the computed ratio.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val sizes = SizeCalculator.getSizes(
            widthMeasureSpec, heightMeasureSpec,
            contentHeight, contentWidth,
            _aspectRatio
        )
        super.onMeasure(sizes.first, sizes.second)
    }
}
