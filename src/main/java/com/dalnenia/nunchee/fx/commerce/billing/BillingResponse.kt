/*
 * Pairs a numeric billing result code with an optional message.
 */
package com.dalnenia.nunchee.fx.commerce.billing

data class BillingResponse(
    val code: Int,
    val message: String?
)
