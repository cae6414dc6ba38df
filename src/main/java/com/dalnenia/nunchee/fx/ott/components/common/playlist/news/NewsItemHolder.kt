/*
 * Holds the views of one news card and styles them once, when the holder is created, rather than
 * on every bind. The adapter fills the public views with item data. The init block applies theme
 * fonts and colors to the title, the date text and the date icon.
 */
package com.dalnenia.nunchee.fx.ott.components.common.playlist.news

import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.FXAspectRatioImageView
import com.dalnenia.nunchee.fx.core.views.FXTextView
import com.dalnenia.nunchee.fx.ott.contentdetails.R

class NewsItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    val playIV = itemView.findViewById(R.id.image_play) as android.widget.ImageView
    val backgroundImage = itemView.findViewById(R.id.news_card_backgroundImage) as FXAspectRatioImageView
    val titleTV = itemView.findViewById(R.id.news_card_title) as FXTextView
    val dateTV = itemView.findViewById(R.id.textview_date) as FXTextView

    init {
        // Paint the text elements and the date icon with the theme color 20004:
        val dateIV = itemView.findViewById(R.id.date_icon) as android.widget.ImageView
        // One text color is computed and reused for both text views.
        val textColor = NuncheeThemes.getTextColorByColor(20004)
        NuncheeThemes.applyStyle(titleTV, "FONT_REGULAR_SEMIBOLD", "H5")
        titleTV.setTextColor(textColor)
        NuncheeThemes.applyStyle(dateTV, "FONT_REGULAR", "H6")
        dateTV.setTextColor(textColor)
        dateIV.setColorFilter(
            NuncheeThemes.getTextColorByNuncheeColor(20004),
            PorterDuff.Mode.SRC_IN
        )
        // The icon's drawable gets its own color filter, which tints the drawable itself in
        // addition to the filter already set on the ImageView.
        val pic: Drawable = dateIV.getDrawable()
        val accent_color: Int = NuncheeThemes.getTextColorByColor(Utilities.getColor(20004));
        pic.setColorFilter(accent_color, PorterDuff.Mode.SRC_IN)
    }
}
