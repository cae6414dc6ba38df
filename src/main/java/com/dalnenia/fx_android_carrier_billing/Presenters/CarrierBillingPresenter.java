/*
 * Runs the carrier billing wizard and keeps the phone number and chosen plan between steps.
 * getViewConfiguration shows step 1. setDataForNumberPhone stores the number and shows step 2.
 * setItemPlanInformation requests the SMS PIN and shows step 3. validateCodeMessageConfirmation
 * then turns a valid PIN into a token and goes through loginAndOrder, checkSubscriptionAndOrder
 * and postOrder. Every callback checks view for null, because detachView may run while a request
 * is in flight.
 */
package com.dalnenia.fx_android_carrier_billing.Presenters;

import android.content.Context;
import android.os.Bundle;

import com.dalnenia.fx_android_carrier_billing.Configurations.CarrierBillingConfiguration;
import com.dalnenia.fx_android_carrier_billing.R;
import com.dalnenia.fx_android_carrier_billing.Views.ICarrierBillingView;
import com.dalnenia.fx_android_carrier_billing.usecase.CarrierBillingLoginUseCase;
import com.dalnenia.nunchee.fx.core.FXServiceManager;
import com.dalnenia.nunchee.fx.core.NetworkCallback.FXNuncheeServicesCallback;
import com.dalnenia.nunchee.fx.core.analytics.FxAnalytics;
import com.dalnenia.nunchee.fx.core.datamodels.FXActivityResultModel;
import com.dalnenia.nunchee.fx.core.datamodels.FXCarrierBillings.FXCodeConfirmation.FXSMSCodeConfirmation;
import com.dalnenia.nunchee.fx.core.datamodels.FXCarrierBillings.FXOrderConfirmation.FXOrderConfirmation;
import com.dalnenia.nunchee.fx.core.datamodels.FXCarrierBillings.Item;
import com.dalnenia.nunchee.fx.core.datamodels.FXError;
import com.dalnenia.nunchee.fx.core.datamodels.FXResponse;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceGatewayPlan;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PaymentProduct;
import com.dalnenia.nunchee.fx.core.reactive.RxScheduler;
import com.dalnenia.nunchee.fx.core.utils.FXGson;
import com.dalnenia.nunchee.fx.core.utils.Utilities;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;

import io.reactivex.disposables.CompositeDisposable;
import retrofit2.Call;

/**
 * Drives the carrier billing wizard: phone number (step 1), plan (step 2), then the PIN the carrier
 * sends by SMS (step 3). A valid PIN gives a billing token; the owner of the number is logged in and,
 * unless already subscribed, an order for the plan is posted with that token as receipt. The backend
 * records the order only for a token it issued.
 */
public class CarrierBillingPresenter {

    /** Same value as CarrierBillingFragment.DIALOG_ACTION_USER_HAS_SUBSCRIPTION. */
    private static final int DIALOG_ACTION_USER_HAS_SUBSCRIPTION = 2;

    /**
     * Used to read string resources and to build the login's device and app models.
     */
    private final Context context;
    private final CarrierBillingLoginUseCase carrierBillingLoginUseCase;
    private final FxAnalytics fxAnalytics;
    private final RxScheduler scheduler;
    /**
     * Only the login subscription is added here. The enqueued service calls are not tracked, so
     * their callbacks check view instead.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Null whenever no view is attached.
     */
    private ICarrierBillingView view;
    private CarrierBillingConfiguration configuration;
    /**
     * Set by step 1 and step 2. Later steps return early while either is still null.
     */
    private String phoneNumber;
    private Item plan;

    public CarrierBillingPresenter(Context context, CarrierBillingLoginUseCase carrierBillingLoginUseCase,
                                   FxAnalytics fxAnalytics, RxScheduler scheduler) {
        this.context = context;
        this.carrierBillingLoginUseCase = carrierBillingLoginUseCase;
        this.fxAnalytics = fxAnalytics;
        this.scheduler = scheduler;
    }

    public void attachView(ICarrierBillingView view) {
        this.view = view;
    }

    public void detachView() {
        // clear disposes a running login but keeps the container usable, so the presenter can be
        // attached again.
        disposables.clear();
        this.view = null;
    }

    /**
     * Reads the configuration JSON from the fragment arguments and shows step 1.
     */
    public void getViewConfiguration(Bundle arguments) {
        // A missing Bundle or a missing "configuration" key gives a null configuration.
        String json = arguments == null ? null : arguments.getString("configuration");
        try {
            configuration = json == null ? null : FXGson.INSTANCE.getGson().fromJson(json, CarrierBillingConfiguration.class);
        } catch (RuntimeException e) {
            configuration = null;
        }
        // The configuration is parsed even with no view attached, so later steps can still use it.
        if (view == null) return;
        view.setViewConfiguration(configuration);
        view.loadCarrierBillingStep1View(configuration);
    }

    /**
     * Step 1 done: the number with its country code, e.g. "+56912345678".
     */
    public void setDataForNumberPhone(String phone) {
        phoneNumber = phone;
        if (view != null) {
            view.loadCarrierBillingStep2View(configuration);
        }
    }

    /**
     * Step 2 done: asks the carrier to send the PIN to the number, then shows step 3.
     */
    public void setItemPlanInformation(Item item) {
        // Nothing is stored or requested unless the view, the plan and the number from step 1 are
        // all present.
        if (view == null || item == null || phoneNumber == null) return;
        plan = item;
        view.progressDialogAction(true);
        new FXServiceManager().getCarrierBilling().getSMSCodeConfirmation(phoneNumber)
                .enqueue(new FXNuncheeServicesCallback<FXSMSCodeConfirmation>() {
                    @Override
                    public void onSuccess(Call<FXResponse<FXSMSCodeConfirmation>> call, FXResponse<FXSMSCodeConfirmation> response) {
                        if (view == null) return;
                        view.loadCarrierBillingStep3View(configuration);
                    }

                    @Override
                    public void onError(Call<FXResponse<FXSMSCodeConfirmation>> call, FXError error) {
                        showError(error);
                    }

                    @Override
                    public void onFailure(Call<FXResponse<FXSMSCodeConfirmation>> call, Throwable t) {
                        showFailure();
                    }
                });
    }

    /**
     * Step 3 done: validates the PIN; a valid one continues with the login and the order.
     */
    public void validateCodeMessageConfirmation(String code) {
        // Needs both step 1 and step 2 done. Otherwise the PIN is ignored.
        if (view == null || phoneNumber == null || plan == null) return;
        view.progressDialogAction(true);
        // Example body: {"service":"+56912345678","pin":"1234"}.
        JsonObject body = new JsonObject();
        body.addProperty("service", phoneNumber);
        body.addProperty("pin", code);
        new FXServiceManager().getCarrierBilling().setPinValidation(body)
                .enqueue(new FXNuncheeServicesCallback<JsonObject>() {
                    @Override
                    public void onSuccess(Call<FXResponse<JsonObject>> call, FXResponse<JsonObject> response) {
                        JsonElement token = response.getData() == null ? null : response.getData().get("token");
                        // A success response without a token, or with a JSON null token, is
                        // handled like a network failure.
                        if (token == null || token.isJsonNull()) {
                            showFailure();
                            return;
                        }
                        loginAndOrder(token.getAsString());
                    }

                    @Override
                    public void onError(Call<FXResponse<JsonObject>> call, FXError error) {
                        showError(error);
                    }

                    @Override
                    public void onFailure(Call<FXResponse<JsonObject>> call, Throwable t) {
                        showFailure();
                    }
                });
    }

    private void loginAndOrder(String billingToken) {
        // The login runs on the background scheduler and returns on the main thread. Its result is
        // not inspected, so any successful emission moves on to the subscription check, and any
        // error shows the failure message.
        disposables.add(carrierBillingLoginUseCase.login(context, phoneNumber)
                .subscribeOn(scheduler.background())
                .observeOn(scheduler.mainThread())
                .subscribe(result -> checkSubscriptionAndOrder(billingToken), error -> showFailure()));
    }

    private void checkSubscriptionAndOrder(String billingToken) {
        // Runs after the login, so the check applies to the account that owns the number.
        new FXServiceManager().getCarrierBilling().getIfUsarHasActivePlan()
                .enqueue(new FXNuncheeServicesCallback<Boolean>() {
                    @Override
                    public void onSuccess(Call<FXResponse<Boolean>> call, FXResponse<Boolean> response) {
                        if (view == null) return;
                        // false: the user may not create orders because a plan is already active.
                        if (Boolean.FALSE.equals(response.getData())) {
                            view.progressDialogAction(false);
                            // The action code tells the host which dialog this is, so it can
                            // handle the user's answer.
                            view.showSimpleDialogMessage(context.getString(R.string.carrier_billing_user_has_subscription),
                                    DIALOG_ACTION_USER_HAS_SUBSCRIPTION);
                        } else {
                            postOrder(billingToken);
                        }
                    }

                    @Override
                    public void onError(Call<FXResponse<Boolean>> call, FXError error) {
                        showError(error);
                    }

                    @Override
                    public void onFailure(Call<FXResponse<Boolean>> call, Throwable t) {
                        showFailure();
                    }
                });
    }

    private void postOrder(String billingToken) {
        String gatewayType = PaymentProduct.Companion.getTELEFONICA_CL_CB();
        // Without this gateway on the plan, the order is posted with a null SKU.
        FXCommerceGatewayPlan gateway = plan.getGateway(gatewayType);
        FXResponse<FXOrderConfirmation> body = new FXResponse<>();
        // The order carries the plan id, the gateway type, the SKU and the PIN's billing token as
        // its receipt.
        body.setData(new FXOrderConfirmation(plan.get_id(), gatewayType, gateway == null ? null : gateway.getSku(), billingToken));
        new FXServiceManager().getCarrierBilling().setOrderConfirmation(body)
                .enqueue(new FXNuncheeServicesCallback<Boolean>() {
                    @Override
                    public void onSuccess(Call<FXResponse<Boolean>> call, FXResponse<Boolean> response) {
                        HashMap<String, Object> params = new HashMap<>();
                        // The analytics item_id is an empty string when there is no SKU.
                        params.put("item_id", gateway == null || gateway.getSku() == null ? "" : gateway.getSku());
                        params.put("gateway_name", gatewayType);
                        // Tracked before the view check, so the event is recorded even when the
                        // view has already detached.
                        fxAnalytics.trackAppEvent(FxAnalytics.LabelEvent.PURCHASE_ORDER_CREATED.getLabel(), params);
                        if (view == null) return;
                        view.progressDialogAction(false);
                        // An empty result model tells the host the purchase finished.
                        view.setBroadcastData(new FXActivityResultModel());
                    }

                    @Override
                    public void onError(Call<FXResponse<Boolean>> call, FXError error) {
                        showError(error);
                    }

                    @Override
                    public void onFailure(Call<FXResponse<Boolean>> call, Throwable t) {
                        showFailure();
                    }
                });
    }

    private void showError(FXError error) {
        if (view == null) return;
        view.progressDialogAction(false);
        // The error's user message is used when it is non-empty. Otherwise the generic carrier
        // billing error string is shown.
        String message = error == null ? "" : Utilities.getStringFromHash(error.getUserMessage());
        view.showToastMessage(message == null || message.isEmpty() ? context.getString(R.string.carrier_billing_error) : message);
    }

    private void showFailure() {
        if (view == null) return;
        view.progressDialogAction(false);
        // Every transport failure, and a success without a token, is shown as a missing
        // connection.
        view.showNoInternetConnectionMessage();
    }
}
