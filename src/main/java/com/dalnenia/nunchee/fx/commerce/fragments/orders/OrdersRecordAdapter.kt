/*
 * Shows a list of orders in a RecyclerView. Each row displays the product name, paid date, order
 * number, price, gateway and, for Telefónica orders only, a product code. Each bind first clears a
 * row's texts, then fills only the parts the order data supports. Labels come from
 * OrdersRecordConfiguration, and known gateway types resolve through KnownGateways.
 */
package com.dalnenia.nunchee.fx.commerce.fragments.orders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalnenia.nunchee.fx.commerce.R
import com.dalnenia.nunchee.fx.commerce.configuration.KnownGateways
import com.dalnenia.nunchee.fx.commerce.configuration.OrdersRecordConfiguration
import com.dalnenia.nunchee.fx.commerce.models.Order
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.formatAmount
import com.dalnenia.nunchee.fx.core.views.commerce.createAccentRoundedAlertDrawable
import org.joda.time.format.DateTimeFormat

/**
 * The order list is fixed at construction, so item count and positions refer to that list alone.
 */
internal class OrdersRecordAdapter(private val orders: List<Order>,
                                   private val ordersRecordConfiguration : OrdersRecordConfiguration) :
    RecyclerView.Adapter<OrdersRecordAdapter.OrderRecordViewHolder>()
{

    /**
     * Lazy, so the localized format string is looked up once, on first bind, and reused for every
     * row.
     */
    private val paidDateText by lazy {
        LocalizedString.getLocalizedString(ordersRecordConfiguration.payDateText)
    }

    /**
     * The !! on each lookup makes a layout missing any of these ids fail when the holder is
     * created, not later while binding.
     */
    class OrderRecordViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productNameTV : TextView = itemView.findViewById<TextView>(R.id.productNameTV)!!
        val orderPaidDateTV : TextView = itemView.findViewById<TextView>(R.id.orderPaidDateTV)!!
        val orderNumberTV : TextView = itemView.findViewById<TextView>(R.id.orderNumberTV)!!
        val productPriceTV : TextView = itemView.findViewById<TextView>(R.id.productPriceTV)!!
        val payTypeTV : TextView = itemView.findViewById<TextView>(R.id.payTypeTV)!!
        val gatewayNameTV : TextView = itemView.findViewById<TextView>(R.id.gatewayNameTV)!!
        val labelCodeTV : TextView = itemView.findViewById<TextView>(R.id.labelCodeTV)!!
        val codeTV : TextView = itemView.findViewById<TextView>(R.id.codeTV)!!
    }

    /**
     * Passing parent gives the inflated row its layout params, while attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderRecordViewHolder {
        val view: View = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.layout_item_order_record, parent, false)
        return OrderRecordViewHolder(view)
    }

    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: OrderRecordViewHolder, position: Int) {
        orders[position].run {
            // Texts are cleared before each conditional fill because recycled holders would
            // otherwise show the previous order's values.
            holder.productNameTV.text = ""
            product.name?.let { name ->
                holder.productNameTV.text = LocalizedString.getLocalizedString(name)
                holder.productNameTV.background = createAccentRoundedAlertDrawable()

                NuncheeThemes.applyStyle(holder.productNameTV, "FONT_REGULAR_BOLD", "H4")
            }

            // If the date cannot be parsed, the date row is left empty. The pattern gives
            // zero-padded day/month and a four-digit year.
            holder.orderPaidDateTV.text = ""
            Utilities.parseDate(this.createDate, null)?.let { date ->
                DateTimeFormat.forPattern("dd/MM/yyyy")
                    .print(date)
            }?.let {
                // The formatted date is substituted into the localized paid-date text, so that
                // text must contain one string placeholder.
                holder.orderPaidDateTV.text = String.format(paidDateText, it)
                NuncheeThemes.applyStyle(holder.orderPaidDateTV, "FONT_REGULAR", "H6")
            }

            // The order number is shown with a leading '#', for example an order number 1042
            // appears as #1042.
            holder.orderNumberTV.text = "#${invoice.gateway.receipt.orderNumber}"
            NuncheeThemes.applyStyle(holder.orderNumberTV, "FONT_REGULAR", "H6")

            // Price and gateway name come from the first product gateway whose type matches the
            // invoice's gateway type. With no match, both are left empty.
            holder.productPriceTV.text = ""
            holder.payTypeTV.text = ""
            holder.gatewayNameTV.text = ""
            product.gateways?.firstOrNull { it.type == invoice.gateway.type }?.let { gateway ->
                gateway.price?.let { price ->
                    holder.productPriceTV.text = (price.value ?: 0.0f)
                        .formatAmount(price.country?:"")

                    NuncheeThemes.applyStyle(holder.productPriceTV, "FONT_REGULAR_BOLD", "H3")
                }

                // Gateway types not listed in KnownGateways leave the pay-type and gateway-name
                // views empty.
                KnownGateways.values().firstOrNull {
                    // For example, a gateway type "googlePlay" matches GooglePlay and shows
                    // "Google Play"; "telefonica_cb" shows "Telefónica CB".
                    it.realValue == gateway.type
                }?.let {

                    holder.payTypeTV.text = LocalizedString.getLocalizedString(ordersRecordConfiguration.payTypeText)
                    NuncheeThemes.applyStyle(holder.payTypeTV, "FONT_REGULAR", "H6")

                    holder.gatewayNameTV.text = it.prettyName
                    NuncheeThemes.applyStyle(holder.gatewayNameTV, "FONT_REGULAR_BOLD", "H6")
                }
            }

            val isTelefonicaOrder = KnownGateways.TelefonicaCB.realValue == invoice.gateway.type
            // The isNotEmpty check on the token list must come first, or token[0] throws on an
            // empty list; only Telefónica receipts carry a token list at all.
            val hasCode = isTelefonicaOrder && invoice.gateway.receipt.token.isNotEmpty() && invoice.gateway.receipt.token[0].code.isNotEmpty()

            // Label and code views are shown only for Telefónica orders whose first receipt token
            // has a non-empty code. Otherwise they are GONE, so the row keeps no space for them.
            holder.labelCodeTV.visibility = if(isTelefonicaOrder && hasCode) View.VISIBLE else View.GONE
            holder.codeTV.visibility = if(isTelefonicaOrder && hasCode) View.VISIBLE else View.GONE

            // The label text is set on every bind even when hidden, so a recycled row that becomes
            // visible already has it.
            holder.labelCodeTV.text = LocalizedString.getLocalizedString(ordersRecordConfiguration.productCodeText)

            holder.codeTV.text = if(isTelefonicaOrder && hasCode) invoice.gateway.receipt.token[0].code else ""

            // Styles are applied regardless of visibility, keeping recycled label and code views
            // styled consistently.
            NuncheeThemes.applyStyle(holder.labelCodeTV, "FONT_REGULAR_BOLD", "H6")
            NuncheeThemes.applyStyle(holder.codeTV, "FONT_REGULAR", "H6")
        }
    }
}
