/*
 * Shows playlist items as poster rows. showTitle is always passed as false, so titles are never
 * shown. Each row asks the image loader for the "poster" image, with poster2x3 as its placeholder.
 */
package com.dalnenia.nunchee.fx.ott.Adapters.playlist

import android.view.View

import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.ott.contentdetails.R

class PosterPlaylistAdapter(imageLoader: ImageLoader) :
        BasePlaylistAdapter<PosterPlaylistAdapter.PosterViewHolder>(false, imageLoader) {
    override fun getLayout(): Int = R.layout.layout_playlist_poster_item

    override fun createViewHolder(view: View): PosterViewHolder = PosterViewHolder(view)

    class PosterViewHolder(view: View) : BasePlaylistAdapter.Companion.BaseViewHolder(view) {
        override fun getPlaceholder(): Int {
            return R.drawable.poster2x3
        }

        override fun getImageModel(): String {
            return "poster"
        }
    }
}
