package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;
import com.dalnenia.nunchee.fx.commerce.R;
import com.dalnenia.nunchee.fx.commerce.fragments.FirstFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.PaywallProductsFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.SecondFragment;
import com.dalnenia.nunchee.fx.core.BaseModulesConfig.FxBaseModuleConfiguration;
import com.android.billingclient.api.StandInStore;
import androidx.fragment.app.FragmentActivity;
import com.google.gson.Gson;
import java.util.Map;
import java.util.ArrayList;
import java.util.Arrays;
import com.google.gson.JsonArray;
import com.dalnenia.nunchee.fx.commerce.configuration.SecondFXCommerceConfiguration;
import com.dalnenia.nunchee.fx.commerce.fragments.PlanViewPagerFragment;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceGatewayPlan;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceProducts;
import com.dalnenia.nunchee.fx.core.utils.FXGson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** M3: the subscription entry checks for an active plan before it lets the user go on to the plans. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest extends WithBackend {

    @Test
    public void aUserWithoutPlanGoesOnToThePlans() throws Exception {
        AppRun.start();
        PaywallTest.signIn("entry@example.org");
        Activity entry = AppRun.toScene("subscription");
        AppRun.await(() -> AppRun.shown(entry, FirstFragment.class), 10_000, "the subscription entry");
        assertTrue(AppRun.visibleTexts(entry).contains("Hazte Premium"));
        View subscribe = entry.findViewById(R.id.btn_suscribe);
        AppRun.await(() -> subscribe.isClickable() ? true : null, 20_000, "the plan check");

        subscribe.performClick();
        Activity plans = AppRun.followNextActivity(60_000);
        assertNotNull(AppRun.await(() -> AppRun.shown(plans, PaywallProductsFragment.class), 10_000, "the plans"));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void aUserWithAnActivePlanIsToldSoAndCannotSubscribe() throws Exception {
        AppRun.start();
        String token = PaywallTest.signIn("subscribed@example.org");
        JsonObject order = JsonParser.parseString("{\"data\":{\"productId\":\"" + PaywallTest.PRODUCT + "\",\"gateway\":{"
                + "\"type\":\"googlePlay\",\"sku\":\"premium_monthly\",\"receipt\":{\"orderId\":\"STANDIN.9\","
                + "\"productId\":\"premium_monthly\",\"purchaseToken\":\"entry-token\"}}}}").getAsJsonObject();
        PaywallTest.call("POST", "commerce/orders/", "Bearer " + token, order);

        Activity entry = AppRun.toScene("subscription");
        Dialog dialog = AppRun.await(() -> ShadowDialog.getLatestDialog(), 20_000, "the active plan notice");
        assertTrue(dialog.isShowing());
        assertEquals(entry.getString(R.string.title_dialog), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(entry.findViewById(R.id.btn_suscribe).isClickable());
    }

    /** The legacy paywall (no film view id builds it) sells the same plan through the store, verified by the backend. */
    @Test
    public void theLegacyPaywallSellsThroughTheStoreAfterTheBackendVerifies() throws Exception {
        FragmentActivity host = (FragmentActivity) AppRun.start();
        String token = PaywallTest.signIn("legacy@example.org");
        StandInStore.reset();
        Map<?, ?> indications = new Gson().fromJson("{\"gateways\":[\"googlePlay\"],\"displayMode\":2,\"showSuccessDialog\":false,"
                + "\"okButtonText\":{\"original\":\"Aceptar\"},\"titleText\":{\"original\":\"Elige tu plan\"},"
                + "\"subtitleText\":{\"original\":\"Premium\"},\"emptyTitle\":{\"original\":\"Sin planes\"},"
                + "\"emptyText\":{\"original\":\"No hay planes\"}}", Map.class);
        SecondFragment legacy = SecondFragment.newInstance(new FxBaseModuleConfiguration("AlertPaymentViewController", indications),
                "paywall", null, null, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, legacy).commitNow();
        AppRun.await(() -> PaywallTest.containsText(legacy.requireView(), "$4.99 USD") ? true : null, 20_000, "the store's price");

        StandInStore.armPurchase("premium_monthly");
        PaywallTest.buy(host, "$4.99 USD");
        AppRun.await(() -> host.isFinishing() ? true : null, 20_000, "the registered purchase");
        JsonObject receipt = PaywallTest.orders(token).get(0).getAsJsonObject().getAsJsonObject("invoice")
                .getAsJsonObject("gateway").getAsJsonObject("receipt");
        assertTrue(StandInStore.isAcknowledged(receipt.get("purchaseToken").getAsString()));
    }

    /** The legacy plan pager (nothing in the film builds it) pages the backend's plans, one gateway each. */
    @Test
    public void theLegacyPlanPagerShowsTheBackendsPlans() throws Exception {
        FragmentActivity host = (FragmentActivity) AppRun.start();
        String basic = "Basic " + java.util.Base64.getEncoder().encodeToString("liga1play:standin-app-secret".getBytes());
        JsonArray items = PaywallTest.call("GET", "commerce/products/availables", basic, null).getAsJsonObject("data").getAsJsonArray("items");
        ArrayList<FXCommerceProducts> products = new ArrayList<>(Arrays.asList(FXGson.INSTANCE.getGson().fromJson(items, FXCommerceProducts[].class)));
        // The legacy paywall keeps the one configured gateway of each product: here the carrier's, priced by the backend.
        for (FXCommerceProducts product : products) {
            product.setGateways(Arrays.stream(product.getGateways()).filter(g -> g.getType().equals("telefonica_cb")).toArray(FXCommerceGatewayPlan[]::new));
        }
        PlanViewPagerFragment pager = PlanViewPagerFragment.newInstance(new SecondFXCommerceConfiguration(), products);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pager).commitNow();
        AppRun.settle(1000);
        assertTrue(PaywallTest.containsText(pager.requireView(), "Premium mensual"));
        assertTrue(PaywallTest.containsText(pager.requireView(), "CLP"));
        assertTrue(PaywallTest.containsText(pager.requireView(), "/1 mes"));
    }
}
