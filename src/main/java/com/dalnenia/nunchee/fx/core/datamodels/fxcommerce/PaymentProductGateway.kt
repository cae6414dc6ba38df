package com.dalnenia.nunchee.fx.core.datamodels.fxcommerce

import java.io.Serializable

/**
 * A product's gateway in the list form (see FXCommerceGateways), carried with a PaymentProduct.
 */
data class PaymentProductGateway(
    val type: String?,
    val sku: String?,
    val price: List<PaymentPrice>?
) : Serializable
