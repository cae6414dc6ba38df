package com.dalnenia.nunchee.fx.ott.Behaviors

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Keeps the floating action menu at the foot of the app bar while the header scrolls: the menu
 * follows the app bar's bottom edge, offset by startYOffset, and slides towards finalX while the
 * bar collapses. Below minVisibleHeight of remaining app bar it is hidden.
 */
class FABBehavior(
    private val context: Context?,
    private val startYOffset: Int,
    private val finalYOffset: Int,
    private val animationSpeed: Int,
    private val startSize: Int,
    private val finalSize: Int,
    private val minVisibleHeight: Int,
    private val startToolbarPosition: Int,
    private val startX: Float,
    private val finalX: Float,
    private val hideWhenCollapsed: Boolean
) : CoordinatorLayout.Behavior<View>() {

    override fun layoutDependsOn(parent: CoordinatorLayout, child: View, dependency: View): Boolean =
        dependency is AppBarLayout

    override fun onDependentViewChanged(parent: CoordinatorLayout, child: View, dependency: View): Boolean {
        val appBar = dependency as AppBarLayout
        val range = appBar.totalScrollRange
        val collapsed = if (range == 0) 0f else -appBar.top.toFloat() / range
        child.y = (appBar.bottom - startYOffset + (startYOffset - finalYOffset) * collapsed).coerceAtLeast(0f)
        child.x = startX + (finalX - startX) * collapsed - child.width
        if (hideWhenCollapsed && child.visibility != View.GONE) {
            child.visibility = if (appBar.bottom < minVisibleHeight) View.INVISIBLE else View.VISIBLE
        }
        return true
    }
}
