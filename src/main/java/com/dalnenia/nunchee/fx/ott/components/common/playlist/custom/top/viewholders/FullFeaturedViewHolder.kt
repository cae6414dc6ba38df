/*
 * Binds a top-playlist entry into a layout with a background image, a title and a description. It
 * names no play or show-more ids, so the base class finds neither button and only loads the image.
 * The whole image wrapper is the tap target instead and reports the item through
 * onPlaylistItemClicked.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top.viewholders

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.OnPlaylistItemClicked
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top.TopPlaylistItem
import com.dalnenia.nunchee.fx.ott.contentdetails.R

class FullFeaturedViewHolder(view: View) : TopPlaylistViewHolder(view){
    override val backgroundIvId = R.id.fullFeaturedIV
    private val backgroundWrapperFL = view.findViewById(R.id.fullFeaturedImageWrapperFL) as FrameLayout
    private val titleTV = view.findViewById(R.id.fullFeaturedTitleTV) as TextView
    private val descriptionTV = view.findViewById(R.id.fullFeaturedDescriptionTV) as TextView

    override fun bind(
        topPlaylistItem: TopPlaylistItem,
        onPlaylistItemClicked: OnPlaylistItemClicked,
        imageLoader: ImageLoader
    ) {
        super.bind(topPlaylistItem, onPlaylistItemClicked, imageLoader)
        titleTV.text = LocalizedString.getLocalizedString(topPlaylistItem.title)
        // The short description wins over the plain one, and if both are null the text is empty.
        // If the item has no description object at all, the let yields null.
        descriptionTV.text = topPlaylistItem.description?.let {
            val shortDescription = it.shortDescription
            val description = it.plainDescription
            if (shortDescription != null) {
                LocalizedString.getLocalizedString(shortDescription)
            } else if (description != null) {
                LocalizedString.getLocalizedString(description)
            } else {
                ""
            }
        }
        // Set on every bind so that a recycled holder reports the item it currently shows.
        backgroundWrapperFL.setOnClickListener {
            onPlaylistItemClicked.onPlaylistItemClicked(topPlaylistItem)
        }
    }
}
