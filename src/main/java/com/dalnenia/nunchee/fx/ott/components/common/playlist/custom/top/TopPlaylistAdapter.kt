/*
 * Drives the top playlist carousel: every row uses one view type, picked from the cell type in
 * TopPlaylistViewData, and each type has its own holder kind. With two or more items the adapter
 * reports Int.MAX_VALUE rows, and realPosition folds each adapter position back onto the item
 * list, so scrolling wraps around. Binding hands the item, the click callback and the image loader
 * to any TopPlaylistViewHolder.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.ott.components.common.adapter.SimpleAdapter
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.OnPlaylistItemClicked
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.PlaylistType
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top.viewholders.DynamicBlocksViewHolder
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top.viewholders.FullFeaturedViewHolder
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top.viewholders.ThumbnailsFullFeaturedViewHolder
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top.viewholders.TopPlaylistViewHolder
import com.dalnenia.nunchee.fx.ott.contentdetails.R

class TopPlaylistAdapter(
    private val topPlaylistViewData: TopPlaylistViewData,
    private val onPlaylistItemClicked: OnPlaylistItemClicked,
    private val imageLoader: ImageLoader
) : SimpleAdapter<TopPlaylistItem>(
    topPlaylistViewData.topPlaylistItems
) {
    /**
     * Used by getItemCount: an empty list gives zero rows, and a single item gives one row that
     * does not loop.
     */
    private val topPlaylistItems = topPlaylistViewData.topPlaylistItems

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType comes from getItemViewType, which only returns the three constants below, so
        // the else branch is reached only by an unexpected type.
        val viewHolder = when (viewType) {
            FULL_FEATURED_TYPE -> {
                FullFeaturedViewHolder(
                    inflate(
                        inflater,
                        parent,
                        R.layout.layout_top_full_featured_playlist_item
                    )
                )
            }
            DYNAMIC_BLOCKS_TYPE -> {
                DynamicBlocksViewHolder(
                    inflate(
                        inflater,
                        parent,
                        R.layout.layout_top_dynamic_blocks_playlist_item
                    )
                )
            }
            THUMBNAILS_FULL_FEATURED_TYPE -> {
                ThumbnailsFullFeaturedViewHolder(
                    inflate(
                        inflater,
                        parent,
                        R.layout.layout_top_thumbnails_full_featured
                    )
                )
            }
            else -> throw IllegalArgumentException()
        }

        return viewHolder
    }

    private fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
        layoutId: Int
    ): View = inflater.inflate(layoutId, parent, false)

    // More than one item makes the list loop endlessly
    override fun getItemCount(): Int =
        if (topPlaylistItems.size > 1) Int.MAX_VALUE else topPlaylistItems.size

    /**
     * Maps an adapter position to an index in the item list. For example, with 3 items, position 7
     * gives 7 % 3 = 1. Without looping, positions already match indices.
     */
    fun realPosition(position: Int) =
        if (itemCount == Int.MAX_VALUE)
            position % topPlaylistViewData.topPlaylistItems.size
        else
            position

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Reads through the base adapter's adapterItems, which was given the same list as
        // topPlaylistItems, so realPosition's range fits both.
        val topPlaylistItem = adapterItems[realPosition(position)] as TopPlaylistItem
        // Holders of any other type are left unbound.
        if (holder is TopPlaylistViewHolder) {
            holder.bind(
                topPlaylistItem,
                onPlaylistItemClicked,
                imageLoader
            )
        }
    }

    /**
     * Every position gets the same view type, chosen by topCellType, so one holder kind is
     * recycled across the whole list. Cell types without their own layout are drawn as
     * FullFeatured; a new layout needs a branch here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (topPlaylistViewData.topCellType) {
            PlaylistType.Top.CellType.FullFeatured -> FULL_FEATURED_TYPE
            PlaylistType.Top.CellType.DynamicBlocks -> DYNAMIC_BLOCKS_TYPE
            PlaylistType.Top.CellType.ThumbnailsFullFeatured -> THUMBNAILS_FULL_FEATURED_TYPE
            else -> FULL_FEATURED_TYPE
        }

    /**
     * View type ids; each one must match a branch in both getItemViewType and onCreateViewHolder.
     */
    companion object {
        private const val FULL_FEATURED_TYPE = 0
        private const val DYNAMIC_BLOCKS_TYPE = 1
        private const val THUMBNAILS_FULL_FEATURED_TYPE = 2
    }
}
