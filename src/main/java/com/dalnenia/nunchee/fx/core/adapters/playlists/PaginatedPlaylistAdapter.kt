package com.dalnenia.nunchee.fx.core.adapters.playlists

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dalnenia.nunchee.fx.core.datamodels.playlists.view.PlaylistItemViewDataModel
import com.dalnenia.nunchee.fx.core.utils.logger.Logger

abstract class PaginatedPlaylistAdapter<T : PlaylistItemViewDataModel>(
    private val layoutManager: LinearLayoutManager?,
    private val paginatedListener: PaginatedListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val LOADING_TYPE = 0
    }

    var logger: Logger? = null
    var isLoading: Boolean = false
    var isLastPage: Boolean = false

    var playlistId: String? = null

    protected var items: MutableList<T> = mutableListOf()

    // How many dummy items the last showLoadingIndicator(true) added. getItemsToCompleteRow() can
    // give another number once they are in the list, so hiding them, and telling them apart, uses
    // this count.
    protected var dummyItemsCount = 0

    abstract fun getDummyItem(): T
    abstract fun getItemsToCompleteRow(): Int

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager

        // The scroll listener is only registered when a paginatedListener is given, so without one
        // no further pages are requested.
        paginatedListener?.let {
            // The cast requires the RecyclerView to use a LinearLayoutManager; a GridLayoutManager
            // also qualifies. This is the RecyclerView's manager, not the one passed to the
            // constructor that isGrid() checks.
            recyclerView.addOnScrollListener(object : EndlessRecyclerOnScrollListener(layoutManager as LinearLayoutManager) {
                override fun isLastPage() = this@PaginatedPlaylistAdapter.isLastPage

                override fun isLoading() = this@PaginatedPlaylistAdapter.isLoading

                override fun onBottomReached() {
                    // We add a dummy item to the adapter so that we can display a loading view
                    logger?.log("PaginatedPlaylistAdapter", "onBottomReached")
                    // isLoading is set before more data is requested, so the scroll listener's
                    // isLoading() stops repeated bottom-reached calls until
                    // showLoadingIndicator(false) clears it.
                    showLoadingIndicator(true)
                    isLoading = true
                    paginatedListener.loadMoreData()
                }
            })
        }
    }

    override fun getItemCount() = items.size

    fun resetItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun addItems(itemsToAdd: List<T>) {
        logger?.log("PaginatedPlaylistAdapter", "Add ${itemsToAdd.size} items")
        val itemCount = items.size
        items.addAll(itemsToAdd)
        notifyItemRangeInserted(itemCount, itemsToAdd.size)
    }

    fun setItemsList(itemsList: List<T>) {
        logger?.log("PaginatedPlaylistAdapter", "Update ${itemsList.size} items")
        items.clear()
        items.addAll(itemsList)
        notifyDataSetChanged()
    }

    fun isGrid() = layoutManager is GridLayoutManager

    fun showLoadingIndicator(show: Boolean) {
        val itemsToCompleteRow = getItemsToCompleteRow()
        isLoading = show
        if (show) {
            logger?.log("PaginatedPlaylistAdapter", "Add $itemsToCompleteRow items as dummy items")
            (1..itemsToCompleteRow).forEach { _ ->
                items.add(getDummyItem())
            }
            dummyItemsCount = itemsToCompleteRow
            notifyItemRangeInserted(itemCount - itemsToCompleteRow, itemsToCompleteRow)
        } else {
            logger?.log("PaginatedPlaylistAdapter", "Remove $dummyItemsCount items as dummy items")
            if (items.size > 0) {
                // This drops as many last items as showLoadingIndicator(true) added, whatever they
                // are, so nothing may be appended in between.
                items = items.dropLast(dummyItemsCount).toMutableList()
                notifyItemRangeRemoved(itemCount, dummyItemsCount)
                dummyItemsCount = 0
            }
        }
    }

    /**
     * Updates a single item, matched by id, without modifying the rest of the items in the list
     */
    fun updateSingleItem(updatedItem: T) {
        logger?.log("PaginatedPlaylistAdapter", "Update single item with id = ${updatedItem.id}")
        // The item must already be in the list; indexOfFirst gives -1 when no id matches.
        val indexOfUpdate = items.indexOfFirst { it.id == updatedItem.id }
        items[indexOfUpdate] = updatedItem
        notifyItemChanged(indexOfUpdate)
    }
}
