/*
 * Adds spacing around RecyclerView items and gives the first and last items of a horizontal list a
 * wider outer margin. Orientation is read from the layout manager passed in; a null manager or a
 * vertical orientation takes the uniform branch. The grid variants use span to find the first and
 * last columns. The end checks compare adapter positions against size, so size should equal the
 * adapter's item count.
 */
package com.dalnenia.nunchee.fx.core.views.playlists

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PlaylistItemDecoration(
    private val space: Int,
    private val span: Int = 1, // Number of columns in the grid
    private val size: Int = 1,
    private val layoutManager: LinearLayoutManager?
) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // make sure if it's horizontal or vertical
        if (layoutManager?.orientation == RecyclerView.HORIZONTAL) {
            outRect.apply {
                // With a horizontal linear list, space 8 and size 5: position 0 gets left 16 and
                // right 4, position 4 gets left 4 and right 16, and the others get 4 on both
                // sides, with 4 above and below.
                left =
                    if (layoutManager is GridLayoutManager) calculateGridLeft(parent, view, span)
                    else calculateLinearLeft(parent, view)
                top = space / 2
                bottom = space / 2
                right =
                    if (layoutManager is GridLayoutManager) calculateGridRight(parent, view, span)
                    else calculateLinearRight(parent, view)
            }
        } else {
            // top, left, right and bottom
            outRect.top = space
            outRect.left = space / 2
            outRect.right = space / 2
            outRect.bottom = space / 2
        }
    }

    private fun calculateGridLeft(parent: RecyclerView, view: View, span: Int): Int {
        return if (parent.getChildAdapterPosition(view) < span)
            space * 2 else space / 2
    }

    private fun calculateLinearLeft(parent: RecyclerView, view: View): Int {
        return if (parent.getChildAdapterPosition(view) == 0) space * 2 else space / 2
    }

    private fun calculateGridRight(parent: RecyclerView, view: View, span: Int): Int {
        // With size 7 and span 3 this is 6, so only position 6 gets the wide right gap; with size
        // 6 it is 3, so positions 3 to 5 do.
        val lastPosition =
            if (size % span == 0) size - span
            else size - (size % span)

        return if (parent.getChildAdapterPosition(view) >= lastPosition) {
            space * 2
        } else {
            space / 2
        }
    }

    private fun calculateLinearRight(parent: RecyclerView, view: View): Int {
        return if (parent.getChildAdapterPosition(view) == size - 1) space * 2 else space / 2
    }
}
