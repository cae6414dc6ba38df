/*
 * Checks that an order posted to the backend shows up in the app's order history screen. The test
 * starts the app and signs a user in through PaywallTest's helpers. It posts a store order with
 * that user's token, then reads the backend's order list to learn the order's id. Next it opens
 * the orders scene and waits for a row showing that id. Last, it checks the row's product title,
 * gateway label and paid-on line.
 */
package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import com.dalnenia.nunchee.fx.commerce.fragments.orders.OrdersRecordFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The order history lists the user's orders as the backend recorded them. */
@RunWith(RobolectricTestRunner.class)
public class OrdersRecordTest extends WithBackend {

    @Test
    public void theOrderHistoryShowsTheUsersStoreOrder() throws Exception {
        AppRun.start();
        String token = PaywallTest.signIn("history@example.org");
        // A store purchase the backend verified, as the paywall posts it.
        JsonObject order = JsonParser.parseString("{\"data\":{\"productId\":\"" + PaywallTest.PRODUCT + "\",\"gateway\":{"
                + "\"type\":\"googlePlay\",\"sku\":\"premium_monthly\",\"receipt\":{\"orderId\":\"STANDIN.77\","
                + "\"productId\":\"premium_monthly\",\"purchaseToken\":\"history-token\"}}}}").getAsJsonObject();
        PaywallTest.call("POST", "commerce/orders/", "Bearer " + token, order);
        // The row shows the backend's id with a leading "#", so the expected text is built the
        // same way. Taking item 0 relies on this new user having only the one order posted above.
        String orderNumber = "#" + PaywallTest.orders(token).get(0).getAsJsonObject().get("_id").getAsString();

        Activity scene = AppRun.toScene("orders");
        AppRun.await(() -> AppRun.shown(scene, OrdersRecordFragment.class), 10_000, "the order history");
        // The list arrives in its own answer after the fragment is shown. The lambda answers null
        // until the order number is among the visible texts.
        AppRun.await(() -> AppRun.visibleTexts(scene).contains(orderNumber) ? true : null, 20_000, "the order row");
        List<String> texts = AppRun.visibleTexts(scene);
        assertTrue(texts.toString(), texts.contains("Premium mensual"));
        assertTrue(texts.toString(), texts.contains("Google Play"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("Pagado el ")));
    }
}
