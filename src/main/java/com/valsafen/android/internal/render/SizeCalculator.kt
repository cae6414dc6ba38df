/*
 * Turns the parent's measure specs into specs that keep the content's width-to-height ratio.
 */
package com.valsafen.android.internal.render

import android.util.Pair
import android.view.View.MeasureSpec
import com.valsafen.android.api.player.AspectRatio

internal object SizeCalculator {
    fun getSizes(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
        contentHeight: Int,
        contentWidth: Int,
        aspectRatio: AspectRatio
    ): Pair<Int, Int> {
        // FILL, or a content size that is not yet known, keeps the parent's specs, so the view
        // takes whatever size it is given.
        if (contentWidth == 0 || contentHeight == 0 || aspectRatio == AspectRatio.FILL) {
            return Pair.create(widthMeasureSpec, heightMeasureSpec)
        }

        var width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)

        // The height that matches the available width at the content ratio, truncated by integer
        // division. Example: 1080x1920 available with 1920x1080 content gives 1080*1080/1920 =
        // 607.
        val widthForHeight = width * contentHeight / contentWidth

        val widthSpec: Int
        val heightSpec: Int
        // FIT shrinks one side so the content fits inside. In the example, 607 is not above 1920,
        // so the result is exactly 1080x607.
        if (aspectRatio == AspectRatio.FIT) {
            if (widthForHeight > height) {
                width = height * contentWidth / contentHeight
            } else {
                height = widthForHeight
            }

            widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        } else {
            if (widthForHeight > height) {
                height = widthForHeight
            } else {
                width = height * contentWidth / contentHeight
            }

            widthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST)
            heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST)
        }

        return Pair.create(widthSpec, heightSpec)
    }
}
