/*
 * Shows playlist items as medium rows. The base adapter inflates layout_playlist_medium_item and
 * binds each row through BackdropViewHolder, which asks the image loader for the "mediumH" image
 * and uses medium4x3 as its placeholder.
 */
package com.dalnenia.nunchee.fx.ott.Adapters.playlist

import android.view.View

import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.ott.contentdetails.R

class MediumPlaylistAdapter(showTitle: Boolean, imageLoader: ImageLoader) :
        BasePlaylistAdapter<MediumPlaylistAdapter.BackdropViewHolder>(showTitle, imageLoader) {
    override fun getLayout(): Int = R.layout.layout_playlist_medium_item

    override fun createViewHolder(view: View): BackdropViewHolder = BackdropViewHolder(view)

    class BackdropViewHolder(view: View) : BasePlaylistAdapter.Companion.BaseViewHolder(view) {
        override fun getPlaceholder(): Int {
            return R.drawable.medium4x3
        }

        override fun getImageModel(): String {
            return "mediumH"
        }
    }
}
