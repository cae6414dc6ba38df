/*
 * Renders one payment product as a card showing an icon, name, collapsible description, prices, a
 * discount badge and an optional action button. The constructor inflates the layout, sizes its
 * root from ViewConfig and caches every child view. bind then fills those views from a
 * PaymentProduct and styles each one through NuncheeThemes. ViewConfig controls layout choices
 * such as height, icon, background, padding and button text, while the product supplies the
 * content. A tap on the action frame passes the product back through actionClickListener, which is
 * read at tap time and so may be assigned before or after bind.
 */
package com.dalnenia.nunchee.fx.core.views.commerce

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dalnenia.nunchee.fx.core.R
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceOriginalPrice
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PaymentPrice
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PaymentProduct
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.formatAmount
import com.dalnenia.nunchee.fx.core.utils.getLocalizedString
import com.dalnenia.nunchee.fx.core.utils.toPx
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import com.dalnenia.nunchee.fx.core.views.image.ImageRequest
import com.dalnenia.nunchee.fx.core.views.image.load
import com.dalnenia.nunchee.fx.core.views.textview.collapsible.Behavior
import com.dalnenia.nunchee.fx.core.views.textview.collapsible.asCollapsible

/**
 * The imageLoader fetches the product icon. The viewConfig is fixed for this instance, so
 * successive bind calls reuse the same configuration.
 */
class CommerceProductView(context: Context,
                          private val imageLoader: ImageLoader,
                          private val viewConfig: ViewConfig)
    : FrameLayout(context) {

    private val productCV: CardView
    private val productIV: ImageView
    private val nameTV: TextView
    private val descriptionTV: TextView
    private val originalPriceTV: TextView
    private val currentPriceTV: TextView
    private val actionTV: TextView
    private val actionFL: FrameLayout
    private val discountAlertTV: TextView
    private val productHolderCL: View

    /**
     * Called with the product captured by the latest bind call, and only when a button text is
     * configured.
     */
    var actionClickListener: ((PaymentProduct) -> Unit)? = null

    init {
        // Inflating with this as root attaches the layout's root as child 0 with
        // FrameLayout.LayoutParams, which extend MarginLayoutParams, so the casts below hold. Its
        // height comes from the config and both horizontal margins come from a dimen resource.
        LayoutInflater.from(context).inflate(R.layout.item_product_view, this)
        (getChildAt(0).layoutParams as MarginLayoutParams).height = viewConfig.viewHeight
        (getChildAt(0).layoutParams as MarginLayoutParams).marginStart = context.resources.getDimensionPixelSize(R.dimen.commerce_product_margin_horizontal)
        (getChildAt(0).layoutParams as MarginLayoutParams).marginEnd = context.resources.getDimensionPixelSize(R.dimen.commerce_product_margin_horizontal)

        // Each lookup ends in !!, so a layout missing any of these ids fails during construction
        // rather than later in bind.
        productCV = findViewById<CardView>(R.id.productCV)!!
        productIV = findViewById<ImageView>(R.id.productIV)!!
        nameTV = findViewById<TextView>(R.id.productNameTV)!!
        descriptionTV = findViewById<TextView>(R.id.productDescriptionTV)!!
        originalPriceTV = findViewById<TextView>(R.id.productOriginalPriceTV)!!
        currentPriceTV = findViewById<TextView>(R.id.productCurrentPriceTV)!!
        actionTV = findViewById<TextView>(R.id.productActionTV)!!
        actionFL = findViewById<FrameLayout>(R.id.productActionFL)!!
        discountAlertTV = findViewById<TextView>(R.id.discountTV)!!
        productHolderCL = findViewById<View>(R.id.productHolderCL)!!
    }

    /**
     * The suppression covers the amount and currency string built by concatenation further down.
     */
    @SuppressLint("SetTextI18n")
    fun bind(paymentProduct: PaymentProduct) = with(paymentProduct) {

        val icons = images
        val name = name

        //color accordingly
        val textColor = viewConfig.backgroundColorInt?.let { backgroundColorInt ->
            NuncheeThemes.getTextColorByColor(backgroundColorInt)
        }
        // A text color is derived only when a background color is configured; otherwise the
        // layout's own colors stay. The same nullable value is also handed to the collapsible
        // description.
        textColor?.let {
            nameTV.setTextColor(it)

            descriptionTV.setTextColor(it)
            originalPriceTV.setTextColor(it)
            currentPriceTV.setTextColor(it)
        }

        /*Icon*/
        if (viewConfig.iconVisible) {
            with(productIV) {
                layoutParams = layoutParams.apply {
                    width = viewConfig.iconSize.toPx(this@CommerceProductView.context)
                    height = viewConfig.iconSize.toPx(this@CommerceProductView.context)
                }
            }

            if (icons != null) {
                imageLoader.load(productIV, icons.toList())
            } else {
                // Without images the loader is still given a request carrying R.drawable.square1x1
                // instead of skipping the load.
                imageLoader.load(ImageRequest(ImageRequest.Resource.Url(""), R.drawable.square1x1), productIV)
            }

        } else {
            // GONE removes the icon from layout, so it takes up no space in the card.
            productIV.visibility = View.GONE
        }

        /*Container*/
        viewConfig.backgroundColorInt?.let {
            productCV.setCardBackgroundColor(it)
        }
        viewConfig.minHeight?.let {
            productHolderCL.minimumHeight = it
        }

        /*Content padding*/
        if (viewConfig.applyContentPadding) {
            // When applyContentPadding is false, the card's existing compat padding setting is
            // left untouched.
            productCV.useCompatPadding = true
        }

        /*Name*/
        NuncheeThemes.applyStyle(nameTV, "FONT_REGULAR_BOLD", "H3")

        name?.let {
            nameTV.text = it.getLocalizedString()
        }

        /*Description*/
        description?.let {
            // The plain description is preferred, then the short one. If both are null, the
            // collapsible receives an empty label.
            val labelFull = it.plainDescription?.getLocalizedString() ?: it.shortDescription?.getLocalizedString() ?: ""
            descriptionTV.asCollapsible(labelFull, Behavior(3,
                    Behavior.Action.Expand(context.getString(R.string.action_see_more)),
                    Behavior.Action.Collapse(context.getString(R.string.action_see_less)),
                    textColor))

            NuncheeThemes.applyStyle(descriptionTV, "FONT_REGULAR", "H6")
        }

        /*Price Layout*/
        gateways?.let { paymentGateway ->

            val originalPrice: FXCommerceOriginalPrice? = paymentGateway.originalPrice

            val currentPrice: PaymentPrice? = paymentGateway.price

            //Original price
            originalPrice?.let {

                // This textColor shadows the outer one and is applied only to the discount badge
                // through applyStyle.
                val textColor = Utilities.getColor(20001)
                // The original price is formatted by the current price's country. It falls back to
                // an empty string when there is no current price or no country.
                originalPriceTV.text = it.value.formatAmount(currentPrice?.country.orEmpty())
                discountAlertTV.text = it.discount.name.getLocalizedString()

                discountAlertTV.setTextColor(NuncheeThemes.getTextColorByColor((NuncheeThemes.getColorPalette(20002).colorDark)))

                discountAlertTV.background = createAccentRoundedAlertDrawable()


                NuncheeThemes.applyStyle(discountAlertTV, textColor, "FONT_REGULAR_BOLD", "H5")
                NuncheeThemes.applyStyle(originalPriceTV, "FONT_REGULAR", "H6")

                originalPriceTV.visibility = View.VISIBLE
                discountAlertTV.visibility = View.VISIBLE

                //Add strike trough
                originalPriceTV.apply {
                    // Or-ing the flag keeps the other paint flags already set on the view.
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            } ?: kotlin.run {

                //When no original price, hide discount alert and original price textviews
                discountAlertTV.visibility = View.GONE
                originalPriceTV.visibility = View.GONE
            }


            //Current price layout
            currentPrice?.let {

                // A preformatted amount takes priority: amount 5 with currency EUR shows "5 EUR".
                // Otherwise the value is formatted by country, but only when both value and
                // currency are non-null; if either is missing, the text is left as it was.
                if (currentPrice.amount == null) {
                    currentPrice.value?.let { value ->
                        currentPrice.currency?.let {
                            currentPriceTV.text = value.formatAmount(currentPrice.country ?: "")
                        }
                    }
                } else {
                    val text = "${currentPrice.amount} ${currentPrice.currency}"
                    currentPriceTV.text = text
                }

                NuncheeThemes.applyStyle(currentPriceTV, "FONT_REGULAR_BOLD", "H3")
            }
        }

        /*Product action*/
        if (viewConfig.okButtonText == null) {
            // In this case only the label is hidden, and actionFL is given no click listener
            // during this bind.
            actionTV.visibility = View.GONE
        } else {
            actionTV.text = viewConfig.okButtonText.getLocalizedString()
            actionTV.setBackgroundColor(Utilities.getColor(20002))
            actionTV.setTextColor(NuncheeThemes.getTextColorByColor((NuncheeThemes.getColorPalette(20002).colorDark)))
            // The listener sits on the surrounding frame rather than the label, so a tap anywhere
            // in actionFL fires the callback with the bound product.
            actionFL.setOnClickListener {
                actionClickListener?.invoke(paymentProduct)
            }

            NuncheeThemes.applyStyle(actionTV, "FONT_REGULAR", "H3")

        }
    }

    /**
     * Holds per-instance display settings. viewHeight becomes the root height, iconSize goes
     * through toPx before sizing the icon, and the nullable background color and minHeight are
     * applied only when set.
     */
    data class ViewConfig(val okButtonText: NuncheeText?,
                          val viewHeight: Int,
                          val applyContentPadding: Boolean,
                          val backgroundColorInt: Int? = null,
                          val minHeight: Int? = null,
                          val iconVisible: Boolean = true,
                          val iconSize: Int = 110)
}
