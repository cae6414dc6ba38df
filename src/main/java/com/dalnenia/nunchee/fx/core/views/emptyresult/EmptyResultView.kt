/*
 * Shows an empty-state message as a vertical layout holding an image and a text line. Construction
 * inflates the children, applies a theme text color and, in the layout editor, fills in
 * placeholder content. Callers then pass an EmptyResultViewData to with() to set the real image,
 * text and optional color, and call show() to fade the view in.
 */
package com.dalnenia.nunchee.fx.core.views.emptyresult

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.databinding.ViewEmptyResultBinding
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities

class EmptyResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent, so the children are attached on first access.
     */
    private val binding by lazy { ViewEmptyResultBinding.inflate(LayoutInflater.from(context), this) }

    init {
        orientation = LinearLayout.VERTICAL

        // Reading binding here triggers the lazy inflation before the children are used.
        ViewEmptyResultBinding.bind(binding.root)

        binding.emptyResultTV.setTextColor(
            NuncheeThemes.getTextColorByNuncheeColor(
            20005
        ))

        updateViewIfInEditMode()
    }

    private fun updateViewIfInEditMode() {
        if (isInEditMode) {
            binding.emptyResultIV.setImageResource(R.drawable.poster2x3)
            binding.emptyResultTV.text = "Empty text in edit mode."
        }
    }


    /**
     * The image is loaded only when present, with square1x1 as placeholder; emptyTextColor, when
     * set, replaces the theme color from init.
     */
    fun with(emptyResultViewData: EmptyResultViewData) {
        binding.run {
            emptyResultViewData.emptyImage?.let {
                Utilities.loadImage(
                    context,
                    emptyResultIV,
                    it.get_id(),
                    R.drawable.square1x1,
                    it.getType(),
                    it.getMode()
                )
            }

            emptyResultTV.text = LocalizedString.getLocalizedString(emptyResultViewData.emptyText)
            emptyResultViewData.emptyTextColor?.let {
                binding.emptyResultTV.setTextColor(it)
            }
        }
    }

    /**
     * Sets alpha to 0 before making the view visible, so the fade runs from transparent to opaque.
     */
    fun show() {
        alpha = 0f
        visibility = View.VISIBLE
        animate()
            .alpha(1f)
            .start()
    }
}
