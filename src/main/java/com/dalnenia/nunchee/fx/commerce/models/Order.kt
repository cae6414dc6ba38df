/*
 * An order pairs a product with its invoice, and Gson fills createDate from the _createDate field.
 */
package com.dalnenia.nunchee.fx.commerce.models

import com.google.gson.annotations.SerializedName
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PaymentProductModel

data class Order(@SerializedName("_createDate") val createDate: String, val product: PaymentProductModel, val invoice: Invoice)
