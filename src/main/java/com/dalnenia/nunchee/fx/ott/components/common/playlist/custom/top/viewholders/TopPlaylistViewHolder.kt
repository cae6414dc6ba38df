/*
 * Shared base for the top-playlist holders. Subclasses name the view ids in their layout, and bind
 * looks them up, loads the item's images into the background, and shows, hides and wires the play
 * and show-more buttons. The ids are read only in bind, after subclass construction has set them.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top.viewholders

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.ott.components.common.helpers.load
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.OnPlaylistItemClicked
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top.TopPlaylistItem

abstract class TopPlaylistViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract val backgroundIvId: Int
    // -1 means the layout has no such button
    open val playBtId = -1
    open val showMoreBtId = -1

    open fun bind(
        topPlaylistItem: TopPlaylistItem,
        onPlaylistItemClicked: OnPlaylistItemClicked,
        imageLoader: ImageLoader
    ) {
        // A -1 id skips the lookup, so the later null-safe calls do nothing for that button.
        val playBt = if (playBtId == -1) null else itemView.findViewById<View>(playBtId)
        val showMoreBt = if (showMoreBtId == -1) null else itemView.findViewById<View>(showMoreBtId)
        val background = itemView.findViewById(backgroundIvId) as ImageView
        imageLoader.load(background, topPlaylistItem.images)

        // Visibility is set in both branches because holders are recycled and could still carry a
        // previous item's state.
        if(topPlaylistItem.desiredVideoTransition == null){
            playBt?.visibility = View.GONE
        }else {
            playBt?.visibility = View.VISIBLE
        }
        if(topPlaylistItem.desiredShowMoreTransition == null){
            showMoreBt?.visibility = View.GONE
        }else {
            showMoreBt?.visibility = View.VISIBLE
        }
        // Listeners are attached again on each bind so they capture the current item and not an
        // earlier one.
        playBt?.setOnClickListener{
            onPlaylistItemClicked.onPlayPlaylistItemClicked(topPlaylistItem)
        }
        showMoreBt?.setOnClickListener{
            onPlaylistItemClicked.onShowMorePlaylistItemClicked(topPlaylistItem)
        }
    }
}
