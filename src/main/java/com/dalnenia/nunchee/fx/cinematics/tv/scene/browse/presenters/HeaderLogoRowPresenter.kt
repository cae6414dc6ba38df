/*
 * Builds the logo header for the browse headers list. onCreateViewHolder creates a HeaderRowView
 * and wraps it in a RowHeaderPresenter.ViewHolder. HeaderRowView is a FrameLayout that loads and
 * lays out its logo in its constructor. Binding and unbinding do nothing because the view holds no
 * item data.
 */
package com.dalnenia.nunchee.fx.cinematics.tv.scene.browse.presenters

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.leanback.widget.Presenter
import androidx.leanback.widget.RowHeaderPresenter

import com.dalnenia.nunchee.fx.cinematics.R

class HeaderLogoRowPresenter : Presenter() {

    override fun onCreateViewHolder(parent: ViewGroup): ViewHolder {
        val context = parent.context
        val view = HeaderRowView(context).apply {
            // Not focusable, so focus cannot land on the logo header.
            isFocusable = false
        }
        return RowHeaderPresenter.ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, item: Any?) { }

    override fun onUnbindViewHolder(viewHolder: ViewHolder?) { }

    class HeaderRowView(context: Context) : FrameLayout(context) {

        init {
            val logo = ImageView(context).apply {
                setImageDrawable(ContextCompat.getDrawable(context, R.drawable.logo_sbtv))
                // CENTER_CROP fills the fixed-height box and crops whatever overflows it.
                scaleType = ImageView.ScaleType.CENTER_CROP
            }

            // Start and end padding both use lb_browse_padding_start, so the logo is inset equally
            // on both sides.
            this.setPadding(
                context.resources.getDimensionPixelSize(R.dimen.lb_browse_padding_start),
                context.resources.getDimensionPixelSize(R.dimen.core_spacing_large),
                context.resources.getDimensionPixelSize(R.dimen.lb_browse_padding_start),
                context.resources.getDimensionPixelSize(R.dimen.core_spacing_extra_large_double)
            )

            addView(logo)

            // Width fills the padded frame and height is a fixed dimension, so the crop above
            // decides which part of the drawable shows.
            logo.layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.resources.getDimensionPixelSize(R.dimen.main_browse_logo_height))
        }
    }
}
