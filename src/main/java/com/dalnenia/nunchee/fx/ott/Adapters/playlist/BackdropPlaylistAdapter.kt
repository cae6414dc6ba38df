/*
 * Shows playlist items as backdrop rows. The base adapter inflates layout_playlist_backdrop_item
 * and binds each row through BackdropViewHolder, which asks the image loader for the "backdrop"
 * image and uses backdrop16x9 as its placeholder.
 */
package com.dalnenia.nunchee.fx.ott.Adapters.playlist

import android.view.View

import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.ott.contentdetails.R

class BackdropPlaylistAdapter(showTitle: Boolean, imageLoader: ImageLoader) :
        BasePlaylistAdapter<BackdropPlaylistAdapter.BackdropViewHolder>(showTitle, imageLoader) {
    override fun getLayout(): Int = R.layout.layout_playlist_backdrop_item

    override fun createViewHolder(view: View): BackdropViewHolder = BackdropViewHolder(view)

    class BackdropViewHolder(view: View) : BasePlaylistAdapter.Companion.BaseViewHolder(view) {
        override fun getPlaceholder(): Int {
            return R.drawable.backdrop16x9
        }

        override fun getImageModel(): String {
            return "backdrop"
        }
    }
}
