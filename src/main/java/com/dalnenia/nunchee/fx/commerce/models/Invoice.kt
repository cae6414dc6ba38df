/*
 * Models an invoice's payment gateway type and receipt, holding an order number and token codes.
 */
package com.dalnenia.nunchee.fx.commerce.models

data class Invoice(val gateway: Gateway) {
    data class Gateway(val type: String, val receipt: Receipt) {
        data class Receipt(val token: List<Token>, val orderNumber: String) {
            data class Token(val code: String)
        }
    }
}
