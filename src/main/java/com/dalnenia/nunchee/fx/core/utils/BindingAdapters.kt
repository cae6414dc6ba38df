/*
 * Data binding adapters that turn custom layout attributes into calls on views. The generated
 * binding code calls each @BindingAdapter function with the bound value, and the function applies
 * that value to the receiver view. Observable values are read once per call through get(), so a
 * later change takes effect only when the binding calls the adapter again. Color strings are
 * parsed by NuncheeHexColor, and styles go through NuncheeStyle and NuncheeThemes.applyStyle.
 * Several adapters branch on the runtime view type, so one attribute can act differently on
 * buttons, pin inputs, progress bars and text views.
 */
package com.dalnenia.nunchee.fx.core.utils

import android.graphics.Color
import android.graphics.PorterDuff
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.drawable.GlideDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.snackbar.Snackbar
import com.dalnenia.nunchee.fx.core.CoreComponents.ForgotPassword.NuncheeStyleText
import com.dalnenia.nunchee.fx.core.Transformations.RoundedCornersTransformation
import com.dalnenia.nunchee.fx.core.components.common.ButtonConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXImageModel
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.themes.NuncheeStyle
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.views.NuncheeBaseFragment
import com.dalnenia.nunchee.fx.core.views.NuncheeButton
import com.dalnenia.nunchee.fx.core.views.NuncheeEditTextView
import com.dalnenia.nunchee.fx.core.views.NuncheePinInput
import com.dalnenia.nunchee.fx.core.views.NuncheeTextView

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("dynamicWidth")
    fun View.setDynamicWidth(dpHeight: ObservableInt) {
        // Read once; the raw int becomes the width with no unit conversion, and LayoutParams
        // widths are pixels or MATCH_PARENT/WRAP_CONTENT.
        val width = dpHeight.get()
        // New params of the parent's type, copied from the old ones, replace them, so margins,
        // weights and rules on the old params are carried over.
        when (layoutParams) {
            is LinearLayout.LayoutParams -> {
                layoutParams = LinearLayout.LayoutParams(
                    layoutParams as LinearLayout.LayoutParams).apply { this.width = width }
            }
            is RelativeLayout.LayoutParams -> {
                layoutParams = RelativeLayout.LayoutParams(
                    layoutParams as RelativeLayout.LayoutParams).apply { this.width = width }
            }
            is ConstraintLayout.LayoutParams -> {
                layoutParams = ConstraintLayout.LayoutParams(
                    layoutParams as ConstraintLayout.LayoutParams).apply { this.width = width }
            }
            // A view that has no layout params yet throws here instead of being skipped.
            null -> {
                throw RuntimeException("No such view type in 'dynamicWidth' binding adapter")
            }
            else -> {
                // Any other parent type gets plain ViewGroup params, which keep the height but
                // drop margins and other type-specific fields.
                layoutParams = ViewGroup.LayoutParams(width,
                    layoutParams.height)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["nuncheeMutableVisibility", "animate"], requireAll = false)
    fun View.setNuncheeMutableVisibility(
        ob: ObservableBoolean?,
        animate: Boolean?
    ) {
        // A null observable, as when the attribute is left out (requireAll = false), leaves the
        // view as it is.
        ob?.let {
            when(ob.get()) {
                true -> {
                    // Shown: alpha goes from 0F to 1F, with 500 passed in the duration slot.
                    Utilities.startAlphaAnimation(this, 500, true, 0F, 1F)
                }
                else -> {
                    // Hidden: the same call runs from 1F to 0F, with 0 in place of 500.
                    Utilities.startAlphaAnimation(this, 0, true, 1F, 0F)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["goneVisibility", "mAnimate"], requireAll = false)
    fun View.setGoneVisibility(
        ob: ObservableBoolean?,
        mAnimate: Boolean?
    ) {
        ob?.let {
            // Visibility is switched directly, with no fade, and false uses GONE, so the view also
            // leaves the layout.
            when(ob.get()) {
                true -> {
                    visibility = View.VISIBLE
                }
                else -> {
                    visibility = View.GONE
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("nuncheeStyle")
    fun TextView.setNuncheeStyle(stringStyle: String) {
        // Parses the style string, then hands its font type and sizes to NuncheeThemes for this
        // TextView.
        NuncheeStyle(stringStyle).apply {
            NuncheeThemes.applyStyle(
                this@setNuncheeStyle,
                fontType,
                fontSizes
            )
        }
    }

    @JvmStatic
    @BindingAdapter("nuncheeTextColor")
    fun View.setNuncheeTextColor(stringStyle: String) {
        // The when checks run top-down, so NuncheePinInput is matched before the general TextView
        // case, and any other view ignores the color.
        when (this) {
            is NuncheePinInput -> {
                // The pin input gets both the int text color and the whole NuncheeHexColor through
                // setColor.
                NuncheeHexColor(stringStyle).apply {
                    (this@setNuncheeTextColor as NuncheePinInput).setTextColor(colorInt)
                    (this@setNuncheeTextColor as NuncheePinInput).setColor(this)
                }
            }
            is TextView -> {
                NuncheeHexColor(stringStyle).apply {
                    (this@setNuncheeTextColor as TextView).setTextColor(colorInt)
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("nuncheeButtonText")
    fun NuncheeButton.setNuncheeButtonText(
        stringStyle: NuncheeText?
    ) {
        setText(NuncheeText(stringStyle).text)

    }

    @JvmStatic
    @BindingAdapter("buttonConfiguration")
    fun NuncheeButton.setButtonConfiguration(
            config: ButtonConfiguration?
    ) {
       // A null config still resets the button to empty text, white text and square corners, while
       // the color and corner radius change only when present.
       setText(config?.text?.text ?: "")
       setTextColor(config?.textColor?.colorInt ?: Color.WHITE)
       // The configured color goes through Utilities.getColor before it reaches setButtonColor.
       config?.color?.apply { setButtonColor(Utilities.getColor(this)) }
       config?.icon?.apply {}
       makeRoundCorners(config?.roundCorners ?: false)
       config?.corner?.apply { setRoundCorners(this.toFloat()) }
    }

    @JvmStatic
    @BindingAdapter("nuncheeBackgroundColor")
    fun View.setNuncheeBackgroundColor(stringStyle: String) {
        NuncheeHexColor(stringStyle).apply {
            // A button receives colorString rather than colorInt, and a progress bar tints its
            // indeterminate drawable with SRC_IN instead of changing its background.
            when (this@setNuncheeBackgroundColor) {
                is NuncheeButton -> {
                    (this@setNuncheeBackgroundColor as NuncheeButton).setButtonColor(this.colorString)
                }
                is ProgressBar -> {
                    (this@setNuncheeBackgroundColor as ProgressBar).indeterminateDrawable.setColorFilter(colorInt,
                        PorterDuff.Mode.SRC_IN)
                }
                is ConstraintLayout -> {
                    this@setNuncheeBackgroundColor.setBackgroundColor(this.colorInt)
                }
                else -> {
                    this@setNuncheeBackgroundColor.setBackgroundColor(this.colorInt)
                }
            }
        }
    }
    /**
     * This overload has the narrower ConstraintLayout receiver and gives the same result as the
     * View version's ConstraintLayout branch.
     */
    @JvmStatic
    @BindingAdapter("nuncheeBackgroundColor")
    fun ConstraintLayout.setNuncheeBackgroundColor(stringStyle: String) {
        this.setBackgroundColor(NuncheeHexColor(stringStyle).colorInt)
    }

    @JvmStatic
    @BindingAdapter("textColorByView")
    fun TextView.setTextColorByView(view: View?) {
        // A null view skips the call; otherwise both views go to
        // NuncheeThemes.setTextColorByParentViewBackgroundColor.
        view?.let {
            NuncheeThemes.setTextColorByParentViewBackgroundColor(
                this@setTextColorByView,
                it
            )
        }
    }

    @JvmStatic
    @BindingAdapter("textColorByNuncheeColor")
    fun TextView.setTextColorByNuncheeColor(view: String) {
        // The string is a hex color, parsed to an int before it is handed to NuncheeTextView.
        NuncheeTextView.setTextColorByIntColor(
            this@setTextColorByNuncheeColor,
            NuncheeHexColor(view).colorInt
        )
    }

    @JvmStatic
    @BindingAdapter("editable")
    fun NuncheeEditTextView.isEditable(stringStyle: Boolean?) {
        // Null and true leave the field as it is; only false disables it and gives it a fully
        // transparent background (alpha 00).
        if (stringStyle != null) {
            if (!stringStyle) {
                textView.isEnabled = false
                textView.setBackgroundColor(NuncheeHexColor("#00000000").colorInt)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("applyStyle")
    fun View.setApplyStyle(stringStyle: NuncheeStyleText?) {
        // Checks run in this order: edit text, then button, then TextView. Each branch reads only
        // the style fields it uses, and a null style changes nothing.
        if (this is NuncheeEditTextView) {
            stringStyle?.let { nStyle ->
                nStyle.placeholder?.let { placeholder ->
                    placeholder.text?.let { time ->
                        setHintText(time)
                    }
                }
                // Smart-cast, so this is the NuncheeEditTextView's own setTextColor.
                nStyle.textColor?.let { color ->
                    setTextColor(color.colorInt)
                }
                nStyle.text?.let { text ->
                    textView.setText(text.text)
                }
            }

        } else if (this is NuncheeButton) {
            stringStyle?.let { nStyle ->
                nStyle.color?.let { color ->
                    setButtonColor(color.colorInt)
                }
                nStyle.textColor?.let { color ->
                    setTextColor(color.colorInt)
                }
                nStyle.textStyle?.let {
                    NuncheeThemes.applyStyle(
                        textView,
                        it.fontType,
                        it.fontSizes
                    )
                }
                // Rounding is always applied from isRoundCorners, true or false, while stroke-only
                // is only ever switched on.
                makeRoundCorners(nStyle.isRoundCorners)
                nStyle.text?.text?.let { setText(it) }
                if( nStyle.isShowStrokeOnly){
                    showStrokeOnly(true)
                }
            }

        } else if (this is TextView) {
            stringStyle?.let { nStyle ->
                nStyle.text?.apply {
                    this.text?.let {
                        this@setApplyStyle.text = it
                    }
                }
                nStyle.textColor?.colorInt?.let { setTextColor(it) }
                nStyle.textColor?.colorInt?.let { setTextColor(it) }
                // A text style, when present, applies its font type and sizes to this TextView.
                nStyle.textStyle?.let {
                    NuncheeThemes.applyStyle(
                        this@setApplyStyle,
                        it.fontType,
                        it.fontSizes
                    )
                }
            }

        }
    }

    @JvmStatic
    @BindingAdapter(value = ["nuncheeImage", "videoThumbnailID"], requireAll = false)
    fun ImageView.setNuncheeImage(
        image: FXImageModel?,
        videoThumbnailId: String? = null
    ) {
        // With a non-empty thumbnail id, Glide loads Utilities.thumbnailUrlGenerator(id, "25")
        // with rounded corners (15, 0), no memory cache and a cross-fade, and falls back to the
        // model image if that load fails. A null or empty id goes straight to Utilities.loadImage.
        when (videoThumbnailId.isNullOrEmpty()) {
            false -> {
                Glide.with(this.context)
                    .load(Utilities.thumbnailUrlGenerator(videoThumbnailId!!,"25"))
                    .listener(object: RequestListenerNunchee() {
                        override fun onException(e: Exception?, model: GlideUrl?, target: Target<GlideDrawable>?, isFirstResource: Boolean): Boolean {
                            image?.let {
                                Utilities.loadImage(this@setNuncheeImage, it, 0)
                            }
                            // Returning true tells Glide the failure is handled, so the fallback
                            // load above owns the view.
                            return true
                        }

                        override fun onResourceReady(resource: GlideDrawable?, model: GlideUrl?, target: Target<GlideDrawable>?, isFromMemoryCache: Boolean, isFirstResource: Boolean): Boolean {
                            // Returning true stops Glide from passing the resource to the target,
                            // so the drawable is set here directly.
                            setImageDrawable(resource)
                            return true
                        }

                    })
                    .skipMemoryCache(true)
                    .bitmapTransform(RoundedCornersTransformation(context, 15, 0))
                    .crossFade()
                    .into(this)
            }
            true -> {
                image?.let {
                    Utilities.loadImage(this, it, 0)
                }
            }
        }
    }

    @JvmStatic
    fun NuncheeBaseFragment.showSnackBar(stringStyle: NuncheeText?) {
        // This one is called directly, not by binding. A null style or text shows nothing, and the
        // fragment's view must exist or view!! throws.
        stringStyle?.let { nStyle ->
            nStyle.text?.let { text ->
                Snackbar.make(view!!, text, Snackbar.LENGTH_LONG).show()
            }
        }
    }

    @JvmStatic
    @BindingAdapter("doneListener")
    fun NuncheePinInput.setDoneListener(
        stringStyle: NuncheePinInput.DoneListener?
    ) {
        // A null listener throws here through !!.
        this.addOnDoneListener(stringStyle!!)
    }

    /**
     * Fixes Glide's generic types to GlideUrl models and GlideDrawable resources for the anonymous
     * listener in setNuncheeImage.
     */
    abstract class RequestListenerNunchee : RequestListener<GlideUrl, GlideDrawable> {}
}
