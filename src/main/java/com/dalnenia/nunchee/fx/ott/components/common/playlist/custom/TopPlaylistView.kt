/*
 * Builds a vertical playlist header: a ViewPager2 fed by TopPlaylistAdapter and, for the
 * ThumbnailsFullFeatured cell type only, a horizontal thumbnail strip beneath it. build must run
 * first; it clears the layout, adds the pager as child 0 and then the strip, and the other members
 * find the pager by that position. After the first layout the pager is made square and moved near
 * the middle of its page range. Two listeners keep pager and strip in step, one for page changes
 * and one for thumbnail clicks.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.ott.components.common.helpers.enableAutoscroll
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top.ThumbnailsAdapter
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top.TopPlaylistAdapter
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top.TopPlaylistItem
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top.TopPlaylistViewData
import com.dalnenia.nunchee.fx.ott.contentdetails.R

import io.reactivex.disposables.Disposable

class TopPlaylistView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    init {
        orientation = VERTICAL
    }

    /**
     * This is null until build has run, or whenever child 0 is not a ViewPager2, and
     * setupThumbnails and enableAutoScroll both depend on it.
     */
    private val viewPager: ViewPager2?
        get() {
            val child = getChildAt(0)
            return if (child is ViewPager2) child else null
        }

    fun build(
        topPlaylistViewData: TopPlaylistViewData,
        onPlaylistItemClicked: OnPlaylistItemClicked,
        imageLoader: ImageLoader
    ) {
        // Clearing first keeps a repeated build from stacking old pagers and strips, and lets the
        // new pager become child 0.
        removeAllViews()

        setupViewPager(topPlaylistViewData, onPlaylistItemClicked, imageLoader)

        // This runs after setupViewPager because the strip reads the pager's adapter; being added
        // second, the strip sits below the pager.
        if (topPlaylistViewData.topCellType == PlaylistType.Top.CellType.ThumbnailsFullFeatured) {
            setupThumbnails(topPlaylistViewData, imageLoader)
        }
    }

    private fun setupThumbnails(topPlaylistViewData: TopPlaylistViewData, imageLoader: ImageLoader) {
        val viewPager = viewPager ?: return
        // The cast holds because setupViewPager has just set a TopPlaylistAdapter on this pager.
        val topPlaylistAdapter = viewPager.adapter as TopPlaylistAdapter
        val thumbnailsRecyclerView = buildThumbnailsRecyclerView(
            topPlaylistViewData.topPlaylistItems,
            imageLoader,
            object : ThumbnailsAdapter.OnThumbnailClickedListener {
                override fun onThumbnailClicked(position: Int) {
                    // Move the pager by the distance between the focused real item and the clicked one
                    val currentRealPosition = topPlaylistAdapter.realPosition(viewPager.currentItem)
                    // For example, if the pager is on page 1000 showing real item 2 and thumbnail
                    // 4 is clicked, the pager moves to page 1002 and stays in the same stretch of
                    // pages.
                    viewPager.currentItem = viewPager.currentItem + (position - currentRealPosition)
                }
            }
        )

        this.viewPager?.apply {
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(thumbnailsRecyclerView)

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Pager indexes can be as large as Int.MAX_VALUE / 2, so they are mapped to a
                    // real position before the strip's focus and scroll are updated.
                    val realPosition = topPlaylistAdapter.realPosition(position)
                    (thumbnailsRecyclerView.adapter as ThumbnailsAdapter).updateCurrentFocusedItem(
                        realPosition
                    )
                    thumbnailsRecyclerView.smoothScrollToPosition(realPosition)
                }
            })
        }
    }

    private fun buildThumbnailsRecyclerView(topPlaylistItems: List<TopPlaylistItem>, imageLoader: ImageLoader, onThumbnailClickedListener: ThumbnailsAdapter.OnThumbnailClickedListener): RecyclerView {
        return RecyclerView(context).apply {
            // The strip is full width and fixed at 150dp tall.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                Utilities.convertDpToPixel(150f, context).toInt()
            )
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL).apply {
                setDrawable(ContextCompat.getDrawable(context, R.drawable.shape_horizontal_divider)!!)
            })
            adapter = ThumbnailsAdapter(topPlaylistItems, imageLoader, onThumbnailClickedListener)
            setBackgroundColor(Color.TRANSPARENT)
        }.also { addView(it) }
    }

    /**
     * This returns null when no pager exists yet, so call it after build; the caller keeps the
     * returned Disposable.
     */
    fun enableAutoScroll(interval: Long): Disposable? {
        return viewPager?.enableAutoscroll(interval)
    }

    private fun setupViewPager(topPlaylistViewData: TopPlaylistViewData, onPlaylistItemClicked: OnPlaylistItemClicked, imageLoader: ImageLoader) {
        val topPlaylistAdapter = TopPlaylistAdapter(
            topPlaylistViewData,
            onPlaylistItemClicked,
            imageLoader
        )

        val viewPager = ViewPager2(context)
            .also { addView(it) }
            .apply {
                adapter = topPlaylistAdapter
            }

        viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed at once so this setup runs on the first layout pass
                // only.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                // The layout's measured width becomes the pager height, so each page is square.
                viewPager.layoutParams.height = measuredWidth
                // With zero or one item the pager stays on page 0.
                if (topPlaylistViewData.topPlaylistItems.count() > 1) {
                    // Make our currentItem be in the middle of the 'collection'
                    // This way I can have infinite scrolling on a ViewPager2
                    val numberOfItems = topPlaylistAdapter.realPosition(Int.MAX_VALUE / 2)
                    val itemsToSkip = (Int.MAX_VALUE / 2) - numberOfItems
                    viewPager.setCurrentItem((itemsToSkip), false)
                }
            }
        })
    }

}
