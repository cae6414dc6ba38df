/*
 * Contract for a billing client wrapper: set up, connect, disconnect and release the client, and
 * launch a subscription purchase. It also acknowledges purchases and fetches product details
 * either as an RxJava Single or by suspending.
 */
package com.dalnenia.nunchee.fx.commerce.billing

import android.app.Activity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PaymentProduct
import io.reactivex.Single

interface BillingListener {

    fun setUp()

    fun connectClient()
    fun disconnectClient()
    fun releaseClient()

    fun launchBuySubscriptionFlow(activity: Activity, paymentProduct: PaymentProduct)

    fun acknowledgePurchase(purchase: Purchase)

    fun requestProductsDetailsToSingle(skuList: List<String>, type: String): Single<List<SkuDetails>>

    suspend fun requestProductsDetails(skuMap: Map<String, String>)
}
