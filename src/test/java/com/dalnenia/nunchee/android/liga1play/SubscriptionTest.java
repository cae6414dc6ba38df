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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** M3: the subscription entry checks for an active plan before it lets the user go on to the plans. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        AppRun.startBackend();
    }

    @AfterClass
    public static void stopBackend() {
        AppRun.stopBackend();
    }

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
}
