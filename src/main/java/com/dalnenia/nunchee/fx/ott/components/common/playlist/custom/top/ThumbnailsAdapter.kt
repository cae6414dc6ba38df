/*
 * Shows a row of playlist thumbnails, each with a localized title, an image and an overlay that
 * marks the focused item. The input items are wrapped once into ThumbnailTopPlaylistItem copies
 * that carry a focused flag, and the first entry starts focused. Callers move the highlight with
 * updateCurrentFocusedItem, which swaps the flags and asks RecyclerView to rebind the rows it
 * touched. Clicks are reported back by adapter position through OnThumbnailClickedListener.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.ott.components.common.helpers.load
import com.dalnenia.nunchee.fx.ott.contentdetails.R

class ThumbnailsAdapter(
    topPlaylistItems: List<TopPlaylistItem>,
    private val imageLoader: ImageLoader,
    private val onThumbnailClickedListener: OnThumbnailClickedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnThumbnailClickedListener {
        fun onThumbnailClicked(position: Int)
    }

    data class ThumbnailTopPlaylistItem(
        val topPlaylistItem: TopPlaylistItem,
        val focused: Boolean = false
    )

    /**
     * Entries are replaced one at a time when focus changes and the list is never resized, so
     * getItemCount stays the size of the input list. An empty input leaves no item focused.
     */
    private val thumbnailTopPlaylistItems: MutableList<ThumbnailTopPlaylistItem> =
        topPlaylistItems.mapIndexed { index, topPlaylistItem ->
            ThumbnailTopPlaylistItem(
                topPlaylistItem,
                index == 0
            )
        }.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_playlist_thumbnail_item, parent, false)
        // Each cell is two thirds of the parent's measured width, using integer division. For
        // example, 1000 px gives 2000 / 3 = 666 px. A parent that has not been measured yet yields
        // a width of 0.
        view.layoutParams = LinearLayout.LayoutParams(
            calculateItemWidth(parent.measuredWidth),
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return ThumbnailViewHolder(view)
    }

    private fun calculateItemWidth(parentWidth: Int) = parentWidth * 2 / 3

    class ThumbnailViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val playlistSelectedOverlayFL = view.findViewById<View>(R.id.playlistSelectedOverlayFL)
        private val titleTV: TextView = view.findViewById(R.id.thumbnailTitleTV)
        private val thumbnailIV: ImageView = view.findViewById(R.id.thumbnailIV)

        fun bind(
            thumbnailTopPlaylistItem: ThumbnailTopPlaylistItem,
            imageLoader: ImageLoader
        ) {
            val topPlaylistItem = thumbnailTopPlaylistItem.topPlaylistItem
            titleTV.text = LocalizedString.getLocalizedString(topPlaylistItem.title)

            imageLoader.load(
                thumbnailIV,
                topPlaylistItem.images,
                "mediumH",
                R.drawable.medium4x3
            )

            // INVISIBLE rather than GONE keeps the overlay's space in the layout while it is
            // hidden.
            playlistSelectedOverlayFL.visibility = if (thumbnailTopPlaylistItem.focused) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * Clears the flag on whichever item is focused now, then sets it at position. If both are the
     * same row, that row ends up focused and is notified twice. A position outside the list throws
     * from the list lookup.
     */
    fun updateCurrentFocusedItem(position: Int) {
        val currentFocusedThumbnailItem = thumbnailTopPlaylistItems.firstOrNull { it.focused }
        currentFocusedThumbnailItem?.let {
            thumbnailTopPlaylistItems.indexOf(it).let { position ->
                thumbnailTopPlaylistItems[position] = it.copy(focused = false)
                notifyItemChanged(position)
            }
        }

        thumbnailTopPlaylistItems[position].let {
            thumbnailTopPlaylistItems[position] = it.copy(focused = true)
            notifyItemChanged(position)
        }
    }

    override fun getItemCount(): Int = thumbnailTopPlaylistItems.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val thumbnailTopPlaylistItem = thumbnailTopPlaylistItems[position]
        val thumbnailViewHolder = (holder as ThumbnailViewHolder)
        thumbnailViewHolder.bind(thumbnailTopPlaylistItem, imageLoader)
        thumbnailViewHolder.itemView.setOnClickListener {
            onThumbnailClickedListener.onThumbnailClicked(position)
        }
    }
}
