/*
 * Shows a paywall of purchasable products inside a host activity or a parent dialog fragment,
 * reading its configuration, actor id and optional serialized extras from the arguments that
 * newInstance builds. Once the view is inflated, setView styles the static texts and the website
 * button from the configuration. initViewModel then subscribes to PaywallProductsViewModel's
 * single-shot events before the view model is told the view exists, so loading, products, the
 * website fallback, errors and receipt registration all drive the UI from there. A selected
 * product either starts the view model's purchase flow or is broadcast as JSON, and each selection
 * is reported to analytics. After a receipt is registered, a preference flag is stored and the
 * screen shows a success dialog, asks the parent dialog to dismiss, or finishes the activity.
 */
package com.dalnenia.nunchee.fx.commerce.fragments

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.dalnenia.nunchee.fx.cinematics.BaseDialogFragment
import com.dalnenia.nunchee.fx.cinematics.fragment.DialogFragmentLifecycleOwner
import com.dalnenia.nunchee.fx.cinematics.fragment.NavigationSceneryListener
import com.dalnenia.nunchee.fx.commerce.R
import com.dalnenia.nunchee.fx.commerce.adapters.ProductsAdapter
import com.dalnenia.nunchee.fx.commerce.configuration.KnownGateways
import com.dalnenia.nunchee.fx.commerce.configuration.SecondFXCommerceConfiguration
import com.dalnenia.nunchee.fx.commerce.databinding.FragmentSecondBinding
import com.dalnenia.nunchee.fx.commerce.viewModels.PaywallProductsViewModel
import com.dalnenia.nunchee.fx.commerce.views.PlanResultDialog
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents
import com.dalnenia.nunchee.fx.core.adapters.StickyAdapter.VerticalSpaceItemDecoration
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions
import com.dalnenia.nunchee.fx.core.datamodels.FXActivityResultModel
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceProducts
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PaymentProduct
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PurchaseProductsExtras
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment
import com.dalnenia.nunchee.fx.core.themes.NuncheeStyle
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes
import com.dalnenia.nunchee.fx.core.utils.LocalizedString
import com.dalnenia.nunchee.fx.core.utils.Utilities
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeHexColorDeserializer
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeStyleDeserializer
import com.dalnenia.nunchee.fx.core.utils.logger.Logger
import com.dalnenia.nunchee.fx.core.viewmodel.GlobalViewModelFactory
import com.dalnenia.nunchee.fx.core.viewmodel.observeSingleShotEvent
import com.dalnenia.nunchee.fx.core.views.button.ButtonAppearance
import com.dalnenia.nunchee.fx.core.views.commerce.PaymentProductMapper
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader
import javax.inject.Inject

class PaywallProductsFragment : NuncheeFragment(), BaseDialogFragment.ChildDialogFragment {
    private var _binding: FragmentSecondBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    private var navigationSceneryListener: NavigationSceneryListener? = null
    private lateinit var paywallProductsViewModel: PaywallProductsViewModel
    private var serializedExtras: String? = null
    private var purchaseProductsExtras: PurchaseProductsExtras? = null
    private var finishTrigger: String? = null
    private var dialogFragmentLifecycleOwner: DialogFragmentLifecycleOwner? = null

    /**
     * Set in onCreate from the ACTOR_ID argument; onCreate throws if the argument is missing.
     */
    lateinit var actorId: String
    lateinit var configuration: SecondFXCommerceConfiguration

    @Inject
    lateinit var fxAnalytics: FxAnalytics

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var globalViewModelFactory: GlobalViewModelFactory

    /**
     * Both "configuration" and ACTOR_ID must be present, or the !! calls throw. The extras stay
     * null when the argument is absent or is not valid JSON for PurchaseProductsExtras; a parse
     * failure is only logged.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments ?: throw IllegalStateException("you should pass the required values through the arguments")
        configuration = args.getParcelable("configuration")!!
        actorId = args.getString(ACTOR_ID)!!
        finishTrigger = args.getString(FINISH_TRIGGER)
        serializedExtras = args.getString(SERIALIZED_EXTRAS)
        args.getString(SERIALIZED_EXTRAS)?.let { serializedExtras ->
            try {
                purchaseProductsExtras = Gson().fromJson(serializedExtras, PurchaseProductsExtras::class.java)
            } catch (e: JsonSyntaxException) {
                logger.log("PaywallProductsFragment", "error parsing serialized extras")
            }
        }
        logger.log("PaywallProductsFragment", "Create paywall view")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Locks the host activity to portrait before any layout is inflated.
        activity?.let { it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT }

        // Before inflating, broadcasts a result model under the action "setResultModel", tagged
        // with the hash code of the activity's class so a receiver can tell which activity type
        // sent it.
        val extras = FXActivityResultModel()
        extras.resultCode = 2
        extras.requestCode = 9001

        val returnIntent = Intent("setResultModel")
        returnIntent.putExtra("extras", extras)
        returnIntent.putExtra("hashCode", requireActivity().javaClass.hashCode())

        val bm = LocalBroadcastManager.getInstance(requireContext())
        bm.sendBroadcast(returnIntent)

        _binding = FragmentSecondBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * setView must run first because it writes to the binding. Observers are registered in
     * initViewModel before the view model's onViewCreated, so they are in place for anything it
     * emits.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
        initViewModel()
        paywallProductsViewModel.onViewCreated(configuration, purchaseProductsExtras)
    }

    private fun initViewModel() {
        paywallProductsViewModel = ViewModelProviders.of(this,
            globalViewModelFactory
        ).get(PaywallProductsViewModel::class.java)

        paywallProductsViewModel.loadingLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            showProgress(it)
        }
        // displayMode 1 shows a horizontal ViewPager2 and 2 shows a vertical RecyclerView. Null or
        // any other value shows neither, although the products container is still made visible.
        // showProducts then handles the empty-list case.
        paywallProductsViewModel.productsLiveData.observeSingleShotEvent(viewLifecycleOwner) { commerceProducts ->
            if (commerceProducts.isNotEmpty()) {
                val productsViewPager: ViewPager2 = requireView().findViewById<ViewPager2>(R.id.productsVP)!!
                val productsRV: RecyclerView = requireView().findViewById<RecyclerView>(R.id.productsRV)!!
                if ((configuration.displayMode != null) && (configuration.displayMode == 1)) {
                    productsViewPager.visibility = View.VISIBLE
                    productsRV.visibility = View.GONE
                    setupHorizontalViewPager(productsViewPager, createProductsAdapter(commerceProducts))
                } else if ((configuration.displayMode != null) && (configuration.displayMode == 2)) {
                    productsViewPager.visibility = View.GONE
                    productsRV.visibility = View.VISIBLE
                    setupVerticalRecyclerView(productsRV, createProductsAdapter(commerceProducts))
                }
                binding.productsContainer.visibility = View.VISIBLE
            }
            showProducts(commerceProducts)
        }
        // true with a website button config swaps the products container for the website
        // container; true without one shows the no-result view. false restores the products
        // container and hides both alternatives.
        paywallProductsViewModel.showWebsiteLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            if (it) {
                if (configuration.goWebsiteButtonConfig != null) {
                    binding.goToWebsiteContainer.visibility = View.VISIBLE
                    binding.productsContainer.visibility = View.GONE
                } else {
                    binding.noResult.root.visibility = View.VISIBLE
                }
            } else {
                binding.goToWebsiteContainer.visibility = View.GONE
                binding.productsContainer.visibility = View.VISIBLE
                binding.noResult.root.visibility = View.GONE
            }
        }
        paywallProductsViewModel.noResultLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            binding.noResult.root.visibility = if (it) View.VISIBLE else View.GONE
        }
        paywallProductsViewModel.showErrorIntLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            // The event carries a string resource id; nothing is shown if the fragment has no
            // context.
            context?.getString(it)?.let { errorMessage ->
                prepareAndShowDetailedError(errorMessage)
            }
        }
        paywallProductsViewModel.showErrorStringLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            prepareAndShowDetailedError(it)
        }
        // Lets the view model stop or allow the parent dialog from closing, for example during a
        // purchase. This has no effect when the fragment is not hosted by a
        // DialogFragmentLifecycleOwner.
        paywallProductsViewModel.mustAllowClosingParentLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            dialogFragmentLifecycleOwner?.mustAllowClosingDialog(it)
        }
        paywallProductsViewModel.onReceiptRegisteredLiveData.observeSingleShotEvent(viewLifecycleOwner) {
            onReceiptRegistered()
        }
    }

    /**
     * Marks configuration.preferenceKey as true in the stored user options. It updates the
     * existing options, or creates a new set when none is stored, and does nothing with options if
     * the key is null.
     */
    private fun onReceiptRegistered() {
        var userOptions = FXUserOptions.getUserOptions()
        if ((configuration.preferenceKey != null)) {
            if ((userOptions != null) && (FXUserOptions.getUserOptions() != null)) {
                val userOptionsHash = userOptions.userOptionsHash
                userOptionsHash[configuration.preferenceKey] = true
                FXUserOptions.addUserOptions(userOptions)
            } else {
                userOptions = FXUserOptions()
                val hashMap = HashMap<String, Boolean>()
                hashMap[configuration.preferenceKey] = true
                userOptions.setUserOptions(hashMap)
                FXUserOptions.addUserOptions(userOptions)
            }
        }
        // With no success dialog configured, a parent dialog is dismissed as a success. Without a
        // parent dialog, the scene is reported closed and the activity finishes.
        if (configuration.showSuccessDialog()) {
            showPlanResultSuccess()
        } else {
            if (dialogFragmentLifecycleOwner != null) {
                dialogFragmentLifecycleOwner?.onDismissOnSuccess()
            } else {
                TransitionsIntents.notifySceneClosed()
                activity?.finish()
            }
        }
    }

    /**
     * An empty message is replaced by the generic empty-state text. Nothing is shown if the
     * fragment has no fragment manager.
     */
    private fun prepareAndShowDetailedError(errorMessage: String) {
        fragmentManager?.let { fm ->
            Utilities.dialogGeneric(
                fm,
                getString(R.string.dialog_error_title),
                if (TextUtils.isEmpty(errorMessage)) {
                    getString(R.string.error_empty_state)
                } else {
                    errorMessage
                },
                getString(R.string.dialog_error_positiveButton)
            )
        }
    }

    /**
     * The parent fragment may act as a navigation listener, as a dialog lifecycle owner, or both.
     * Each role is captured independently.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is NavigationSceneryListener) { navigationSceneryListener = parentFragment as NavigationSceneryListener? }
        if ((parentFragment != null) && (parentFragment is DialogFragmentLifecycleOwner)) { dialogFragmentLifecycleOwner = parentFragment as DialogFragmentLifecycleOwner? }
    }

    override fun onDetach() {
        super.onDetach()
        dialogFragmentLifecycleOwner = null
    }

    /**
     * Refreshes only when the fragment is not nested under a NavigationSceneryListener parent.
     */
    override fun eventRefreshFragment() { if (navigationSceneryListener == null) { refreshData() } }

    private fun setView() {
        binding.titleTV.text = LocalizedString.getLocalizedString(configuration.titleText ?: NuncheeText())
        binding.titleTV.setTextColor(NuncheeThemes.getTextColorByColor(20005))
        NuncheeThemes.applyStyle(binding.titleTV, "FONT_REGULAR_SEMIBOLD", "H2")
        binding.subtitleTV.text = LocalizedString.getLocalizedString(configuration.subtitleText ?: NuncheeText())
        binding.subtitleTV.setTextColor(NuncheeThemes.getTextColorByColor(20005))
        NuncheeThemes.applyStyle(binding.subtitleTV, "FONT_REGULAR_SEMIBOLD", "H3")
        // If the localized error title is empty, emptyTitle is used instead. The description falls
        // back to emptyText the same way.
        var errorTitle: CharSequence = LocalizedString.getLocalizedString(configuration.errorTitleText ?: NuncheeText())
        if (errorTitle.length <= 0) {
            errorTitle = LocalizedString.getLocalizedString(configuration.emptyTitle ?: NuncheeText())
        }
        binding.noResult.txtErrorTitle.text = errorTitle
        binding.noResult.txtErrorTitle.setTextColor(NuncheeThemes.getTextColorByColor(20005))
        var errorDescription: CharSequence = LocalizedString.getLocalizedString(configuration.errorDescriptionText ?: NuncheeText())
        if (errorDescription.length <= 0) {
            errorDescription = LocalizedString.getLocalizedString(configuration.emptyText ?: NuncheeText())
        }
        binding.noResult.txtErrorDescription.text = errorDescription
        binding.noResult.txtErrorDescription.setTextColor(NuncheeThemes.getTextColorByColor(20005))
        binding.emptyTextView.text = LocalizedString.getLocalizedString(configuration.emptyText ?: NuncheeText())
        binding.emptyTextView.setTextColor(NuncheeThemes.getTextColorByColor(20005))
        // A null background uses the default theme color. A string that fails validation leaves
        // the background unchanged, so Color.parseColor only receives validated strings.
        if (configuration.backgroundColor == null) {
            binding.containerFL.setBackgroundColor(Utilities.getColor(20005))
        } else {
            if (Utilities.isColorStringValid(configuration.backgroundColor)) {
                binding.containerFL.setBackgroundColor(Color.parseColor(configuration.backgroundColor))
            }
        }
        configuration.goWebsiteButtonConfig?.let {
            // The website button is configured only when both the link and the button config
            // exist; otherwise it keeps its layout defaults.
            if ((configuration.websiteLink != null) && (configuration.goWebsiteButtonConfig != null)) {
                val nuncheeGoWebsiteButtonConfig = configuration.goWebsiteButtonConfig!!
                val goWebsiteButtonAppearance = ButtonAppearance(
                    nuncheeGoWebsiteButtonConfig.roundCorners,
                    nuncheeGoWebsiteButtonConfig.textColor.colorInt, nuncheeGoWebsiteButtonConfig.color, false
                )
                binding.goWebsite.setAppearance(goWebsiteButtonAppearance)
                binding.goWebsite.setText(LocalizedString.getLocalizedString(nuncheeGoWebsiteButtonConfig.text))
                binding.goWebsite.setOnClickListener {
                    val openWebsiteIntent = Intent(Intent.ACTION_VIEW)
                    openWebsiteIntent.data = Uri.parse(configuration.websiteLink)
                    // FLAG_ACTIVITY_NEW_TASK lets the browser open in its own task.
                    openWebsiteIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity?.startActivity(openWebsiteIntent)
                }
            }
        }
    }

    /**
     * Neighbouring pages are pulled inward so their edges peek in beside the current page.
     * clipChildren and clipToPadding are off so those edges can draw outside the padding, and
     * offscreenPageLimit keeps up to three pages on each side laid out.
     */
    private fun setupHorizontalViewPager(viewPager: ViewPager2, productsAdapter: ProductsAdapter) {
        val pagePaddingPx = resources.getDimensionPixelSize(R.dimen.view_pager_offset).toFloat()
        val pageMarginPx = resources.getDimensionPixelSize(R.dimen.view_pager_margin).toFloat()

        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        viewPager.adapter = productsAdapter
        viewPager.clipChildren = false
        viewPager.clipToPadding = false
        viewPager.offscreenPageLimit = 3
        val compositePageTransformer = ViewPager2.PageTransformer { page, position ->
            val offset = position * -(2 * pagePaddingPx + pageMarginPx)
            if (viewPager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
                if (ViewCompat.getLayoutDirection(viewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                    page.translationX = -offset
                } else {
                    page.translationX = offset
                }
            } else {
                page.translationY = offset
            }
        }
        viewPager.setPageTransformer(compositePageTransformer)
    }

    private fun setupVerticalRecyclerView(recyclerView: RecyclerView, productsAdapter: ProductsAdapter) {
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.addItemDecoration(VerticalSpaceItemDecoration(resources.getDimensionPixelSize(R.dimen.core_spacing_small)))
        recyclerView.adapter = productsAdapter
    }

    /**
     * Products are mapped to PaymentProduct before reaching the adapter. The listener routes a
     * click by gateway type: the GooglePlay value starts the purchase flow, and any other non-null
     * type is broadcast as JSON. A product whose gateways are null is ignored entirely, including
     * analytics.
     */
    private fun createProductsAdapter(products: List<FXCommerceProducts>): ProductsAdapter {
        return ProductsAdapter(PaymentProductMapper.transform(products), imageLoader, configuration, object :
            ProductsAdapter.CommerceProductSelectedListener {
            override fun onPaymentProductSelected(paymentProduct: PaymentProduct) {
                val gateways = paymentProduct.gateways
                if (gateways != null) {
                    if (gateways.type != null) {
                        if (
                            gateways.type == KnownGateways.GooglePlay.realValue
                        ) {
                            onGooglePlayProductClicked(paymentProduct)
                        } else {
                            onTelefonicaCBProductClicked(paymentProduct)
                        }
                    }
                    trackProductSelected(paymentProduct)
                }
            }
        })
    }

    private fun onGooglePlayProductClicked(paymentProduct: PaymentProduct) {
        // A product without a gateway sku, or a click while detached from an activity, does
        // nothing.
        if ((paymentProduct.gateways?.sku != null) && (activity != null)) {
            activity?.let { safeActivity->
                paywallProductsViewModel.launchBuySubscriptionFlow(safeActivity, paymentProduct)
            }
        }
    }

    /**
     * Returns silently when detached. The dialog is shown through the activity's framework
     * fragment manager with mode 0; the error variant below passes 1.
     */
    private fun showPlanResultSuccess() {
        if (activity == null) return
        val newFragment = PlanResultDialog.newInstance(0, finishTrigger, serializedExtras, configuration);
        newFragment.show(requireActivity().fragmentManager, "");
    }

    private fun showPlanResultError() {
        if (activity == null) return
        val newFragment = PlanResultDialog.newInstance(1, finishTrigger, serializedExtras, configuration);
        newFragment.show(requireActivity().fragmentManager, "");
    }

    /**
     * FAIL_ON_EMPTY_BEANS is disabled so Jackson writes classes without serializable properties
     * instead of throwing. If serialization still fails, the exception is swallowed and no
     * broadcast is sent.
     */
    private fun onTelefonicaCBProductClicked(paymentProduct: PaymentProduct) {
        val json: String
        try {
            val returnIntent = Intent("com.dalnenia.nunchee.fx.payment.cl.telefonica.carrierbilling")
            val mapper = ObjectMapper()
            mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            json = mapper.writeValueAsString(paymentProduct)
            returnIntent.putExtra("extras", json)

            val bm = LocalBroadcastManager.getInstance(requireActivity())
            bm.sendBroadcast(returnIntent)
        } catch (exception: JsonProcessingException) {}
    }

    private fun trackProductSelected(paymentProduct: PaymentProduct) {
        val currency = paymentProduct.gatewaysProduct?.price?.first()?.currency
        val amount = paymentProduct.gatewaysProduct?.price?.first()?.amount ?: "0"

        val doubleAmount = amount.toDouble()
        val item = Bundle()
        item.putString(FxAnalytics.EventParam.ITEM_ID.value, paymentProduct.gatewaysProduct?.sku)
        item.putString(FxAnalytics.EventParam.ITEM_NAME.value, paymentProduct.name?.getOriginalText())
        item.putString(FxAnalytics.EventParam.ITEM_CATEGORY.value, paymentProduct.gatewaysProduct?.type)

        item.putString(FxAnalytics.EventParam.CURRENCY.value, currency)
        item.putDouble(FxAnalytics.EventParam.PRICE.value, doubleAmount)
        item.putDouble(FxAnalytics.EventParam.VALUE.value, doubleAmount)

        // The item bundle is nested under ITEMS as a one-element list, and the top-level params
        // repeat its currency, price and value.
        val itemsBundle = arrayListOf(item)

        val params = Bundle()
        params.putString(FxAnalytics.EventParam.CURRENCY.value, currency)
        params.putDouble(FxAnalytics.EventParam.PRICE.value, doubleAmount)
        params.putDouble(FxAnalytics.EventParam.VALUE.value, doubleAmount)
        params.putParcelableArrayList(FxAnalytics.EventParam.ITEMS.value, itemsBundle)

        fxAnalytics.trackAppEventBundle(FxAnalytics.LabelEvent.PURCHASE_BEGIN_CHECKOUT.label, params)
    }

    /**
     * A non-empty list needs nothing here because the product observer already filled the
     * adapters. An empty list shows the website container if a website button is configured, or
     * the no-result view otherwise.
     */
    fun showProducts(products: List<FXCommerceProducts>) {
        if ((activity == null) || requireActivity().isFinishing) {
            return
        }
        if (products.isEmpty()) {
            if (configuration.goWebsiteButtonConfig != null) {
                binding.goToWebsiteContainer.visibility = View.VISIBLE
                binding.productsContainer.visibility = View.GONE
            } else {
                binding.noResult.root.visibility = View.VISIBLE
            }
        }
    }

    private fun showProgress(show: Boolean) {
        // The binding field is nullable, so the progress view may be absent from the inflated
        // layout.
        binding.fullScreenProgress?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onParentWillBeClosed() {
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PURCHASE_PRODUCTS_VIEW_CLOSED.label, null)
    }

    /**
     * Releases the binding so the fragment does not keep the destroyed view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val TAG = "SecondFragment"

        private const val ACTOR_ID = "actorID"
        private const val FINISH_TRIGGER = "finishTrigger"
        private const val SERIALIZED_EXTRAS = "serializedExtras"
        private const val NO_PRODUCTS_AVAILABLE = 42212

        @JvmStatic
        fun newInstance(actorId: String?, configuration: FxBaseModuleConfiguration?, serializedExtras: String?, finishTrigger: String?): PaywallProductsFragment {
            val fragment = PaywallProductsFragment()

            val hexColorDeserializer = NuncheeHexColorDeserializer()
            val nuncheeStyleDeserialize = NuncheeStyleDeserializer()
            val gs = GsonBuilder()
                .registerTypeAdapter(NuncheeHexColor::class.java, hexColorDeserializer)
                .registerTypeAdapter(NuncheeStyle::class.java, nuncheeStyleDeserialize)
                .create()
            val baseConfiguration = gs.fromJson(
                gs.toJson(configuration?.baseConfig),
                SecondFXCommerceConfiguration::class.java
            )

            val args = Bundle()
            // The string values are stored with putSerializable but read back with getString. This
            // works because String is Serializable.
            args.putSerializable(ACTOR_ID, actorId)
            args.putSerializable(FINISH_TRIGGER, finishTrigger)
            args.putParcelable(
                "configuration",
                baseConfiguration
            )
            args.putString(SERIALIZED_EXTRAS, serializedExtras)
            fragment.arguments = args
            return fragment
        }
    }
}
