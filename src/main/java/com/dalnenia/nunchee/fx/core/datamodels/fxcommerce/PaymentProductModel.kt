package com.dalnenia.nunchee.fx.core.datamodels.fxcommerce

import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText

/**
 * The product of an order, as the orders endpoint returns it.
 */
data class PaymentProductModel(
    val _id: String?,
    val name: NuncheeText?,
    val gateways: List<PaymentGateway>?
)
