/*
 * Closed set of billing outcomes, so a when over it needs no else branch. Errors carry a
 * BillingResponse, and a successful purchase may carry a null Purchase.
 */
package com.dalnenia.nunchee.fx.commerce.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

sealed class BillingState {
    object SuccessLaunchBillingFlow   : BillingState()
    object Acknowledge             : BillingState()
    data class GeneralError(val response: BillingResponse) : BillingState()
    data class ProductsDetails(val productDetails: List<ProductDetails>) : BillingState()
    data class SuccessPurchase(val purchase: Purchase?) : BillingState()
}
