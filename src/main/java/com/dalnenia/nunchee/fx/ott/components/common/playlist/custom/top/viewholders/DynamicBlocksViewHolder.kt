/*
 * Binds one top-playlist entry into a layout with a background image, play and show-more buttons
 * and a title. The base class loads the image, sets button visibility and attaches the click
 * handlers, and this holder then fills the title from the item's localized title map.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top.viewholders

import android.view.View
import android.widget.TextView

import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.OnPlaylistItemClicked
import com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top.TopPlaylistItem
import com.dalnenia.nunchee.fx.ott.contentdetails.R

class DynamicBlocksViewHolder(view: View) : TopPlaylistViewHolder(view) {
    override val backgroundIvId = R.id.dynamicBlockIV
    override val playBtId = R.id.playImageWrapperFL
    override val showMoreBtId = R.id.showMoreImageWrapperFL
    private val titleTV = view.findViewById(R.id.titleTV) as TextView

    override fun bind(
        topPlaylistItem: TopPlaylistItem,
        onPlaylistItemClicked: OnPlaylistItemClicked,
        imageLoader: ImageLoader
    ) {
        super.bind(topPlaylistItem, onPlaylistItemClicked, imageLoader)
        // Runs after super.bind, so the base setup is already done when the title text is set.
        titleTV.text = LocalizedString.getLocalizedString(topPlaylistItem.title)
    }
}
