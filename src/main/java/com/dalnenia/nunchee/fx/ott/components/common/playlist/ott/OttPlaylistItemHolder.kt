/*
 * Holds the views of one OTT playlist cell. Each view is looked up by id once, when the holder is
 * created, so binding code can reuse it without searching again.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.ott

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.views.FXTextView
import com.dalnenia.nunchee.fx.ott.contentdetails.R

class OttPlaylistItemHolder(view: View) : RecyclerView.ViewHolder(view) {

    val titleTV: FXTextView = itemView.findViewById(R.id.item_ott_playlist_title)
    val subtitleTV = itemView.findViewById<FXTextView>(R.id.item_ott_playlist_subtitle)
    val imageIV: ImageView = itemView.findViewById(R.id.item_ott_playlist_image)
    val overlayV = itemView.findViewById<LinearLayout>(R.id.item_ott_playlist_overlay)
    val playIV = itemView.findViewById<ImageView>(R.id.item_ott_playlist_play)


    init {
        // Only the title gets the theme style here. The other views keep the styling from their
        // layout.
        NuncheeThemes.applyStyle(titleTV,"FONT_REGULAR","H4")
    }
}
