/*
 * Shows a fixed list of payment products as RecyclerView rows, each row a CommerceProductView
 * styled from the commerce configuration. onCreateViewHolder picks the row height from the display
 * mode and builds the view's config. onBindViewHolder passes the product at that position and the
 * shared selection listener to the holder. The holder sends the view's action clicks on to that
 * listener.
 */
package com.dalnenia.nunchee.fx.commerce.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalnenia.nunchee.fx.commerce.R
import com.dalnenia.nunchee.fx.commerce.configuration.SecondFXCommerceConfiguration
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PaymentProduct
import com.dalnenia.nunchee.fx.core.utils.parseColor
import com.dalnenia.nunchee.fx.core.views.commerce.CommerceProductView
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader

class ProductsAdapter(
        private val products: List<PaymentProduct>,
        private val imageLoader: ImageLoader,
        private val commerceConfiguration: SecondFXCommerceConfiguration,
        private val commerceProductSelectedListener: CommerceProductSelectedListener
) : RecyclerView.Adapter<ProductsAdapter.ProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        // Any displayMode other than 1, unknown values included, keeps the wrap-content height.
        var dataModuleHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        // Display mode 1 shows the product cards full screen
        when (commerceConfiguration.displayMode) {
            1 -> dataModuleHeight = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // The same height goes into this config and into the layout params below, so the two
        // agree. The background color is parsed only when one is configured, and null is passed
        // otherwise.
        val config = CommerceProductView.ViewConfig(
                okButtonText = commerceConfiguration.okButtonText,
                viewHeight = dataModuleHeight,
                applyContentPadding = true,
                backgroundColorInt = commerceConfiguration.productCardBackgroundColor?.parseColor(),
                minHeight = parent.context.resources.getDimensionPixelSize(R.dimen.product_card_min_height),
                iconVisible = commerceConfiguration.isProductIconVisible,
                iconSize = commerceConfiguration.productIconSize
        )


        val view = CommerceProductView(parent.context, imageLoader, config)
                .apply {
                    // Width always fills the parent, and height uses the value chosen above, so in
                    // mode 1 each card is as tall as its parent.
                    layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            dataModuleHeight
                    )
                }
        return ProductViewHolder(commerceProductView = (view))
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // RecyclerView keeps position below getItemCount, so the index is valid as long as the
        // list does not change.
        holder.bind(products[position], commerceProductSelectedListener)
    }

    override fun getItemCount(): Int = products.size

    class ProductViewHolder(private val commerceProductView: CommerceProductView)
        : RecyclerView.ViewHolder(commerceProductView) {

        fun bind(paymentProduct: PaymentProduct, productSelectedListener: CommerceProductSelectedListener) {
            // The listener is reassigned on every bind, so a recycled holder never keeps a click
            // handler from an earlier product. It is set before the product is bound.
            commerceProductView.actionClickListener = { productSelectedListener.onPaymentProductSelected(it) }
            commerceProductView.bind(paymentProduct)
        }
    }

    /**
     * Receives the product whose card action was clicked, and one instance serves every row.
     */
    interface CommerceProductSelectedListener {
        fun onPaymentProductSelected(paymentProduct: PaymentProduct)
    }
}
