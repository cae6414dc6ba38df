/*
 * Supplies only the play, show-more and background ids for its layout and leaves all binding to
 * the base class.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.custom.top.viewholders

import android.view.View

import com.dalnenia.nunchee.fx.ott.contentdetails.R

class ThumbnailsFullFeaturedViewHolder(view: View) : TopPlaylistViewHolder(view) {
    override val playBtId = R.id.playLL
    override val showMoreBtId = R.id.showMoreLL
    override val backgroundIvId = R.id.dynamicBlockIV
}
