/*
 * Converts commerce product records into payment products, one per gateway plan. The list overload
 * calls the single-product overload for each gateway of each product. That overload copies the
 * product fields and hands the gateway to transformCommerceGatewaysPlan, which converts its price
 * through transformCommercePrice.
 */
package com.dalnenia.nunchee.fx.core.views.commerce

import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceGatewayPlan
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommercePrice
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceProducts
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PaymentGateway
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PaymentPrice
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PaymentProduct

object PaymentProductMapper {

    /**
     * A product with two gateways yields two entries with the same _id, each carrying one gateway,
     * and a product with no gateways yields none; order follows products, then their gateways.
     */
    @JvmStatic
    fun transform(products: List<FXCommerceProducts>): List<PaymentProduct> =
        products.map { commerceProduct ->
            commerceProduct.gateways.map { transform(commerceProduct, it) }
        }.flatten()


    /**
     * Tags and images are copied into new lists when present and stay null otherwise; the unnamed
     * null and images fill the constructor positions after _createDate.
     */
    @JvmStatic
    fun transform(commerceProduct: FXCommerceProducts, gateway: FXCommerceGatewayPlan): PaymentProduct =
        PaymentProduct(
            _id = commerceProduct._id,
            name = commerceProduct.name,
            gateways = transformCommerceGatewaysPlan(gateway),
            tags = commerceProduct.tags?.toList(),
            available = commerceProduct.available,
            description = commerceProduct.description,
            _createDate = commerceProduct._createDate,
            null,
            commerceProduct.images?.toList(),
            type = commerceProduct.type
        )

    @JvmStatic
    fun transformCommerceGatewaysPlan(
        gateway: FXCommerceGatewayPlan
    ): PaymentGateway = PaymentGateway(
        type = gateway.type,
        sku = gateway.sku,
        freeTrial = gateway.freeTrial,
        interval = gateway.interval,
        price = transformCommercePrice(gateway.price),
        originalPrice = gateway.originalPrice,
        periodLocalizable = gateway.periodLocalizable,
        vendor = gateway.vendor,
    )

    /**
     * Builds the price with the no-argument constructor and then assigns each of the six fields in
     * turn.
     */
    private fun transformCommercePrice(commercePrice: FXCommercePrice) =
        PaymentPrice().apply {
            currency = commercePrice.currency
            amount = commercePrice.amount
            value = commercePrice.value
            country = commercePrice.country
            taxes = commercePrice.taxes
            offer = commercePrice.offer
        }
}
