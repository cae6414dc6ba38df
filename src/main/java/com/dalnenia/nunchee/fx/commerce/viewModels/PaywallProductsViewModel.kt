/*
 * Drives a paywall screen that lists purchasable products and carries a store purchase through to
 * registration on the commerce server. onViewCreated stores the configuration and extras, connects
 * BillingManager with this object as its callback, then fetches products from CommerceAPI, filters
 * them by required ids and configured gateways, and asks the billing manager for store details of
 * their skus. Those details return through billingManagerCallback, which fills in prices and
 * descriptions, drops plans that cannot be bought and publishes the list.
 * launchBuySubscriptionFlow records the chosen product, and a later SuccessPurchase posts its
 * receipt, acknowledges the purchase and sets a user option. The products, inventory and
 * lastProduct fields carry state between these steps, and results reach the UI as LiveData events
 * wrapped in SingleShotEvent.
 */
package com.dalnenia.nunchee.fx.commerce.viewModels

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalnenia.nunchee.fx.commerce.R
import com.dalnenia.nunchee.fx.commerce.api.CommerceAPI
import com.dalnenia.nunchee.fx.commerce.billing.BillingCallback
import com.dalnenia.nunchee.fx.commerce.billing.BillingManager
import com.dalnenia.nunchee.fx.commerce.billing.BillingState
import com.dalnenia.nunchee.fx.commerce.configuration.KnownGateways
import com.dalnenia.nunchee.fx.commerce.configuration.SecondFXCommerceConfiguration
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions
import com.dalnenia.nunchee.fx.core.datamodels.FXException
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceGatewayPlan
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceOrder
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceOrderGateway
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommercePrice
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceProducts
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PaymentProduct
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PurchaseProductsExtras
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.reactive.addTo
import com.dalnenia.nunchee.fx.core.reactive.applyScheduler
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler
import com.dalnenia.nunchee.fx.core.repository.FxRepository
import com.dalnenia.nunchee.fx.core.repository.updateWithUserOption
import com.dalnenia.nunchee.fx.core.state.PurchaseLifecycle
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.logger.LogExceptionDetails
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.viewmodel.RxViewModel
import com.dalnenia.nunchee.fx.core.viewmodel.SingleShotEvent
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * All collaborators come from the injected constructor; as a BillingCallback this object only
 * receives billing states once setUp has registered it with the billing manager.
 */
class PaywallProductsViewModel @Inject constructor(
    private var fxUserOptionsRepository: FxRepository<FXUserOptions>,
    private val billingManager: BillingManager,
    private val purchaseLifecycle: PurchaseLifecycle,
    private val commerceAPI: CommerceAPI,
    private val fxAnalytics: FxAnalytics,
    private val logger: Logger,
    private val scheduler: RxScheduler,
) : RxViewModel(), BillingCallback {
    /**
     * Both stay null until onViewCreated sets them, and filterProductsAndGateways reads them to
     * decide which products and gateways survive.
     */
    private var configuration: SecondFXCommerceConfiguration? = null
    private var purchaseProductsExtras: PurchaseProductsExtras? = null
    /**
     * Product chosen in launchBuySubscriptionFlow; a SuccessPurchase state is only turned into a
     * receipt while this is set.
     */
    private var lastProduct: FXCommerceProducts? = null
    /**
     * First replaced in getValidSkus with the filtered server list, then narrowed in
     * updateProductsDetails to products that still have a buyable plan.
     */
    internal var products: List<FXCommerceProducts> = ArrayList()
    /**
     * Store details from the latest ProductsDetails state, matched against gateway skus by
     * productId.
     */
    internal var inventory: List<ProductDetails> = ArrayList()

    /**
     * Protected backing fields let subclasses emit events, while the getters below expose them to
     * observers as read-only LiveData.
     */
    protected val mutableProductsLiveData = MutableLiveData<SingleShotEvent<List<FXCommerceProducts>>>()
    protected val mutableNoResultLiveData = MutableLiveData<SingleShotEvent<Boolean>>()
    protected val mutableShowWebsiteLiveData = MutableLiveData<SingleShotEvent<Boolean>>()
    protected val mutableShowErrorIntLiveData = MutableLiveData<SingleShotEvent<Int>>()
    protected val mutableShowErrorStringLiveData = MutableLiveData<SingleShotEvent<String>>()
    protected val mutableMustAllowClosingParentLiveData = MutableLiveData<SingleShotEvent<Boolean>>()
    protected val mutableOnReceiptRegisteredLiveData = MutableLiveData<SingleShotEvent<Boolean>>()

    private var compositeDisposable = CompositeDisposable()

    val productsLiveData: LiveData<SingleShotEvent<List<FXCommerceProducts>>>
        get() = mutableProductsLiveData

    val noResultLiveData: LiveData<SingleShotEvent<Boolean>>
        get() = mutableNoResultLiveData

    val showWebsiteLiveData: LiveData<SingleShotEvent<Boolean>>
        get() = mutableShowWebsiteLiveData

    val showErrorIntLiveData: LiveData<SingleShotEvent<Int>>
        get() = mutableShowErrorIntLiveData

    val showErrorStringLiveData: LiveData<SingleShotEvent<String>>
        get() = mutableShowErrorStringLiveData

    val mustAllowClosingParentLiveData: LiveData<SingleShotEvent<Boolean>>
        get() = mutableMustAllowClosingParentLiveData

    val onReceiptRegisteredLiveData: LiveData<SingleShotEvent<Boolean>>
        get() = mutableOnReceiptRegisteredLiveData

    /**
     * Uses setValue, so callers must be on the main thread.
     */
    fun mustAllowClosingParent(allow: Boolean) {
        mutableMustAllowClosingParentLiveData.value = SingleShotEvent(allow)
    }

    /**
     * The fields must be stored before the fetch starts, because filtering the fetched products
     * reads them.
     */
    fun onViewCreated(configuration: SecondFXCommerceConfiguration, purchaseProductsExtras: PurchaseProductsExtras?) {
        this.configuration = configuration
        this.purchaseProductsExtras = purchaseProductsExtras
        setUp()
        getDataFromCommerceHost()
    }

    override fun billingManagerCallback(state: BillingState) {
        when (state) {
            BillingState.Acknowledge -> {
                // postValue is used, so this callback may run off the main thread.
                // BillingManager has already told purchaseLifecycle.
                mutableOnReceiptRegisteredLiveData.postValue(SingleShotEvent(true))
            }
            // Hides the loading indicator that launchBuySubscriptionFlow showed, once the store
            // flow has opened.
            BillingState.SuccessLaunchBillingFlow -> makeLoadingVisible(false)
            is BillingState.ProductsDetails -> {
                updateProductsDetails(state.productDetails)
                // Posts the products field rather than the returned list; both are the same list,
                // since updateProductsDetails assigns its result to products.
                mutableProductsLiveData.postValue(SingleShotEvent(products))
            }
            is BillingState.SuccessPurchase -> {
                // Copying the mutable field into a local val lets the null check smart-cast it.
                val lastProduct = lastProduct
                val purchase = state.purchase
                if (lastProduct != null && purchase != null) {
                    sendPurchaseReceipt(purchase, lastProduct)
                }
            }
            is BillingState.GeneralError -> {
                // The store response code is both tracked against the Google Play gateway name and
                // mapped to a user-facing string resource.
                trackGatewayError(state.response.code, KnownGateways.GooglePlay.realValue)
                prepareAndShowDetailedError(state.response.code)
            }
            else -> {}
        }
    }

    /**
     * The callback is registered before setUp and connectClient, so any state those calls report
     * has a receiver.
     */
    fun setUp() {
        billingManager.onBillingCallback(this)
        billingManager.setUp()
        billingManager.connectClient()
    }

    private fun trackOrderCreated(paymentProduct: FXCommerceProducts) {
        val currency = paymentProduct.gatewaysProduct?.price?.first()?.currency
        val priceAmount = (paymentProduct.gatewaysProduct?.price?.first()?.amount ?: "0").toDouble()

        // The same amount fills both PRICE and VALUE, and the item bundle is sent nested inside
        // the ITEMS list of the event bundle.
        val eventItem = Bundle().apply {
            putString(FxAnalytics.EventParam.ITEM_ID.value, paymentProduct.gatewaysProduct?.sku)
            putString(FxAnalytics.EventParam.ITEM_NAME.value, paymentProduct.name?.getOriginalText())
            putString(FxAnalytics.EventParam.ITEM_CATEGORY.value, paymentProduct.gatewaysProduct?.type)
            putString(FxAnalytics.EventParam.CURRENCY.value, currency)
            putDouble(FxAnalytics.EventParam.PRICE.value, priceAmount)
            putDouble(FxAnalytics.EventParam.VALUE.value, priceAmount)
        }

        val eventBundle = Bundle().apply {
            putString(FxAnalytics.EventParam.CURRENCY.value, currency)
            putDouble(FxAnalytics.EventParam.PRICE.value, priceAmount)
            putDouble(FxAnalytics.EventParam.VALUE.value, priceAmount)
            putParcelableArrayList(FxAnalytics.EventParam.ITEMS.value, arrayListOf(eventItem))
        }

        fxAnalytics.trackAppEventBundle(
            FxAnalytics.LabelEvent.PURCHASE_DONE.label,
            eventBundle
        )
    }

    private fun trackProductsListed(paymentProducts: List<FXCommerceProducts>) {
        // Builds one item bundle per product with the same fields as trackOrderCreated; here the
        // outer bundle carries only the ITEMS list, without a top-level currency or value.
        val eventItemList = paymentProducts.map { paymentProduct ->
            val currency = paymentProduct.gatewaysProduct?.price?.first()?.currency
            val priceAmount = (paymentProduct.gatewaysProduct?.price?.first()?.amount ?: "0").toDouble()
            Bundle().apply {
                putString(FxAnalytics.EventParam.ITEM_ID.value, paymentProduct.gatewaysProduct?.sku)
                putString(FxAnalytics.EventParam.ITEM_NAME.value, paymentProduct.name?.getOriginalText())
                putString(FxAnalytics.EventParam.ITEM_CATEGORY.value, paymentProduct.gatewaysProduct?.type)
                putString(FxAnalytics.EventParam.CURRENCY.value, currency)
                putDouble(FxAnalytics.EventParam.PRICE.value, priceAmount)
                putDouble(FxAnalytics.EventParam.VALUE.value, priceAmount)
            }
        }

        val eventBundle = Bundle().apply {
            putParcelableArrayList(FxAnalytics.EventParam.ITEMS.value, ArrayList(eventItemList))
        }

        fxAnalytics.trackAppEventBundle(
            FxAnalytics.LabelEvent.PURCHASE_PRODUCTS_LIST.label,
            eventBundle
        )
    }

    private fun trackPurchaseWasAcknowledged() {
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PURCHASE_ACKNOWLEDGED.label, null)
    }


    private fun trackGatewayError(code: Int, gateway: String) {
        // Sent as a plain map under the keys "code" and "gateway_name".
        val params = HashMap<String, Any>().apply {
            put("code", code)
            put("gateway_name", gateway)
        }
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PURCHASE_GATEWAY_ERROR.label, params)
    }

    private fun prepareAndShowDetailedError(code: Int) {
        val messageId = getResponseMessageId(code)
        // postValue lets this run from the billing callback, which may be off the main thread.
        mutableShowErrorIntLiveData.postValue(SingleShotEvent(messageId))
    }

    private fun sendPurchaseReceipt(
        receipt: Purchase,
        paymentProduct: FXCommerceProducts
    ) {
        // The store's original purchase JSON is flattened into a string map and sent as the
        // gateway receipt.
        val mapReceipt =
            Gson().fromJson<HashMap<String, String>>(
                receipt.originalJson,
                object : TypeToken<HashMap<String, String>>() {}.type
            )
        // Uses the product's first gateway plan for both type and sku.
        val gateway = FXCommerceOrderGateway(
            paymentProduct.gateways.first().type,
            paymentProduct.gateways.first().sku,
            mapReceipt,
        )
        val order = FXCommerceOrder(paymentProduct._id, gateway)
        val fxOrder = FXResponse<FXCommerceOrder>()
        fxOrder.data = order

        commerceAPI.postOrderReceipt(fxOrder)
            .flatMapCompletable {
                when {
                    // An error in the server response becomes an FXException, so the error branch
                    // below can show its user message.
                    it.error != null -> Completable.error(FXException(it.error))
                    else -> {
                        trackOrderCreated(paymentProduct)

                        // The purchase is acknowledged only after the server accepted the order;
                        // the completable from updateWithUserOption is the branch result, so
                        // completion waits for that write.
                        billingManager.acknowledgePurchase(receipt)
                        fxUserOptionsRepository.updateWithUserOption("did_subscription", true)
                    }
                }

            }
            .applyScheduler(scheduler)
            .doOnSubscribe {
                // While the receipt is being registered, the loading indicator is shown and
                // closing the parent is blocked; both exits below undo this.
                makeLoadingVisible(true)
                mustAllowClosingParent(false)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                trackPurchaseWasAcknowledged()
                makeLoadingVisible(false)
                mustAllowClosingParent(true)
            }, { err ->
                makeLoadingVisible(false)
                mustAllowClosingParent(true)
                // Only an FXException carrying an fxError shows a localized message; any other
                // error is just printed.
                if (err is FXException) {
                    err.fxError?.let { fxError ->
                        mutableShowErrorStringLiveData.value =
                            SingleShotEvent(LocalizedString.getLocalizedString(fxError.userMessage))
                    }
                }
                err.printStackTrace()
            }).addTo(compositeDisposable)
    }

    private fun updateProductsDetails(
        inventory: List<ProductDetails>
    ): List<FXCommerceProducts> {
        this.inventory = inventory
        // Plans are changed in place. Example: product P with a Google Play plan s1 and another
        // plan w1, with no details for s1, keeps only w1; product Q whose only plan is Google Play
        // sku s2, also without details, ends up with no plans and is dropped.
        return products.map {
            // checkNotNull throws IllegalStateException if a product has no gateways array.
            val mappedGateways =
                checkNotNull(it.gateways).mapNotNull { fxCommerceGatewayPlan ->
                    val productDetails =
                        inventory.firstOrNull { inApp -> inApp.productId == fxCommerceGatewayPlan.sku }
                    productDetails?.let { skuDetails ->
                        if (fxCommerceGatewayPlan.price == null) {
                            // Creates a price holder when the plan has none, so the !! below never
                            // sees null.
                            fxCommerceGatewayPlan.price = FXCommercePrice()
                        }
                        // The product's short description is replaced by the store description of
                        // each matching plan, so the last match wins.
                        it.description.shortDescription = NuncheeText(skuDetails.description)
                        fxCommerceGatewayPlan.price!!.let { priceInfo ->
                            priceInfo.amount =
                                skuDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                    0
                                )?.formattedPrice
                            priceInfo.currency =
                                skuDetails.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(
                                    0
                                )?.priceCurrencyCode
                            // The product type is overwritten with the store's product type.
                            it.type = skuDetails.productType
                        }
                        fxCommerceGatewayPlan
                    } ?: if (fxCommerceGatewayPlan.type.equals(KnownGateways.GooglePlay.realValue)) {
                        // Google Play plans without store details cannot be bought
                        null
                    } else {
                        // Plans of other gateways are kept even without store details.
                        fxCommerceGatewayPlan
                    }
                }
            // Products left with no plans are filtered out, and the result replaces the products
            // field.
            it.gateways = mappedGateways.toTypedArray()
            it
        }.filter { it.gateways?.isNotEmpty() == true }.also { products = it }
    }

    /**
     * Example: with gateways [X] configured, a product with plans of types X and Y keeps only X,
     * and a product with only Y is dropped.
     */
    fun filterProductsAndGateways(allProducts: java.util.ArrayList<FXCommerceProducts>): List<FXCommerceProducts> {
        // A null or empty list of required products means every product is considered.
        val requiredProducts: List<String>? = purchaseProductsExtras?.requiredProducts
        // Without a configuration the gateway list is empty, so every plan is removed and the
        // result is empty.
        val gateways: List<String> = configuration?.gateways ?: ArrayList()

        val filteredProducts =
            requiredProducts?.takeIf { it.isNotEmpty() }?.let { requiredProductIds ->
                allProducts.filter {
                    requiredProductIds.contains(it._id)
                }
            } ?: allProducts

        return filteredProducts.map {
            // Gateways are replaced in place on the product objects passed in.
            it.gateways = it.gateways.filter {
                gateways.contains(it.type)
            }.toTypedArray()
            it
        }.filter {
            it.gateways.isNotEmpty()
        }
    }

    private fun getValidSkus(currentProducts: List<FXCommerceProducts>): Map<String, String> {
        val gatewayPlans = arrayListOf<FXCommerceGatewayPlan>()
        // Seeds the products field so that updateProductsDetails, run when store details arrive,
        // maps this filtered list.
        products = currentProducts
        // Each sku gets the type of its own product: "subs" for renewable products, "inapp" otherwise.
        // toMap keeps the last type for a repeated sku. Example: products A (renewable, skus a1, a2)
        // and B (other, sku b1) give {a1=subs, a2=subs, b1=inapp}.
        return currentProducts.flatMap { product ->
            val type = if (product.type == "renewable") "subs" else "inapp"
            product.gateways.map { it.sku to type }
        }.toMap()
    }

    private fun getDataFromCommerceHost() {
        // Disposes earlier subscriptions in this object's CompositeDisposable, including any
        // receipt post still running, before a new fetch.
        compositeDisposable.clear()

        commerceAPI.getProducts()
            .applyScheduler(scheduler)
            .doOnSubscribe { makeLoadingVisible(true) }
            .map { it.data.itemsList }
            .map { filterProductsAndGateways(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ currentProducts ->
                makeLoadingVisible(false)
                // Store details are requested for the filtered products; the list reaches
                // observers only after those details come back.
                requestProductsDetails(currentProducts)
                trackProductsListed(currentProducts)
            }, {
                makeLoadingVisible(false)
                // A failed fetch reports no result and logs the exception before showing the
                // error.
                mutableNoResultLiveData.postValue(SingleShotEvent(true))
                logger.logException(
                    it,
                    LogExceptionDetails(
                        clazz = "PaywallProductsViewModel",
                        endpoint = commerceAPI.getProducts().toString()
                    )
                )
                showError(it)
            }).addTo(compositeDisposable)
    }

    private fun requestProductsDetails(validSkus: List<FXCommerceProducts>): Job {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared;
        // getDataFromCommerceHost ignores the returned Job.
        return viewModelScope.launch { billingManager.requestProductsDetails(getValidSkus(validSkus)) }
    }

    fun launchBuySubscriptionFlow(
        activity: Activity,
        paymentProduct: PaymentProduct
    ) {
        // Nothing happens if the payment product has no gateway or its sku has no store details in
        // inventory.
        paymentProduct.gateways?.let { skuDetailsParamsList ->
            inventory.firstOrNull {
                it.productId == skuDetailsParamsList.sku
            }?.let { skuDetails ->
                lastProduct = products.first {
                    it.gateways.any {
                        it.sku == skuDetailsParamsList.sku
                    }
                }
                makeLoadingVisible(true)
                // Loading stays visible until the SuccessLaunchBillingFlow or an error state
                // arrives.
                billingManager.launchBuySubscriptionFlow(activity, paymentProduct)
            }
        }
    }

    private fun getResponseMessageId(code: Int): Int {
        // Codes outside 0 to 8 fall back to the developer_error string.
        return when (code) {
            0 -> R.string.ok // "Ok response code."
            1 -> R.string.user_canceled // "Code for the case when the user chooses to cancel the purchase."
            2 -> R.string.unknown // "Network problem encountered during purchase flow launch, connection to Play Store dropped, or when an IAB version that is less than the minimum supported is used."
            3 -> R.string.billing_unavailable // "Billing APIs are unavailable on the device."
            4 -> R.string.item_unavailable // "Requested product is not available for purchase."
            5 -> R.string.developer_error // "Invalid arguments provided to the API."
            6 -> R.string.error // "Fatal error during the API action."
            7 -> R.string.item_already_owned // "Failure to purchase due to item already owned (e.g., in-app purchases for non-consumables such as 'coins')."
            8 -> R.string.item_not_owned // "Failure to consume purchase due to item not owned (e.g., in-app purchases for non-consumables such as 'coins')."
            else -> R.string.developer_error
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The client is disconnected before it is released.
        billingManager.disconnectClient()
        billingManager.releaseClient()
    }
}
