package com.dalnenia.nunchee.fx.core.datamodels.fxcommerce

import java.io.Serializable

/**
 * Price of a payment gateway as shown to the user; see FXCommercePrice.
 */
class PaymentPrice : Serializable {
    var amount: String? = null
    var currency: String? = null
    var value: Float? = null
    var country: String? = null
    var taxes: String? = null
    var offer: String? = null
}
