/*
 * Adds paged loading to a list adapter. A scroll listener notices a forward scroll onto the final
 * row and asks the caller for the next page. While it waits, or after a failure, one extra row
 * past the data shows progress or a retry button. The shared ListState drives everything:
 * getItemCount adds the extra row only in Loading or Error, getItemViewType takes that row's type
 * from it, and the show and hide helpers change it before notifying. Subclasses supply only the
 * data rows' holders and binding.
 */
package com.dalnenia.nunchee.fx.ott.components.common.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.views.NuncheeButton
import com.dalnenia.nunchee.fx.ott.contentdetails.R

/**
 * The recycler's layout manager must already be a LinearLayoutManager when this is constructed,
 * since init casts it.
 */
abstract class PaginatedAdapter<T>(
    items: List<T>,
    private val recyclerView: RecyclerView,
    private val onNextPageListener: OnNextPageListener<T>,
    private val onRetryNextPageListener: OnRetryNextPageListener,
    private val onItemClickListener: OnItemClickListener<T>?
) : SimpleAdapter<T>(items) {

    /**
     * Starts Normal and not ended, so the first forward scroll to the end can request a page.
     */
    private var currentListState: ListState =
        ListState.Normal()

    init {
        attachScrollListener()
    }

    private fun attachScrollListener() {
        // Throws if no LinearLayoutManager is set yet.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val orientation = layoutManager.orientation
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // Example: with 20 rows and last visible position 19, a positive dy (vertical) or
                // dx (horizontal) triggers a request. In Loading, Error or an ended Normal state
                // nothing is requested, so repeated scroll events during a fetch do not stack
                // requests.
                if (
                    currentListState is ListState.Normal &&
                    !(currentListState as ListState.Normal).ended &&
                    totalItemCount == lastVisibleItem + 1 &&
                    (if (orientation == LinearLayoutManager.VERTICAL) dy else dx) > 0
                ) {
                    // RecyclerView rejects change notifications made inside a scroll callback, so
                    // the request runs after this pass.
                    recyclerView.post {
                        requestNextPage()
                    }
                }
            }
        })
    }

    // region Pagination auxiliary methods
    private fun requestNextPage() {
        // Leaving Normal here also blocks further scroll triggers until a callback returns.
        showCurrentStateItem(ListState.Loading)
        // On success the state row is removed before new items are appended, so the range inserts
        // at the old data size. An empty page sets ended, which stops all later scroll requests.
        onNextPageListener.fetchNextPage(
            onNextPage = { items ->
                val ended = items.isEmpty()
                hideCurrentStateItem(
                    ListState.Normal(
                        ended
                    )
                )
                if (!ended) addItems(items)
            },
            onError = { showCurrentStateItem(ListState.Error) }
        )
    }

    /**
     * State is set before notifying so that the count and view type already include the new row.
     * A row already shown (Loading or Error) is changed in place rather than inserted again.
     */
    private fun showCurrentStateItem(state: ListState) {
        val rowShown = getExtraItemForStateIfNeeded() == 1
        currentListState = state
        if (rowShown) notifyItemChanged(itemCount - 1) else notifyItemInserted(itemCount - 1)
    }

    private fun hideCurrentStateItem(nextState: ListState) {
        currentListState = nextState
        // Once the state is Normal the count falls back to the data size, which equals the removed
        // row's position. For example, with 20 items the loading row at 20 is removed.
        notifyItemRemoved(itemCount)
    }
    // endregion

    // region Adapter
    abstract fun onCreateCustomViewHolder(
        inflateFn: (Int) -> View
    ): RecyclerView.ViewHolder

    abstract fun onBindCustomViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        item: T
    )

    override fun onCreateViewHolder(
        container: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(container.context)
        return when (viewType) {
            LOADING_PROGRESS_ITEM_VIEW_TYPE -> ProgressHolder(
                layoutInflater.inflate(R.layout.item_progress, container, false)
            )
            ERROR_ITEM_VIEW_TYPE -> ErrorHolder(
                layoutInflater.inflate(R.layout.item_error, container, false),
                object : OnRetryNextPageListener {
                    // The error row becomes the loading row in place before the caller's retry
                    // listener runs.
                    override fun onRetryNextPageClick() {
                        showCurrentStateItem(ListState.Loading)
                        onRetryNextPageListener.onRetryNextPageClick()
                    }
                }
            )
            else -> onCreateCustomViewHolder(
                { layoutId -> layoutInflater.inflate(layoutId, container, false) }
            )
        }
    }

    override fun getItemCount(): Int =
        adapterItems.size + getExtraItemForStateIfNeeded()

    /**
     * Normal never adds a row, whether ended or not. Loading and Error are objects, so equality
     * here matches them exactly.
     */
    private fun getExtraItemForStateIfNeeded(): Int =
        if (currentListState == ListState.Loading || currentListState == ListState.Error) 1 else 0

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only data positions bind, in every state. The state row past them sets itself up in
        // init.
        if (position < adapterItems.size) {
            val item = adapterItems[position]
            viewHolder.itemView.setOnClickListener {
                onItemClickListener?.onItemClick(item)
            }
            onBindCustomViewHolder(viewHolder, item)
        }
    }

    /**
     * Past the data only the state row exists, so its type comes from the state.
     */
    override fun getItemViewType(position: Int): Int =
        if (position < adapterItems.size) CUSTOM_VIEW_TYPE else currentListState.associatedViewType
    // endregion

    class ProgressHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The row is set to wrap its content, whatever height the inflated layout gave it.
         */
        init {
            itemView.findViewById<ProgressBar>(R.id.item_ott_progress)
                .indeterminateDrawable.setColorFilter(
                NuncheeThemes.getColor(20002), PorterDuff.Mode.SRC_IN
            )
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    class ErrorHolder(
        itemView: View,
        private val onRetryNextPageListener: OnRetryNextPageListener
    ) : RecyclerView.ViewHolder(itemView) {

        init {
            itemView.findViewById<NuncheeButton>(R.id.item_ott_error).apply {
                setText(itemView.context.getString(R.string.retry))
                setButtonColor("clear")
                setTextColor(
                    NuncheeThemes.getTextColorByNuncheeColor(
                        20005
                    )
                )
                // Retry goes to the wrapper built in onCreateViewHolder, which shows loading
                // first.
                setOnClickListener {
                    onRetryNextPageListener.onRetryNextPageClick()
                }
            }
            itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    private sealed class ListState(val associatedViewType: Int) {
        object Loading :
            ListState(
                LOADING_PROGRESS_ITEM_VIEW_TYPE
            )

        data class Normal(
            val ended: Boolean = false
        ) :
            ListState(
                CUSTOM_VIEW_TYPE
            )

        object Error :
            ListState(
                ERROR_ITEM_VIEW_TYPE
            )
    }

    interface OnItemClickListener<T> {
        fun onItemClick(item: T)
    }

    /**
     * The adapter stays in Loading until one of these callbacks runs.
     */
    interface OnNextPageListener<T> {
        fun fetchNextPage(
            onNextPage: (items: List<T>) -> Unit,
            onError: () -> Unit
        )
    }

    interface OnRetryNextPageListener {
        fun onRetryNextPageClick()
    }

    companion object {
        /**
         * These values only need to differ from one another. CUSTOM_VIEW_TYPE also marks Normal.
         */
        private const val LOADING_PROGRESS_ITEM_VIEW_TYPE = 1
        private const val ERROR_ITEM_VIEW_TYPE = 2
        private const val CUSTOM_VIEW_TYPE = 3
    }
}
