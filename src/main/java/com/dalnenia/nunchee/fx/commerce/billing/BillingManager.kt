/*
 * Wraps the Play Billing client so the app can query products, launch purchases, acknowledge them
 * and watch the connection state. Each asynchronous billing result or error is turned into a
 * BillingState and sent to the one registered BillingCallback. Connection changes go instead into
 * a BehaviorSubject exposed as clientStateStream. Call setUp first, then connectClient: every
 * other call reaches the client through a safe call and does nothing while it is null. Error
 * messages come from getResponseMessageId, resolved through the context that setUp stores.
 */
package com.dalnenia.nunchee.fx.commerce.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.dalnenia.nunchee.fx.commerce.R
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PaymentProduct
import com.dalnenia.nunchee.fx.core.state.PurchaseLifecycle
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.ArrayList
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The class is its own PurchasesUpdatedListener and BillingClientStateListener, so purchase
 * results arrive in onPurchasesUpdated and connection events arrive in onBillingSetupFinished and
 * onBillingServiceDisconnected.
 */
class BillingManager @Inject constructor(
    private val purchaseLifecycle: PurchaseLifecycle,
    private val context: Context
) : BillingListener, PurchasesUpdatedListener,
    BillingClientStateListener {

    /**
     * Set only inside launchBuySubscriptionFlow, when the product detail query for the launched
     * product returns OK.
     */
    private var paymentProduct: PaymentProduct? = null


    /**
     * Null until setUp builds it. releaseClient sets it back to null, and the next setUp then
     * builds a fresh client.
     */
    private var billingClient: BillingClient? = null
    /**
     * Has no initial value, so subscribers see nothing until the first connection callback. After
     * that, each new subscriber gets the latest state at once.
     */
    private val clientStatePublishSubject = BehaviorSubject.create<ClientState>()
    /**
     * hide() exposes the subject only as an Observable, so callers can read states but cannot push
     * them.
     */
    val clientStateStream: Observable<ClientState> = clientStatePublishSubject.hide()

    override fun setUp() {
        mContext = context
        // Builds the client only when none exists, so repeated setUp calls keep the same client
        // and its connection.
        if (billingClient == null) {
            billingClient = mContext?.let {
                BillingClient.newBuilder(it)
                    .setListener(this)
                    .enablePendingPurchases()
                    .build()
            }
        }
    }


    /**
     * Keeps only entries whose value is "subs" or "inapp" and drops any other type. For example,
     * {"a":"subs","b":"inapp","c":"x"} queries a as SUBS and b as INAPP and ignores c. The subs
     * query runs first, because getDetailsFlow suspends until its query finishes.
     */
    override suspend fun requestProductsDetails(skuMap: Map<String, String>) {
        val productListSubs = skuMap.filter { it.value == "subs" }.toMap().keys.toList()
        val flowSubs = getDetailsFlow(productListSubs, BillingClient.ProductType.SUBS)

        val productListInApp = skuMap.filter { it.value == "inapp" }.toMap().keys.toList()
        val flowInApp = getDetailsFlow(productListInApp, BillingClient.ProductType.INAPP)

        // Each flow emits exactly once, so zip yields one merged list with in-app details before
        // subscription details. For example, [b] + [a] gives [b, a].
        flowInApp
            .zip(flowSubs) { a, b ->
                a + b
            }
            .collect {
                onBillingCallback?.billingManagerCallback(BillingState.ProductsDetails(it))
            }

    }

    /**
     * Uses the older SkuDetails query and wraps the callback in a Single. A non-OK response makes
     * the Single succeed with an empty list, so a caller sees a failure the same way as having no
     * products.
     */
    override fun requestProductsDetailsToSingle(skuList: List<String>, type: String): Single<List<SkuDetails>> {

        return Single.create { emitter ->
            val skuDetailsParamsList = SkuDetailsParams.newBuilder()
            skuDetailsParamsList.setSkusList(skuList).setType(type)


            billingClient?.querySkuDetailsAsync(skuDetailsParamsList.build())
            { billingResult, skuDetailsList ->
                val responseCode = billingResult.responseCode
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    if (skuDetailsList != null) {
                        emitter.onSuccess(skuDetailsList)
                    }
                } else {
                    val error = BillingResponse(
                        responseCode,
                        mContext?.getString(getResponseMessageId(responseCode))
                    )
                    emitter.onSuccess(ArrayList())
                }
            }
        }
    }

    /**
     * The query finishes inside this suspend call, before the flow is built, so the returned flow
     * only replays the fetched list. An empty product list skips the query but still emits an
     * empty list, so the zip in requestProductsDetails still produces a result.
     */
    private suspend fun getDetailsFlow(
        product: List<String>,
        type: String
    ): Flow<List<ProductDetails>> {
        if (product.isEmpty()) return flow {
            emit(listOf())
        }
        val productsToQuery = product.map { productInent ->
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productInent)
                .setProductType(type)
                .build()
        }

        val detailsProductsDetails = QueryProductDetailsParams.newBuilder()
            .setProductList(productsToQuery)
            .build()

        val products = queryProductDetailsAsync(detailsProductsDetails)

        return flow {
            emit(products)
        }
    }

    override fun launchBuySubscriptionFlow(
        activity: Activity,
        paymentProduct: PaymentProduct
    ) {

        // Triggers the billing library offer flow and abstract SkuDetails and Google Api
        paymentProduct.gateways?.sku?.let { sku ->
            if (sku.isNotEmpty()) {
                val productList =
                    listOf(
                        QueryProductDetailsParams.Product.newBuilder()
                            .setProductId(sku)
                            .setProductType(paymentProduct.type)
                            .build()
                    )

                val queryProductDetailsParams =
                    QueryProductDetailsParams.newBuilder().setProductList(productList)
                        .build()

                billingClient?.queryProductDetailsAsync(queryProductDetailsParams) { result, productDetailsList ->

                    val responseCode = result.responseCode
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        this.paymentProduct = paymentProduct

                        // Uses only the first returned details, which corresponds to the single
                        // product that was queried.
                        val productDetails = productDetailsList[0]

                        var offerToken = ""

                        // In-app products have no subscription offers, so the token stays empty
                        // for them. Subscriptions use the token of their first offer.
                        if(productDetails.subscriptionOfferDetails !=null){
                           offerToken =  productDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: ""
                        }


                        val productDetailsParamsList =
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                    .setProductDetails(productDetails)
                                    // to get an offer token, call ProductDetails.subscriptionOfferDetails()
                                    // for a list of offers that are available to the user
                                    .setOfferToken(offerToken)
                                    .build()
                            )

                        val billingFlowParams = BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(productDetailsParamsList)
                            .build()

                        // Launch the billing flow
                        billingClient?.launchBillingFlow(activity, billingFlowParams)

                        // Sent once launchBillingFlow has been called. Its returned result is not
                        // checked, so this state means the flow was requested. The purchase
                        // outcome itself arrives later in onPurchasesUpdated.
                        onBillingCallback?.billingManagerCallback(BillingState.SuccessLaunchBillingFlow)

                    } else {
                        val error = BillingResponse(
                            responseCode,
                            mContext?.getString(getResponseMessageId(responseCode))
                        )
                        onBillingCallback?.billingManagerCallback(
                            BillingState.GeneralError(
                                error
                            )
                        )
                    }
                }
            }

        }

    }

    /**
     * Bridges the callback API into a coroutine. A non-OK result is reported as a GeneralError and
     * then resumes with an empty list, so requestProductsDetails still emits a merged list.
     */
    private suspend fun queryProductDetailsAsync(productDetailsParams: QueryProductDetailsParams): List<ProductDetails> {
        return suspendCancellableCoroutine { continuation ->
            billingClient?.queryProductDetailsAsync(productDetailsParams) { billingResult, productDetailsList ->
                val responseCode: Int = billingResult.responseCode
                when (responseCode) {
                    BillingClient.BillingResponseCode.OK -> continuation.resume(productDetailsList)

                    else -> {
                        val error =
                            BillingResponse(
                                responseCode,
                                mContext?.getString(getResponseMessageId(responseCode))
                            )
                        onBillingCallback?.billingManagerCallback(
                            BillingState.GeneralError(
                                error
                            )
                        )
                        continuation.resume(listOf())
                    }
                }
            }
        }

    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        if (responseCode == BillingClient.BillingResponseCode.OK) {
            // Only the first purchase is forwarded. A null purchases list yields
            // SuccessPurchase(null).
            val mPurchase = purchases?.first()
            onBillingCallback?.billingManagerCallback(BillingState.SuccessPurchase(mPurchase))
        } else {

            val error =
                BillingResponse(
                    responseCode,
                    mContext?.getString(getResponseMessageId(responseCode))
                )
            onBillingCallback?.billingManagerCallback(BillingState.GeneralError(error))
        }

    }

    /**
     * Emits CONNECTED for every setup result, without reading its response code.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        clientStatePublishSubject.onNext(ClientState.CONNECTED)
    }

    override fun onBillingServiceDisconnected() {
        clientStatePublishSubject.onNext(ClientState.DISCONNECTED)
    }

    override fun connectClient() {
        // Passes this object as the state listener, so the connection outcome lands in the two
        // methods above.
        billingClient?.startConnection(this)
    }

    override fun disconnectClient() {
        // Ends the connection but keeps the client, so connectClient can start it again.
        billingClient?.endConnection()
    }

    override fun releaseClient() {
        // Drops the reference without ending the connection, so disconnectClient should come
        // first.
        billingClient = null
    }

    override fun acknowledgePurchase(purchase: Purchase) {
        // Only purchases that are PURCHASED and not yet acknowledged are sent. Pending or already
        // acknowledged purchases are skipped with no callback.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val params = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
            billingClient?.acknowledgePurchase(params.build()) { billingResult ->
                val responseCode = billingResult.responseCode
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    // On success the billing callback is notified before purchaseLifecycle.
                    onBillingCallback?.billingManagerCallback(BillingState.Acknowledge)
                    purchaseLifecycle.onPurchaseAcknowledged()
                } else {
                    val error = BillingResponse(
                        responseCode,
                        mContext?.getString(getResponseMessageId(responseCode))
                    )
                    onBillingCallback?.billingManagerCallback(BillingState.GeneralError(error))
                }
            }
        }
    }

    fun onBillingCallback(onBillingCallback: BillingCallback) {
        // Replaces any earlier callback, so only the most recently registered listener receives
        // states.
        this.onBillingCallback = onBillingCallback
    }


    /**
     * Codes 0 through 8 each map to their own message, for example 7 maps to item_already_owned.
     * Any other code, such as -1 or 12, falls back to developer_error.
     */
    internal fun getResponseMessageId(code: Int): Int {
        return when (code) {
            0 -> R.string.ok
            1 -> R.string.user_canceled
            2 -> R.string.unknown
            3 -> R.string.billing_unavailable
            4 -> R.string.item_unavailable
            5 -> R.string.developer_error
            6 -> R.string.error
            7 -> R.string.item_already_owned
            8 -> R.string.item_not_owned
            else -> {
                R.string.developer_error
            }
        }
    }

    /**
     * Filled by setUp. Before setUp runs, the error messages built in the callbacks are null.
     */
    internal var mContext: Context? = null
    internal var onBillingCallback: BillingCallback? = null

}
