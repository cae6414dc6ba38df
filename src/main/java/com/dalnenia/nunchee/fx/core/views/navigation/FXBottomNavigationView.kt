/*
 * Extends the Material bottom navigation bar with a rounded indicator painted on top of the items
 * near the bottom edge. It registers itself as the superclass's selection listener and stores any
 * caller-supplied listener separately, calling it first so it can veto a selection. Each accepted
 * selection, and each attach, moves the indicator rect toward the chosen item through a
 * ValueAnimator whose frames invalidate the view. setTypeface walks the view tree and styles every
 * TextView.
 */
package com.dalnenia.nunchee.fx.core.views.navigation

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.core.view.doOnPreDraw
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.Utilities

import kotlin.math.abs

class FXBottomNavigationView : BottomNavigationView, BottomNavigationView.OnNavigationItemSelectedListener {

    private val indicator = RectF()
    private var checkedColor = Utilities.getColor(20001)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = checkedColor
    }
    private var externalSelectedListener: OnNavigationItemSelectedListener? = null
    private var animator: ValueAnimator? = null
    private val bottomOffset = resources.getDimension(R.dimen.bottom_navigation_offset)
    private val defaultSize = resources .getDimension(R.dimen.bottom_navigation_size)


    constructor(context: Context) : super(context) {
        // Registers this view with the superclass, because the public setter below is overridden
        // to store the caller's listener instead.
        super.setOnNavigationItemSelectedListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        super.setOnNavigationItemSelectedListener(this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        super.setOnNavigationItemSelectedListener(this)
    }

    fun getCheckedColor() = checkedColor

    fun setCheckedColor(value: Int) {
        paint.color = value
        checkedColor = value
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // A null external listener lets the selection through; only an explicit false rejects it.
        if (externalSelectedListener?.onNavigationItemSelected(item) == false) {
            return false
        }
        if (!item.isCheckable) {
            return false
        }
        onItemSelected(item.itemId)
        return true
    }

    override fun setOnNavigationItemSelectedListener(listener: OnNavigationItemSelectedListener?) {
        externalSelectedListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Waits for layout, since onItemSelected returns early before it, then places the
        // indicator on the current item without animation.
        doOnPreDraw {
            onItemSelected(selectedItemId, animate = false)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelAnimator(true)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // The corner radius of half the height gives the rect round ends.
        if (!isLaidOut) {
            return
        }
        val value = indicator.height() / 2f
        canvas.drawRoundRect(indicator, value, value, paint)
    }

    fun onItemSelected(@IdRes itemId: Int, animate: Boolean = true) {
        if (!isLaidOut) {
            return
        }

        // Cancelling keeps the rect where the old animation stopped, so the new one starts from
        // that position and width.
        cancelAnimator(false)

        val itemView = findViewById<View>(itemId) ?: return

        val centerX = indicator.centerX()
        // The scale runs from the current width in units of defaultSize up to 2, then 1; the
        // half-width is scale times defaultSize over 2, so the indicator briefly grows to twice
        // defaultSize and settles at defaultSize. The first run starts from the empty rect at x 0.
        ValueAnimator.ofFloat(indicator.width() / defaultSize, 2f, 1f).apply {
            addUpdateListener { animator ->
                val x = linearInterpolation(animator.animatedFraction, centerX, getCenterX(itemView))
                val width =  (animator.animatedValue as Float) * defaultSize / 2
                // The rect stays defaultSize tall, bottomOffset above the bottom edge.
                val topY = height - bottomOffset - defaultSize
                val bottomY = height - bottomOffset
                indicator.set(x - width, topY, x + width, bottomY)
                invalidate()
            }
            interpolator = LinearOutSlowInInterpolator()

            val distance = abs(centerX - getCenterX(itemView))

            duration = if (animate) {
                calculateDuration(distance)
            } else {
                0
            }
            start()
        }.also {
            animator = it
        }
    }

    fun setTypeface(fontType: String) {
        navigateAndApplyTypeface(this, fontType)
    }

    private fun navigateAndApplyTypeface(v: View, fontType: String) {
        try {
            if (v is ViewGroup) {
                for (child in 0 until v.childCount) {
                    navigateAndApplyTypeface(v.getChildAt(child), fontType)
                }
            } else if (v is TextView) {
                NuncheeThemes.applyStyle(v, fontType)
            }
        } catch (e: Exception) {
            // Caught in each call, so a failure on one view is printed and its siblings are still
            // visited.
            e.printStackTrace()
        }
    }

    private fun calculateDuration(distance: Float): Long {
        val min = 300f
        val max = 600f
        // Example: distance 250 on a 1000-wide bar gives ratio 0.25 and 300 + 300 × 0.25 = 375 ms;
        // a full-width move or more takes 600 ms.
        val ratio = (distance / width).coerceIn(0f, 1f)

        return (min + (max - min) * ratio).toLong()
    }

    /**
     * With three or more items the divisor is 2, giving the item's horizontal center.
     */
    private fun getCenterX(it: View): Float = it.left + it.width / getRelation()

    private fun getRelation(): Float = when (menu.size()) {
        1 -> 0.94f
        2 -> 88 / 50f
        else -> 2f
    }

    private fun cancelAnimator(setEndValues: Boolean) {
        animator?.run {
            if (setEndValues) {
                end()
            } else {
                cancel()
            }
            removeAllUpdateListeners()
        }
        animator = null
    }

    private fun linearInterpolation(t: Float, startValue: Float, endValue: Float) = startValue * (1.0f - t) + endValue * t
}
