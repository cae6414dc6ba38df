/*
 * Shows the purchasable products of a commerce screen and runs their purchase. The configuration,
 * actor and extras come from the arguments or from saved state. loadViewInformation styles the
 * texts and then fetches products from the commerce backend, keeping only the required products
 * and the plans whose type matches a configured gateway. When Google Play is a configured gateway,
 * showProducts connects the billing client; the CONNECTED state triggers a store query, and the
 * returned details fill the prices before the list is drawn. Without Google Play, the list is
 * drawn at once. A Google Play purchase posts its receipt to the backend, is acknowledged only
 * after that succeeds, and the acknowledgement records the subscription in user options before
 * closing or showing success.
 */
package com.dalnenia.nunchee.fx.commerce.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.dalnenia.nunchee.fx.cinematics.BaseDialogFragment;
import com.dalnenia.nunchee.fx.cinematics.fragment.DialogFragmentLifecycleOwner;
import com.dalnenia.nunchee.fx.commerce.R;
import com.dalnenia.nunchee.fx.commerce.adapters.ProductsAdapter;
import com.dalnenia.nunchee.fx.commerce.billing.BillingManager;
import com.dalnenia.nunchee.fx.commerce.billing.BillingState;
import com.dalnenia.nunchee.fx.commerce.billing.ClientState;
import com.dalnenia.nunchee.fx.commerce.configuration.KnownGateways;
import com.dalnenia.nunchee.fx.commerce.configuration.SecondFXCommerceConfiguration;
import com.dalnenia.nunchee.fx.commerce.utils.LogUtils;
import com.dalnenia.nunchee.fx.commerce.views.PlanResultDialog;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.dalnenia.nunchee.fx.core.FXCoreApplication;
import com.dalnenia.nunchee.fx.core.FXServiceManager;
import com.dalnenia.nunchee.fx.core.NetworkCallback.FXNuncheeServicesCallback;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.adapters.StickyAdapter.VerticalSpaceItemDecoration;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.components.common.ButtonConfiguration;
import com.dalnenia.nunchee.fx.core.database.Models.FXUserOptions;
import com.dalnenia.nunchee.fx.core.datamodels.FXActivityResultModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXDataObject;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceGatewayPlan;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceOrder;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceOrderGateway;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommercePrice;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceProducts;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PaymentGateway;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PaymentProduct;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PurchaseProductsExtras;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeHexColor;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.NuncheeText;
import com.dalnenia.nunchee.fx.core.di.fragment.NuncheeFragment;
import com.dalnenia.nunchee.fx.core.reactive.DisposableExtKt;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.reactive.RxSchedulerExtKt;
import com.dalnenia.nunchee.fx.core.repository.FxRepository;
import com.dalnenia.nunchee.fx.core.repository.FxUserOptionsRepositoryExtKtKt;
import com.dalnenia.nunchee.fx.core.themes.NuncheeThemes;
import com.dalnenia.nunchee.fx.core.utils.LocalizedString;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.dalnenia.nunchee.fx.core.utils.deserializer.NuncheeHexColorDeserializer;
import com.dalnenia.nunchee.fx.core.views.NuncheeButton;
import com.dalnenia.nunchee.fx.core.views.button.ButtonAppearance;
import com.dalnenia.nunchee.fx.core.views.commerce.PaymentProductMapper;
import com.dalnenia.nunchee.fx.core.views.image.ImageLoader;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;

public class SecondFragment extends NuncheeFragment implements BaseDialogFragment.ChildDialogFragment {

    private static final String TAG = "SecondFragment";
    /**
     * Backend error code checked in the products request's onError. When a website button is
     * configured, this code gets no error dialog, and the website fallback is shown instead.
     */
    private static final int NoProductsAvailable = 42212;

    private View rootView;
    private View background;
    /**
     * actorID, finishTrigger and serializedExtras come from the arguments on first creation and
     * from the saved state afterwards. finishTrigger and serializedExtras are passed on to
     * PlanResultDialog.
     */
    private String actorID;
    private String finishTrigger;
    private RelativeLayout fullScreenProgress;

    private TextView titleTV;
    private TextView subtitleTV;
    private TextView txtTitleError;
    private TextView txtDescriptionError;
    private TextView emptyTV;
    private NuncheeButton goWebsite;

    private View productsContainer;

    @Inject
    ImageLoader imageLoader;

    /**
     * Products left after backend filtering, each narrowed to one plan. It is set to null when
     * nothing can be displayed, which makes showProducts go straight to the website or no-result
     * view.
     */
    private ArrayList<FXCommerceProducts> products;
    /**
     * Parsed from serializedExtras in onCreateView. When its required-products list is non-empty,
     * that list restricts which backend products are kept.
     */
    private PurchaseProductsExtras purchaseProductsExtras;

    private SecondFXCommerceConfiguration configuration;
    private View goToWebsiteContainer;
    private View noResult;

    /**
     * Skus of the kept plans, appended in the same order as the products.
     */
    private ArrayList<String> skuList;
    /**
     * Set when a Google Play product is tapped. onBillingState needs it to build the receipt for
     * the purchase that follows; without it, a successful purchase only hides the progress.
     */
    private PaymentProduct selectedProduct;

    @Inject
    RxScheduler scheduler;

    @Inject
    BillingManager billingManager;

    /**
     * Holds the billing client-state subscription and the user-option update. It is cleared in
     * onDestroyView.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private String serializedExtras;
    /**
     * The parent fragment when it is a DialogFragmentLifecycleOwner, otherwise null. It decides
     * whether completion dismisses a dialog or finishes the activity, and whether closing can be
     * blocked during a receipt upload.
     */
    private DialogFragmentLifecycleOwner dialogFragmentLifecycleOwner;

    @Inject
    FxRepository<FXUserOptions> fxUserOptionsRepository;

    @Inject
    FxAnalytics fxAnalytics;

    /**
     * newInstance constructor for creating fragment
     *
     * @return A new instance of fragment SecondFragment
     */
    public static SecondFragment newInstance(FxBaseModuleConfiguration baseConfiguration, String actorID, String extras, String intent, String finishTrigger) {
        SecondFragment fragment = new SecondFragment();
        Bundle args = new Bundle();

        args.putString("actorID", actorID);
        args.putString("serializedExtras", extras);
        args.putString("finishTrigger", finishTrigger);
        args.putString("intentFilter", intent);

        // Converts the base configuration by serializing it to JSON and reading it back as
        // SecondFXCommerceConfiguration. NuncheeHexColor fields go through the custom
        // deserializer, and JSON fields with no counterpart are ignored by Gson.
        GsonBuilder gsonBuilder = new GsonBuilder();
        NuncheeHexColorDeserializer hexColorDeserializer = new NuncheeHexColorDeserializer();
        gsonBuilder.registerTypeAdapter(NuncheeHexColor.class, hexColorDeserializer);
        Gson gson = gsonBuilder.create();
        SecondFXCommerceConfiguration mConfiguration = gson.fromJson(gson.toJson(baseConfiguration.getBaseConfig()), SecondFXCommerceConfiguration.class);

        args.putParcelable("configuration", mConfiguration);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the configuration, actor, extras and trigger under the same keys the arguments use,
     * so restoreInstance reads them back the same way.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("configuration", this.configuration);
        outState.putString("actorID", actorID);
        outState.putString("serializedExtras", serializedExtras);
        outState.putString("finishTrigger", finishTrigger);
    }

    /**
     * Counterpart of onSaveInstanceState. It must run before loadViewInformation, which
     * dereferences configuration.
     */
    private void restoreInstance(Bundle instance) {
        LogUtils.e(TAG, "restoreInstance");

        this.configuration = instance.getParcelable("configuration");
        this.actorID = instance.getString("actorID");
        this.serializedExtras = instance.getString("serializedExtras");
        this.finishTrigger = instance.getString("finishTrigger");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only a parent implementing DialogFragmentLifecycleOwner is kept. Hosted anywhere else,
        // the field stays null and the null branches in onReceiptRegistered and
        // mustAllowClosingParent apply.
        Fragment parent = getParentFragment();
        if (parent != null && parent instanceof DialogFragmentLifecycleOwner) {
            dialogFragmentLifecycleOwner = (DialogFragmentLifecycleOwner) parent;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference makes callbacks that arrive after detach skip the old parent
        // instead of reaching it.
        this.dialogFragmentLifecycleOwner = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Locks the host activity to portrait every time the view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        inflateViews(inflater, container);

        // The billing callback is registered before setUp in both branches, so states emitted
        // after setup are routed to onBillingState.
        billingManager.onBillingCallback(this::onBillingState);
        // A first creation reads the fields from the arguments, and a re-creation reads them from
        // the saved state. Either way, loadViewInformation then draws the texts and starts the
        // products request.
        if (savedInstanceState == null) {
            billingManager.setUp();

            Bundle initialArguments = this.getArguments();
            if (initialArguments != null) {
                actorID = initialArguments.getString("actorID");
                serializedExtras = initialArguments.getString("serializedExtras");
                finishTrigger = initialArguments.getString("finishTrigger");
                configuration = initialArguments.getParcelable("configuration");

                loadViewInformation();
            }
        } else {
            billingManager.setUp();

            LogUtils.e(TAG, "instance != null");
            restoreInstance(savedInstanceState);
            loadViewInformation();
        }

        // Extras that fail to parse are ignored, leaving purchaseProductsExtras null so no
        // required-product filter applies. Parsing happens after the request was enqueued, but the
        // Retrofit callback runs later on the main thread, so it sees the parsed value.
        if (serializedExtras != null && !serializedExtras.isEmpty()) {
            try {
                purchaseProductsExtras = new Gson().fromJson(serializedExtras, PurchaseProductsExtras.class);
            } catch (JsonSyntaxException ignored) {
            }
        }

        // Broadcasts a result model with result code 2 and request code 9001 on the
        // "setResultModel" action. It is tagged with the hash of the host activity's class so a
        // receiver can tell which activity it concerns.
        FXActivityResultModel fxActivityResultModel = new FXActivityResultModel();
        fxActivityResultModel.setResultCode(2);
        fxActivityResultModel.setRequestCode(9001);

        Intent broadcastIntent = new Intent("setResultModel");
        broadcastIntent.putExtra("extras", fxActivityResultModel);
        broadcastIntent.putExtra("hashCode", getActivity().getClass().hashCode());
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(broadcastIntent);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Every CONNECTED client state queries the store for the details of the current products.
        DisposableExtKt.addTo(billingManager.getClientStateStream()
                .subscribe(state -> {
                    if (state == ClientState.CONNECTED) {
                        requestProductsDetails();
                    }
                }, error -> {
                }), compositeDisposable);

        showProgress(true);
    }

    @Override
    public void onParentWillBeClosed() {
        // Called when the hosting dialog is about to close; it only records the view-closed
        // analytics event.
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PURCHASE_PRODUCTS_VIEW_CLOSED.getLabel(), null);
    }

    /**
     * Runs after the store acknowledged a purchase. It first marks the configuration's preference
     * key as true in the stored user options. It then stores did_subscription=true through the
     * repository and, on completion, shows the success dialog or closes.
     */
    private void onReceiptRegistered() {
        FXUserOptions userOptions = FXUserOptions.getUserOptions();

        if (configuration != null && configuration.getPreferenceKey() != null) {
            // An existing options object gets the key added to its map. Otherwise a fresh map
            // holding only this key is stored.
            if (userOptions != null && FXUserOptions.getUserOptions() != null) {
                userOptions.getUserOptionsHash().put(configuration.getPreferenceKey(), true);

                FXUserOptions.addUserOptions(userOptions);
            } else {
                userOptions = new FXUserOptions();
                HashMap hashMap = new HashMap<>();
                hashMap.put(configuration.getPreferenceKey(), true);
                userOptions.setUserOptions(hashMap);

                FXUserOptions.addUserOptions(userOptions);
            }
        }

        // applyScheduler places the repository update on the injected scheduler. The subscription
        // joins compositeDisposable, so clearing it in onDestroyView drops a pending completion.
        compositeDisposable.add(RxSchedulerExtKt.applyScheduler(
                FxUserOptionsRepositoryExtKtKt.updateWithUserOption(fxUserOptionsRepository, "did_subscription", true),
                scheduler)
                .subscribe(() -> {
                    showProgress(false);

                    // Without a success dialog, a dialog owner dismisses itself. When the fragment
                    // is hosted directly, the scene-closed notification is sent before the
                    // activity finishes.
                    if (configuration.showSuccessDialog()) {
                        showPlanResultSuccess();
                    } else {
                        if (dialogFragmentLifecycleOwner != null) {
                            dialogFragmentLifecycleOwner.onDismissOnSuccess();
                        } else {
                            TransitionsIntents.notifySceneClosed();
                            getActivity().finish();
                        }
                    }
                }));
    }

    /**
     * PlanResultDialog receives 0 here and 1 in showPlanResultError, with the same trigger, extras
     * and configuration in both. Nothing is shown once the fragment has no activity.
     */
    private void showPlanResultSuccess() {
        if (getActivity() == null) return;

        PlanResultDialog planResultDialog = PlanResultDialog.newInstance(0, finishTrigger, serializedExtras, configuration);
        planResultDialog.show(getActivity().getFragmentManager(), "");
    }

    private void showPlanResultError() {
        if (getActivity() == null) return;

        PlanResultDialog planResultDialog = PlanResultDialog.newInstance(1, finishTrigger, serializedExtras, configuration);
        planResultDialog.show(getActivity().getFragmentManager(), "");
    }

    /**
     * Merges store details into the backend plans. For each plan whose sku has store details with
     * a description, the product's short description becomes the store description. The plan price
     * takes the formatted price and currency code of the first pricing phase of the first
     * subscription offer, and a missing price object is created first. Example: first phase
     * "$4.99" and "USD" give amount "$4.99" and currency "USD".
     */
    private void showProductsDetails(List<ProductDetails> skuDetails) {
        boolean googlePlay = false;
        boolean telefonicaCB = false;

        // The second flag records whether the other KnownGateways entry tested here is configured.
        // Its products need no store details, so the list is still drawn when no sku matched.
        for (String gateway : configuration.getGateways()) {
            if (gateway.equals(KnownGateways.TelefonicaCB.getRealValue())) {
                telefonicaCB = true;
                break;
            }
        }

        for (FXCommerceProducts FXCommerceProducts : products) {
            if (FXCommerceProducts != null && FXCommerceProducts.getGateways() != null) {

                for (FXCommerceGatewayPlan plan : FXCommerceProducts.getGateways()) {
                    ProductDetails skuDetailsBySku = getSkuDetailBySku(plan.getSku(), skuDetails);
                    if (skuDetailsBySku != null && skuDetailsBySku.getDescription() != null) {
                        if (plan.getPrice() == null) {
                            plan.setPrice(new FXCommercePrice());
                        }

                        FXCommerceProducts.getDescription().setShortDescription(new NuncheeText(skuDetailsBySku.getDescription()));

                        plan.getPrice().setAmount((
                                (ProductDetails.PricingPhase) skuDetailsBySku.getSubscriptionOfferDetails()
                                        .get(0).getPricingPhases().getPricingPhaseList().get(0)
                        ).getFormattedPrice());
                        plan.getPrice().setCurrency((
                                (ProductDetails.PricingPhase) skuDetailsBySku.getSubscriptionOfferDetails()
                                        .get(0).getPricingPhases().getPricingPhaseList().get(0)
                        ).getPriceCurrencyCode());
                        googlePlay = true;
                    }
                }
            }
        }

        // If any sku matched, or that other gateway is configured, the list is drawn with whatever
        // prices the plans hold. Otherwise products becomes null, and showProducts shows the
        // website or no-result view.
        if (googlePlay) {
            updateViewWithProductsList();
        } else if (telefonicaCB) {
            updateViewWithProductsList();
        } else {
            products = null;

            showProducts();
        }
    }

    /**
     * Queries the store for the plans' skus; "renewable" products are subscriptions. The details
     * arrive as BillingState.ProductsDetails.
     */
    private void requestProductsDetails() {
        // Example: a "renewable" product with plan sku "a" and another product of a different type
        // with sku "b" give {"a":"subs","b":"inapp"}. A sku that appears twice keeps the type of
        // the last product.
        HashMap<String, String> skuTypes = new HashMap<>();
        for (FXCommerceProducts product : products) {
            for (FXCommerceGatewayPlan plan : product.getGateways()) {
                skuTypes.put(plan.getSku(), "renewable".equals(product.getType()) ? "subs" : "inapp");
            }
        }
        // Launched in the fragment's lifecycle scope, so the suspending request is cancelled when
        // the fragment is destroyed. The details come back through onBillingState, not here.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> billingManager.requestProductsDetails(skuTypes, continuation));
    }

    /**
     * Billing outcomes: store details fill the plans, a purchase's receipt goes to the backend, and
     * the acknowledgement (sent only after the backend accepted the receipt) completes the purchase.
     */
    private void onBillingState(BillingState state) {
        if (state instanceof BillingState.ProductsDetails) {
            showProductsDetails(((BillingState.ProductsDetails) state).getProductDetails());
        } else if (state instanceof BillingState.SuccessPurchase) {
            Purchase purchase = ((BillingState.SuccessPurchase) state).getPurchase();
            if (purchase != null && selectedProduct != null) {
                sendPurchaseReceipt(purchase, selectedProduct);
            } else {
                showProgress(false);
            }
        } else if (state instanceof BillingState.Acknowledge) {
            trackPurchaseWasAcknowledged();
            onReceiptRegistered();
        } else if (state instanceof BillingState.GeneralError) {
            showProgress(false);
            // The gateway-error event carries the response code and the Google Play gateway name
            // before the error dialog appears.
            trackGatewayError(((BillingState.GeneralError) state).getResponse().getCode(), KnownGateways.GooglePlay.getRealValue());
            showPlanResultError();
        } else if (state == BillingState.SuccessLaunchBillingFlow.INSTANCE) {
            showProgress(false);
        }
    }

    /**
     * Linear search by product id. It returns null when no entry has this sku, including when the
     * list is empty.
     */
    private ProductDetails getSkuDetailBySku(String sku, List<ProductDetails> skuDetails) {
        for (ProductDetails productDetails : skuDetails) {
            if (productDetails.getProductId().equals(sku)) {
                return productDetails;
            }
        }
        return null;
    }

    /**
     * Only looks up views. Texts, colors and listeners are applied by loadViewInformation, which
     * needs these references set first.
     */
    private void inflateViews(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_second, container, false);
        fullScreenProgress = rootView.findViewById(R.id.fullScreenProgress);
        noResult = rootView.findViewById(R.id.no_result);

        background = rootView.findViewById(R.id.containerFL);

        titleTV = rootView.findViewById(R.id.titleTV);
        subtitleTV = rootView.findViewById(R.id.subtitleTV);

        txtTitleError = rootView.findViewById(R.id.txt_error_title);
        txtDescriptionError = rootView.findViewById(R.id.txt_error_description);

        emptyTV = rootView.findViewById(R.id.emptyTextView);
        goWebsite = rootView.findViewById(R.id.goWebsite);
        goToWebsiteContainer = rootView.findViewById(R.id.goToWebsiteContainer);
        productsContainer = rootView.findViewById(R.id.productsContainer);
    }

    /**
     * Requires a non-null configuration. It ends by starting the products request, so the request
     * is repeated on every view creation.
     */
    private void loadViewInformation() {
        titleTV.setText(LocalizedString.getLocalizedString(configuration.getTitleText()));
        titleTV.setTextColor(NuncheeThemes.getTextColorByColor(20005));
        NuncheeThemes.applyStyle(titleTV, "FONT_REGULAR_SEMIBOLD", "H2");

        subtitleTV.setText(LocalizedString.getLocalizedString(configuration.getSubtitleText()));
        subtitleTV.setTextColor(NuncheeThemes.getTextColorByColor(20005));
        NuncheeThemes.applyStyle(subtitleTV, "FONT_REGULAR_SEMIBOLD", "H3");

        // Error texts prefer the dedicated error strings and fall back to the empty-state title
        // and text when those resolve to an empty string.
        String titleError = Utilities.getStringFromHash(configuration.getErrorTitleText());
        if (!titleError.isEmpty()) {
            txtTitleError.setText(titleError);
        } else {
            txtTitleError.setText(LocalizedString.getLocalizedString(configuration.getEmptyTitle()));
        }
        txtTitleError.setTextColor(NuncheeThemes.getTextColorByColor(20005));

        String descriptionError = Utilities.getStringFromHash(configuration.getErrorDescriptionText());
        if (!descriptionError.isEmpty()) {
            txtDescriptionError.setText(descriptionError);
        } else {
            txtDescriptionError.setText(LocalizedString.getLocalizedString(configuration.getEmptyText()));
        }
        txtDescriptionError.setTextColor(NuncheeThemes.getTextColorByColor(20005));

        emptyTV.setText(Utilities.getStringFromHash(configuration.getEmptyText()));
        emptyTV.setTextColor(NuncheeThemes.getTextColorByColor(20005));

        // Set the background if is available.
        if (configuration.getBackgroundColor() == null) {// no color configured: use the default one
            background.setBackgroundColor(Utilities.getColor(20005));
        } else {
            // A color string that fails the validity check leaves the layout's own background,
            // which keeps Color.parseColor from throwing on it.
            if (Utilities.isColorStringValid(configuration.getBackgroundColor())) {
                background.setBackgroundColor(Color.parseColor(configuration.getBackgroundColor()));
            }
        }

        // The website button is set up only when both a link and a button configuration exist. The
        // link opens through ACTION_VIEW in a new task.
        if (configuration.getWebsiteLink() != null && configuration.getGoWebsiteButtonConfig() != null) {
            ButtonConfiguration goWebsiteButtonConfig = configuration.getGoWebsiteButtonConfig();
            ButtonAppearance buttonAppearance = new ButtonAppearance(goWebsiteButtonConfig.getRoundCorners(),
                    goWebsiteButtonConfig.getTextColor().getColorInt(), goWebsiteButtonConfig.getColor(), false);

            goWebsite.setAppearance(buttonAppearance);
            goWebsite.setText(goWebsiteButtonConfig.getText().getText(FXCoreApplication.getInstance().getLanguage()));
            goWebsite.setOnClickListener(v -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(configuration.getWebsiteLink()));
                browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(browserIntent);
            });
        }

        getDataFromCommerceHost();
    }

    /**
     * Switches the overlay between VISIBLE and GONE; nothing happens if the layout has no such
     * view.
     */
    private void showProgress(final boolean show) {
        if (fullScreenProgress != null) {
            fullScreenProgress.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        // The billing client is disconnected and then released when the fragment itself is
        // destroyed, not when only its view is.
        super.onDestroy();
        billingManager.disconnectClient();
        billingManager.releaseClient();
    }

    /**
     * Records the tapped product before launching the subscription flow, because the
     * SuccessPurchase state carries only the Purchase. The tap is ignored when products is empty
     * or the product has no gateway.
     */
    private void onGooglePlayProductClicked(PaymentProduct selectedGatewayPlan) {
        if (products != null && !products.isEmpty() && selectedGatewayPlan.getGateways() != null && selectedGatewayPlan.getGateways() != null) {
            showProgress(true);
            selectedProduct = selectedGatewayPlan;
            billingManager.launchBuySubscriptionFlow(requireActivity(), selectedGatewayPlan);
        }
    }

    /**
     * Decides what to show once products are known. With two products and Google Play among the
     * gateways, only the billing client is connected, and drawing waits for store details. With
     * two products and no Google Play, they are drawn at once. With none, the website container
     * replaces the products if a website button is configured; otherwise the no-result view
     * appears.
     */
    public void showProducts() {
        // Skipped once the host activity is gone or finishing, since the views and the billing
        // flow depend on it.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (products != null && !products.isEmpty()) {
            for (String gateway : configuration.getGateways()) {
                if (gateway.equals(KnownGateways.GooglePlay.getRealValue())) {
                    billingManager.connectClient();
                    return;
                }
            }

            updateViewWithProductsList();
            return;
        }

        if (configuration.getGoWebsiteButtonConfig() != null) {
            goToWebsiteContainer.setVisibility(View.VISIBLE);
            productsContainer.setVisibility(View.GONE);
        } else {
            noResult.setVisibility(View.VISIBLE);
        }
    }

    /**
     * displayMode 1 shows a horizontal pager and 2 a vertical list. Any other value only reveals
     * the container, with both children as laid out. An empty list becomes null and goes back to
     * showProducts, which then takes its fallback branch because null skips the products branch.
     */
    private void updateViewWithProductsList() {
        if (products != null && products.size() > 0) {
            ViewPager2 viewPager2 = requireView().findViewById(R.id.productsVP);
            RecyclerView recyclerView = requireView().findViewById(R.id.productsRV);

            if (configuration.getDisplayMode() == 1) {
                viewPager2.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);

                setupHorizontalViewPager(viewPager2);
            } else if (configuration.getDisplayMode() == 2) {
                viewPager2.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);

                setupVerticalRecyclerView(recyclerView);
            }

            productsContainer.setVisibility(View.VISIBLE);

        } else {
            products = null;

            showProducts();
        }
    }

    //region Setups views

    private ProductsAdapter createProductsAdapter() {
        // Each tap is routed by the product's gateway type: Google Play starts the store flow, and
        // any other non-null type goes to the broadcast path. Products without a gateway are
        // ignored. Products with a gateway are tracked even when the type is null.
        ProductsAdapter productsAdapter = new ProductsAdapter(PaymentProductMapper.transform(products), imageLoader, configuration, product -> {
            PaymentGateway gateway = product.getGateways();
            if (gateway != null) {
                String type = gateway.getType();
                if (type != null) {
                    if (type.equals(KnownGateways.GooglePlay.getRealValue())) {
                        onGooglePlayProductClicked(product);
                    } else {
                        onTelefonicaCBProductClicked(product);
                    }
                }
                trackProductSelected(product);
            }
        });

        return productsAdapter;
    }

    /**
     * Hands the product to another component through a local broadcast on the action below. The
     * product travels as Jackson JSON under "extras"; if serialization fails, nothing is sent.
     */
    private void onTelefonicaCBProductClicked(PaymentProduct product) {
        try {
            String telefonicaCBGateway = "com.dalnenia.nunchee.fx.payment.cl.telefonica.carrierbilling";
            Intent fXBCIntent = new Intent(telefonicaCBGateway);
            ObjectMapper mapper = new ObjectMapper();
            // With FAIL_ON_EMPTY_BEANS disabled, objects without serializable properties are
            // written as {} instead of throwing.
            mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
            fXBCIntent.putExtra("extras", mapper.writeValueAsString(product));
            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(fXBCIntent);
        } catch (JsonProcessingException e) {
        }
    }

    /**
     * Clipping is disabled so neighbouring pages can draw outside the pager's bounds, and three
     * offscreen pages stay laid out on each side.
     */
    private void setupHorizontalViewPager(ViewPager2 productsViewPager) {
        ProductsAdapter productsAdapter = createProductsAdapter();

        float pageOffset = getResources().getDimensionPixelSize(R.dimen.view_pager_offset);
        float pageMargin = getResources().getDimensionPixelSize(R.dimen.view_pager_margin);

        productsViewPager.setOrientation(RecyclerView.HORIZONTAL);
        productsViewPager.setAdapter(productsAdapter);
        productsViewPager.setClipChildren(false);
        productsViewPager.setClipToPadding(false);
        productsViewPager.setOffscreenPageLimit(3);

        // Shift neighbouring pages so that they peek in from the sides
        productsViewPager.setPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NonNull View view, float position) {
                // Example: with a 40 px offset and a 16 px margin, the page at position 1 moves by
                // -96 px and the one at -1 by +96 px, pulling both toward the current page. RTL
                // flips the sign because positions run the other way.
                float offset = position * -(2 * pageOffset + pageMargin);

                if (productsViewPager.getOrientation() == RecyclerView.HORIZONTAL) {
                    if (ViewCompat.getLayoutDirection(productsViewPager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
                        view.setTranslationX(-offset);
                    } else {
                        view.setTranslationX(offset);
                    }
                } else {
                    view.setTranslationY(offset);
                }
            }
        });
    }

    private void setupVerticalRecyclerView(RecyclerView productsRecyclerView) {
        ProductsAdapter productsAdapter = createProductsAdapter();

        productsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Items are separated by core_spacing_small pixels.
        productsRecyclerView.addItemDecoration(new VerticalSpaceItemDecoration(getResources().getDimensionPixelSize(R.dimen.core_spacing_small)));
        productsRecyclerView.setAdapter(productsAdapter);
    }
    //endregion

    //region Services
    private void getDataFromCommerceHost() {
        // Each call resets products and skus, so a response replaces earlier results. After an
        // error or failure both stay empty, and showProducts shows the fallback.
        products = new ArrayList<>();
        skuList = new ArrayList<>();

        showProgress(true);

        FXServiceManager fxServiceManager = new FXServiceManager();
        fxServiceManager.setupRestClient(getContext());
        fxServiceManager.getCOMMERCE().getProducts().enqueue(new FXNuncheeServicesCallback<FXDataObject<FXCommerceProducts>>() {
            @Override
            public void onSuccess(Call<FXResponse<FXDataObject<FXCommerceProducts>>> call, FXResponse<FXDataObject<FXCommerceProducts>> response) {
                // When the extras list required products, only backend products whose _id appears
                // among them are kept, in backend order. Example: backend a, b, c with required
                // ["c", "a"] keeps a, then c.
                List<FXCommerceProducts> itemsList = response.getData().getItemsList();
                List<FXCommerceProducts> filteredList = new ArrayList<>();

                if (purchaseProductsExtras != null &&
                        purchaseProductsExtras.getRequiredProducts() != null &&
                        !purchaseProductsExtras.getRequiredProducts().isEmpty()) {

                    for (FXCommerceProducts product : itemsList) {
                        for (String requiredProduct : purchaseProductsExtras.getRequiredProducts()) {
                            if (requiredProduct.equals(product.get_id())) {
                                filteredList.add(product);
                                break;
                            }
                        }
                    }

                    itemsList = filteredList;
                }

                // Each product is added once per plan whose type equals a configured gateway, with
                // its gateways replaced by that single plan and the plan's sku appended to
                // skuList. A product with no matching plan is dropped.
                for (FXCommerceProducts item : itemsList) {
                    for (FXCommerceGatewayPlan plan : item.getGateways()) {
                        for (String gateway : configuration.getGateways()) {
                            if (plan.getType().equals(gateway)) {
                                item.setGateways(new FXCommerceGatewayPlan[]{plan});
                                products.add(item);
                                skuList.add(plan.getSku());
                                break;
                            }
                        }
                    }
                }

                showProducts();
            }

            @Override
            public void onError(Call<FXResponse<FXDataObject<FXCommerceProducts>>> call, FXError error) {
                String errorMessage = LocalizedString.getLocalizedString(error.getUserMessage());

                // Example: code 42212 with a website button shows no dialog. Any other code, or
                // that code without a button, shows the dialog with the server message.
                // showProducts then finds products empty and shows the fallback.
                if (error.getCode() != NoProductsAvailable || configuration.getGoWebsiteButtonConfig() == null) {
                    prepareAndShowDetailedError(errorMessage);
                }

                showProducts();
                showProgress(false);
            }

            @Override
            public void onFailure(Call<FXResponse<FXDataObject<FXCommerceProducts>>> call, Throwable t) {
                // A transport failure shows the fallback view plus a no-internet dialog.
                t.printStackTrace();

                showProducts();
                Utilities.dialogNoInternet(getActivity().getSupportFragmentManager());

                showProgress(false);
            }
        });
    }

    /**
     * Lets the hosting dialog block closing while a receipt is being posted; without a dialog
     * owner, nothing happens.
     */
    private void mustAllowClosingParent(boolean shouldAllow) {
        if (dialogFragmentLifecycleOwner != null) {
            dialogFragmentLifecycleOwner.mustAllowClosingDialog(shouldAllow);
        }
    }

    /**
     * Posts the purchase to the backend as an order: the product id plus a gateway entry holding
     * the type, the sku and the purchase's original JSON as a string map, wrapped as the data of
     * an FXResponse. Closing the parent stays blocked until one of the three callbacks allows it
     * again.
     */
    private void sendPurchaseReceipt(Purchase purchase, PaymentProduct paymentProduct) {
        showProgress(true);
        mustAllowClosingParent(false);

        FXServiceManager fxServiceManager = new FXServiceManager();
        fxServiceManager.setupRestClient(getContext());

        Gson gson = new Gson();
        HashMap<String, String> map = gson.fromJson(purchase.getOriginalJson(), new TypeToken<HashMap<String, String>>() {
        }.getType());
        FXCommerceOrderGateway orderGateway = new FXCommerceOrderGateway(paymentProduct.getGateways().getType(),
                paymentProduct.getGateways().getSku(), map);

        FXCommerceOrder postProduct = new FXCommerceOrder(paymentProduct.get_id(), orderGateway);
        FXResponse<FXCommerceOrder> response = new FXResponse<>();
        response.setData(postProduct);
        fxServiceManager.getCOMMERCE().postOrderReceipt(response).enqueue(new FXNuncheeServicesCallback<Boolean>() {
            @Override
            public void onSuccess(Call<FXResponse<Boolean>> call, FXResponse<Boolean> response) {
                // Progress stays visible here. It is hidden in onReceiptRegistered after the
                // Acknowledge state arrives and the user options are stored.
                billingManager.acknowledgePurchase(purchase);

                trackOrderCreated(paymentProduct);
                mustAllowClosingParent(true);
            }

            @Override
            public void onError(Call<FXResponse<Boolean>> call, FXError error) {
                String errorMessage = LocalizedString.getLocalizedString(error.getUserMessage());

                // On a backend rejection the purchase is not acknowledged; the dialog shows the
                // server message or the empty-state text.
                prepareAndShowDetailedError(errorMessage);
                showProgress(false);
                mustAllowClosingParent(true);
            }

            @Override
            public void onFailure(Call<FXResponse<Boolean>> call, Throwable t) {
                t.printStackTrace();

                showProducts();
                Utilities.dialogNoInternet(getActivity().getSupportFragmentManager());

                showProgress(false);
                mustAllowClosingParent(true);
            }
        });
    }
    //endregion

    //region Analytics
    private void trackOrderCreated(PaymentProduct selectedGatewayPlan) {
        // Analytics events for a product carry its _id under product_id.
        Map<String, Object> params = new HashMap<>();
        params.put("product_id", selectedGatewayPlan.get_id());

        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PURCHASE_ORDER_CREATED.getLabel(), params);
    }

    private void trackProductSelected(PaymentProduct paymentProduct) {
        Map<String, Object> params = new HashMap<>();
        params.put("product_id", paymentProduct.get_id());

        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PURCHASE_PRODUCT_CLICK.getLabel(), params);
    }

    private void trackGatewayError(int code, String gatewayName) {
        // The gateway-error event carries the numeric code and the gateway name.
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        params.put("gateway_name", gatewayName);

        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PURCHASE_GATEWAY_ERROR.getLabel(), params);
    }

    private void trackPurchaseWasAcknowledged() {
        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PURCHASE_ACKNOWLEDGED.getLabel(), null);
    }


    private void prepareAndShowDetailedError(String errorMessage) {
        // Uses the fragment manager the fragment is attached to, so no dialog appears once it is
        // detached. An empty message is replaced by the error_empty_state string.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager != null) {
            Utilities.dialogGeneric(fragmentManager,
                    getString(R.string.dialog_error_title),
                    TextUtils.isEmpty(errorMessage) ? getString(R.string.error_empty_state) : errorMessage,
                    getString(R.string.dialog_error_positiveButton));
        }
    }
    //endregion

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() rather than dispose() keeps compositeDisposable usable for the subscriptions
        // added when the view is created again.
        compositeDisposable.clear();
    }

    @Override
    public void eventRefreshFragment() {

    }
}
