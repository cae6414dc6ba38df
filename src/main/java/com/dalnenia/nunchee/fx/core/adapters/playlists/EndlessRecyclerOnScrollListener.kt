/*
 * Asks for the next page when a downward scroll reaches the end of the list, unless a load is
 * running or no pages remain. Subclasses supply the loading and last-page state and do the
 * loading.
 */
package com.dalnenia.nunchee.fx.core.adapters.playlists

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class EndlessRecyclerOnScrollListener(private val layoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // With 10 visible rows starting at position 40 of 50 items, 10 + 40 >= 50 fires. The
        // firstVisibleItemPosition >= 0 check skips NO_POSITION (-1) when nothing is laid out.
        if (!isLoading() && dy > 0 && !isLastPage() && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount&& firstVisibleItemPosition >= 0) {
            onBottomReached()
        }
    }

    abstract fun onBottomReached()
    abstract fun isLoading(): Boolean
    abstract fun isLastPage(): Boolean
}
