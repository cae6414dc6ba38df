/*
 * Shows one pager page per entry in configuration.pages, each with an optional image, a title and
 * an optional description in the app's current language. onCreateViewHolder inflates the page
 * layout and wraps it in a PageViewHolder, which looks up the child views once. onBindViewHolder
 * then fills those views for a given position. Images are loaded through the supplied ImageLoader,
 * and a guideline is moved depending on whether the page has an image.
 */
package com.dalnenia.nunchee.fx.core.components.login.onboarding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import com.dalnenia.nunchee.fx.core.FXCoreApplication
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.datamodels.NuncheeWhatsNew
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.image.ImageRequest

class WhatsNewAdapter(
    val imageLoader: ImageLoader,
    val configuration: NuncheeWhatsNew
) : RecyclerView.Adapter<WhatsNewAdapter.PageViewHolder>() {

    private var context: Context? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PageViewHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_whats_new_page,
                parent,
                false
            )
        return PageViewHolder(view)
    }

    override fun getItemCount(): Int {
        return configuration.pages.size
    }

    override fun onBindViewHolder(
        holder: PageViewHolder,
        position: Int
    ) {
        val language =
            FXCoreApplication.getInstance().language
        // Destructuring takes the page's first three components in the order image, title,
        // description, so changing the component order of the page type would swap these values.
        val (image, title, description) = configuration.pages[position]
        // A recycled holder may still show the previous page's image, so it is cleared before a
        // new load starts or when this page has no image.
        holder.imageIv.setImageDrawable(null)
        image?.let {
            imageLoader.load(
                ImageRequest(
                    Utilities.getImageResource(it),
                    null,
                    null,
                    null,
                    null,
                    true
                ),
                holder.imageIv
            )
        }
        // Throws if the application has no language set. After this call, language is treated as
        // non-null for the description below.
        holder.titleTv.text = title.getText(language!!)
        NuncheeThemes.applyStyle(
            holder.titleTv, Utilities.getColor(20004), "FONT_REGULAR_BOLD", "XH2"
        )
        holder.descriptionTv.text = description?.getText(language)
        // GONE rather than INVISIBLE, so a page without a description reserves no space for it.
        holder.descriptionTv.visibility = if (description != null) View.VISIBLE else View.GONE
        NuncheeThemes.applyStyle(
            holder.descriptionTv, Utilities.getColor(20004), "FONT_REGULAR", "H5"
        )
        // The guideline sits at 20% of the page when there is no image and at 70% when there is
        // one.
        val guidelinePercent = if (image == null) {
            0.2f
        } else {
            0.7f
        }
        holder.guideline.setGuidelinePercent(guidelinePercent)

        // This image comes from the whole configuration rather than the page, so every position
        // loads the same image into testIV.
        configuration.image?.let {
            imageLoader.load(
                ImageRequest(
                    Utilities.getImageResource(it),
                    null,
                    null,
                    null,
                    null,
                    true
                ),
                holder.testIV
            )
        }
    }

    /**
     * Each view is found once per inflated page. The !! makes construction fail if the layout
     * lacks any of these ids.
     */
    class PageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageIv: ImageView = itemView.findViewById<ImageView>(R.id.imageIv)!!
        var guideline: Guideline = itemView.findViewById<Guideline>(R.id.image_guide)!!
        var titleTv: TextView = itemView.findViewById<TextView>(R.id.titleTv)!!
        var descriptionTv: TextView = itemView.findViewById<TextView>(R.id.descriptionTv)!!
        var testIV: ImageView = itemView.findViewById<ImageView>(R.id.testIv)!!
    }
}
