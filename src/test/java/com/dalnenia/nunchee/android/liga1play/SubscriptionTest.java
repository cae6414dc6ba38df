package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;
import com.dalnenia.nunchee.fx.commerce.R;
import com.dalnenia.nunchee.fx.commerce.fragments.FirstFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.PaywallProductsFragment;
import com.dalnenia.nunchee.fx.commerce.fragments.SecondFragment;
import com.android.billingclient.api.StandInStore;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.dalnenia.nunchee.fx.commerce.fragments.PlanViewPagerFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The subscription entry checks for an active plan before it lets the user go on to the plans; the legacy paywall and plan pager scenes. */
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
        subscribe(PaywallTest.signIn("subscribed@example.org"));

        Activity entry = AppRun.toScene("subscription");
        Dialog dialog = AppRun.await(() -> ShadowDialog.getLatestDialog(), 20_000, "the active plan notice");
        assertTrue(dialog.isShowing());
        assertEquals(entry.getString(R.string.title_dialog), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(entry.findViewById(R.id.btn_suscribe).isClickable());
    }

    /** Rebuilt from its saved state (a turn), the entry shows its texts again and its check enables the button. */
    @Test
    public void theEntryRebuiltFromItsStateShowsItsTextsAndChecksAgain() throws Exception {
        AppRun.start();
        PaywallTest.signIn("turned@example.org");
        Activity entry = AppRun.recreate(AppRun.toScene("subscription"));
        AppRun.await(() -> AppRun.shown(entry, FirstFragment.class), 10_000, "the rebuilt entry");
        assertTrue(AppRun.visibleTexts(entry).toString(), AppRun.visibleTexts(entry).containsAll(List.of("Hazte Premium", "Suscribirme")));
        View subscribe = entry.findViewById(R.id.btn_suscribe);
        AppRun.await(() -> subscribe.isClickable() ? true : null, 20_000, "the plan check");
    }

    /** Offline, the entry stops its loader and shows its notice, whose Ok closes the scene. */
    @Test
    public void offlineTheEntryStopsItsLoaderAndShowsItsNotice() throws Exception {
        AppRun.start();
        PaywallTest.signIn("offline@example.org");
        ConnectivityManager network = AppRun.app().getSystemService(ConnectivityManager.class);
        shadowOf(network).setActiveNetworkInfo(null);
        Activity entry = AppRun.toScene("subscription");
        Dialog dialog = AppRun.await(() -> ShadowDialog.getLatestDialog(), 10_000, "the notice");
        assertEquals(entry.getString(R.string.title_dialog), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(View.GONE, entry.findViewById(R.id.fullScreenProgress).getVisibility());
        AppRun.tap(dialog.getWindow().getDecorView(), "Ok");
        assertTrue(entry.isFinishing());
    }

    /** A user with a plan who leaves the entry before its check answers is shown nothing after, and the app goes on. */
    @Test
    @SuppressWarnings("unchecked")
    public void leavingTheEntryBeforeItsCheckAnswersShowsNothingAfter() throws Exception {
        AppRun.start();
        subscribe(PaywallTest.signIn("leaving@example.org"));
        AppRun.fire("com.dalnenia.nunchee.fx.core.FXDeepLinkNotification.Scene.subscription");
        Intent intent = AppRun.await(shadowOf(AppRun.app())::getNextStartedActivity, 60_000, "the subscription entry");
        // A slow network: the stand-in answers each request holding its own lock, so none is answered
        // while the user opens the entry and leaves it.
        synchronized (AppRun.backend) {
            ActivityController<Activity> entry = Robolectric.buildActivity(
                    (Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
            assertNotNull(AppRun.shown(entry.get(), FirstFragment.class));
            entry.get().onBackPressed();
            entry.pause().stop().destroy();
        }
        AppRun.settle(5000);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Records a store order for the user, as the backend does once it has verified the receipt. */
    private static void subscribe(String token) throws Exception {
        JsonObject order = JsonParser.parseString("{\"data\":{\"productId\":\"" + PaywallTest.PRODUCT + "\",\"gateway\":{"
                + "\"type\":\"googlePlay\",\"sku\":\"premium_monthly\",\"receipt\":{\"orderId\":\"STANDIN.9\","
                + "\"productId\":\"premium_monthly\",\"purchaseToken\":\"entry-token\"}}}}").getAsJsonObject();
        PaywallTest.call("POST", "commerce/orders/", "Bearer " + token, order);
    }

    /** The legacy paywall, the film's legacypaywall scene, sells the plan through the store, verified by the backend. */
    @Test
    public void theLegacyPaywallSellsThroughTheStoreAfterTheBackendVerifies() throws Exception {
        AppRun.start();
        String token = PaywallTest.signIn("legacy@example.org");
        StandInStore.reset();
        Activity legacy = AppRun.toScene("legacypaywall");
        assertNotNull(AppRun.await(() -> AppRun.shown(legacy, SecondFragment.class), 10_000, "the legacy paywall"));
        AppRun.await(() -> AppRun.visibleTexts(legacy).contains("$4.99 USD") ? true : null, 20_000, "the store's price");
        View price = AppRun.findText(legacy.getWindow().getDecorView(), "$4.99 USD");
        assertTrue(price.getWidth() > 0 && price.getHeight() > 0);

        StandInStore.armPurchase("premium_monthly");
        PaywallTest.buy(legacy, "$4.99 USD");
        AppRun.await(() -> legacy.isFinishing() ? true : null, 20_000, "the registered purchase");
        JsonObject receipt = PaywallTest.orders(token).get(0).getAsJsonObject().getAsJsonObject("invoice")
                .getAsJsonObject("gateway").getAsJsonObject("receipt");
        assertTrue(StandInStore.isAcknowledged(receipt.get("purchaseToken").getAsString()));
    }

    /** The plan pager, the film's plans scene, pages the carrier plans handed to it, each with its price, and settles. */
    @Test
    public void thePlanPagerShowsTheCarrierPlansItIsHanded() throws Exception {
        AppRun.start();
        String basic = "Basic " + java.util.Base64.getEncoder().encodeToString("liga1play:standin-app-secret".getBytes());
        JsonArray items = PaywallTest.call("GET", "commerce/products/availables", basic, null).getAsJsonObject("data").getAsJsonArray("items");
        // Each product keeps its carrier plan, the one gateway the pager shows.
        for (JsonElement item : items) {
            JsonArray carrier = new JsonArray();
            item.getAsJsonObject().getAsJsonArray("gateways").forEach(g -> {
                if (g.getAsJsonObject().get("type").getAsString().equals("telefonica_cb")) carrier.add(g);
            });
            item.getAsJsonObject().add("gateways", carrier);
        }
        Activity plans = PlayerScenes.toScene("plans", items.toString());
        PlanViewPagerFragment pager = AppRun.await(() -> AppRun.shown(plans, PlanViewPagerFragment.class), 10_000, "the plan pager");
        AppRun.settle(1000);
        View page = AppRun.findText(pager.requireView(), "Premium mensual");
        assertNotNull(AppRun.visibleTexts(plans).toString(), page);
        View card = (View) page.getParent();
        assertTrue(PaywallTest.containsText(card, "3.990"));
        assertTrue(PaywallTest.containsText(card, "CLP"));
        // The price shows under the plan's name, not piled over it.
        View price = card.findViewById(R.id.txt_price);
        assertTrue(price.getWidth() > 0 && price.getHeight() > 0);
        assertTrue(price.getTop() >= page.getBottom());
        TextView month = card.findViewById(R.id.txt_month);
        assertEquals("/1 mes", month.getText().toString());
        // Once laid out, the period's size stays put: no layout pass is left pending.
        float size = month.getTextSize();
        AppRun.settle(1000);
        assertEquals(size, month.getTextSize(), 0f);
        assertFalse(month.isLayoutRequested());
    }
}
