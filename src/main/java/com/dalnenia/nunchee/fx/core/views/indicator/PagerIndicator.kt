/*
 * Draws a row of line views, one per page of a ViewPager2 adapter, and widens the line of the
 * current page. setupViewPager must run first: it reads the adapter, discards any earlier lines
 * and callback, builds the row, and registers a page callback that drives selectPage. selectPage
 * shrinks the old line and grows the new one, each with its own ValueAnimator on the view's layout
 * width. Setters only change fields read later.
 */
package com.dalnenia.nunchee.fx.core.views.indicator

import android.animation.IntEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.utils.Utilities

class PagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var adapter: RecyclerView.Adapter<*>? = null
    private lateinit var linesLayout: LinearLayout

    private var expandAnimator: ValueAnimator? = null
    private var collapseAnimator: ValueAnimator? = null

    /**
     * Index of the expanded line in linesLayout, or -1 when none is expanded, which tells
     * selectPage there is nothing to collapse.
     */
    private var selectedPosition = -1

    private var lineWidth = 0
    private var lineHeight = 0
    private var lineWidthSelected = 0
    private var lineMargin = 0

    private var selectedLineDrawableResource = 0
    private var selectedTintColor = 0

    private var unselectedTintColor = 0
    private var unselectedLineDrawableResource = 0

    /**
     * Kept with registeredPager so a later setupViewPager can unregister this callback from the
     * pager it was added to.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var registeredPager: ViewPager2? = null

    init {
        clipChildren = false
        clipToPadding = false
        isClickable = true

        lineWidth = Utilities.convertDpToPixel(24f).toInt()
        lineHeight = Utilities.convertDpToPixel(2f).toInt()
        lineWidthSelected = Utilities.convertDpToPixel(48f).toInt()
        lineMargin = Utilities.convertDpToPixel(2f).toInt()
        selectedLineDrawableResource = R.drawable.indicator_rounded_line_selected
        selectedTintColor = ContextCompat.getColor(context, R.color.page_indicator_selected_color)
        unselectedTintColor = ContextCompat.getColor(context, R.color.page_indicator_unselected_color)
        unselectedLineDrawableResource = R.drawable.indicator_rounded_line_unselected
    }

    fun setupViewPager(viewPager: ViewPager2) {
        // Throws when the pager has no adapter, so the adapter must be set before this call.
        adapter = viewPager.adapter ?: throw NullPointerException("ViewPager's adapter cannot be null.")

        // Drops the callback from any earlier setup so an old pager no longer drives these lines;
        // selection restarts at -1 because the old line views are removed below.
        pageChangeCallback?.let { registeredPager?.unregisterOnPageChangeCallback(it) }
        selectedPosition = -1

        // Remove all views
        removeAllViews()

        // Init indicator lines
        initIndicatorLines()

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectPage(position)
            }
        }

        // Add change page callback
        viewPager.registerOnPageChangeCallback(pageChangeCallback as ViewPager2.OnPageChangeCallback)
        registeredPager = viewPager
    }

    private fun initIndicatorLines() {
        linesLayout = LinearLayout(context)
        linesLayout.setVerticalGravity(Gravity.NO_GRAVITY)

        // One line per adapter item, all starting unselected at lineWidth; the row is not rebuilt
        // if the item count changes later.
        for (i in 0 until adapter?.itemCount!!) {
            val lineView = View(context)
            lineView.setBackgroundResource(unselectedLineDrawableResource)
            // A transparent unselected color means no tint, leaving the drawable's own color.
            if (unselectedTintColor != Color.TRANSPARENT) {
                lineView.backgroundTintList = ColorStateList.valueOf(unselectedTintColor)
            }
            val params = LinearLayout.LayoutParams(lineWidth, lineHeight)
            params.leftMargin = lineMargin
            params.rightMargin = lineMargin
            lineView.layoutParams = params
            linesLayout.addView(lineView)
        }

        addView(linesLayout)
    }

    private fun selectPage(position: Int) {
        // The old index must be read before selectedPosition is overwritten, or the previous line
        // would never shrink.
        if (selectedPosition != -1) {
            val selectedView: View = linesLayout.getChildAt(selectedPosition)
            collapseView(selectedView)
        }
        selectedPosition = position
        val newSelectedView: View = linesLayout.getChildAt(selectedPosition)
        expandView(newSelectedView)
    }

    private fun expandView(selectedView: View) {
        // Change line appearance
        selectedView.setBackgroundResource(selectedLineDrawableResource)
        selectedView.setBackgroundTintList(ColorStateList.valueOf(selectedTintColor))

        // Animate selected view width
        expandAnimator?.end()
        // Ending a running expansion first sets its view to the full selected width; the new 200
        // ms animation then grows from lineWidth to lineWidthSelected, for example 24 to 48 dp.
        expandAnimator = ValueAnimator.ofObject(
            IntEvaluator(), lineWidth,
            lineWidthSelected)
        expandAnimator?.interpolator = DecelerateInterpolator()
        expandAnimator?.addUpdateListener { animation ->
            val params = selectedView.layoutParams as LinearLayout.LayoutParams
            params.width = animation.animatedValue as Int
            selectedView.layoutParams = params
        }
        expandAnimator?.duration = 200
        expandAnimator?.start()
    }

    private fun collapseView(selectedView: View) {
        // Change line appearance
        selectedView.setBackgroundResource(unselectedLineDrawableResource)
        selectedView.setBackgroundTintList(ColorStateList.valueOf(unselectedTintColor))

        // Animate selected view width
        collapseAnimator?.end()
        // The collapse runs 500 ms, so the old line is still shrinking after the new one has
        // finished growing.
        collapseAnimator = ValueAnimator.ofObject(
            IntEvaluator(),
            lineWidthSelected, lineWidth
        )
        collapseAnimator?.interpolator = DecelerateInterpolator()
        collapseAnimator?.addUpdateListener { animation ->
            val params = selectedView.layoutParams as LinearLayout.LayoutParams
            params.width = animation.animatedValue as Int
            selectedView.layoutParams = params
        }
        collapseAnimator?.duration = 500
        collapseAnimator?.start()
    }

    /**
     * Used at the next expansion; a line that is already expanded keeps its old tint.
     */
    fun setSelectedColor(selectedColor: Int) {
        selectedTintColor = selectedColor
    }

    /**
     * Read at the next collapse and when lines are next built.
     */
    fun setUnselectedColor(unselectedColor: Int) {
        unselectedTintColor = unselectedColor
    }

    /**
     * Only lines built by a later setupViewPager get the new height.
     */
    fun setLineHeight(newLineHeight: Int) {
        lineHeight = newLineHeight
    }
}
