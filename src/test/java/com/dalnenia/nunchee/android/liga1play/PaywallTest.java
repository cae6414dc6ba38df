/*
 * Runs the purchase path end to end. A product-required transition opens the paywall. The store
 * sells the product only once it is armed, and the purchase is posted to the backend as an order.
 * The video view model then reloads the paid video. The store is reset before each test because
 * the first buy in the first test expects nothing armed. signIn, orders and call talk to the
 * backend over plain HTTP and are shared with OrdersRecordTest. buy, card and containsText find
 * and click a product card by a text it shows.
 */
package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.android.billingclient.api.StandInStore;
import com.dalnenia.nunchee.fx.commerce.fragments.PaywallProductsFragment;
import com.fx.exoplayer.Fragments.FXExoplayerFragment;
import com.dalnenia.nunchee.fx.core.Transitions.TransitionsIntents;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserData;
import com.dalnenia.nunchee.fx.core.datamodels.UserModel.UserProfile;
import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.PurchaseProductsExtras;
import com.dalnenia.nunchee.fx.core.viewmodel.video.VideoPlayerViewModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A paid video needs a product; the paywall sells it through the store, the backend verifies it, the video unlocks. */
@RunWith(RobolectricTestRunner.class)
public class PaywallTest extends WithBackend {

    /**
     * Product id requested by the paywall transition; OrdersRecordTest posts its order with it.
     */
    static final String PRODUCT = "600000000000000000000001";
    /**
     * Id of the video that needs the product; the watch-scene test expects the playing stream's
     * path to end with it.
     */
    static final String PAID_VIDEO = "5d0000000000000000000004";

    @Before
    public void resetStore() {
        StandInStore.reset();
    }

    @Test
    public void aStorePurchaseVerifiedByTheBackendUnlocksThePaidVideo() throws Exception {
        AppRun.start();
        String token = signIn("buyer@example.org");
        // A player that gets 4043 for the video asks for its products, as the players do.
        TransitionsIntents.sendProductRequiredTransition(new PurchaseProductsExtras(Collections.singletonList(PRODUCT)));
        Activity paywall = AppRun.followNextActivity(60_000);
        // The returned fragment is kept for its view model factory, which is used further down.
        PaywallProductsFragment fragment = AppRun.await(() -> AppRun.shown(paywall, PaywallProductsFragment.class), 10_000, "the paywall");
        // The price text comes from the store's product details, so waiting for it ensures the
        // cards are filled before any buy.
        AppRun.await(() -> AppRun.visibleTexts(paywall).contains("$4.99 USD") ? true : null, 20_000, "the store's price");
        assertTrue(AppRun.visibleTexts(paywall).contains("Premium mensual"));

        // The view model loads the paid video, so the test can watch the refusal now and the
        // reload after the purchase.
        VideoPlayerViewModel video = fragment.globalViewModelFactory.create(VideoPlayerViewModel.class);
        video.onViewCreated(PAID_VIDEO, true);
        // The wait ends when the required-product value is set, showing the video was refused
        // before any purchase.
        AppRun.await(() -> video.getSubscriptionRequiredLiveData().getValue(), 20_000, "the product required");

        // Nothing armed: the store flow ends without a purchase and the backend records nothing.
        buy(paywall, "$4.99 USD");
        AppRun.settle(2000);
        // A flow that ends without a purchase produces no value to wait for, so the test settles
        // for a fixed time. Zero orders then shows the unarmed buy posted nothing.
        assertEquals(0, orders(token).size());

        StandInStore.armPurchase("premium_monthly");
        buy(paywall, "$4.99 USD");
        // The wait is on the view model's video value, which the reload after the verified
        // purchase fills.
        AppRun.await(() -> video.getVideoLiveData().getValue(), 30_000, "the reloaded video");
        assertTrue(video.getVideoLiveData().getValue().getUrl().endsWith("media.m3u8"));
        JsonArray orders = orders(token);
        assertEquals(1, orders.size());
        // The receipt sits under invoice.gateway.receipt in the backend's record of the order.
        JsonObject receipt = orders.get(0).getAsJsonObject().getAsJsonObject("invoice").getAsJsonObject("gateway").getAsJsonObject("receipt");
        assertEquals("premium_monthly", receipt.get("productId").getAsString());
        // The purchase token is taken from the backend's record, so the store must have
        // acknowledged the same token the order carried.
        assertTrue(StandInStore.isAcknowledged(receipt.get("purchaseToken").getAsString()));
    }

    /** The purchase reloads the watch scene's video that asked for the product, not the scene's first one. */
    @Test
    public void aPurchaseFromTheWatchSceneReloadsTheVideoThatAskedForIt() throws Exception {
        AppRun.start();
        signIn("watcher@example.org");
        Activity watch = AppRun.toScene("watch");
        // The watch scene plays its free first video first. Waiting for it ensures the scene is
        // loaded before the paid item is tapped.
        AppRun.await(() -> playing(watch).endsWith("5d0000000000000000000001/media.mp4") ? true : null, 30_000, "the first video");
        AppRun.tap(watch, "Documental del campeonato");
        Activity paywall = AppRun.followNextActivity(60_000);
        AppRun.await(() -> AppRun.visibleTexts(paywall).contains("$4.99 USD") ? true : null, 20_000, "the store's price");
        StandInStore.armPurchase("premium_monthly");
        buy(paywall, "$4.99 USD");
        // Success means the inline player switched to the paid video's m3u8 stream, not the first
        // video's mp4.
        AppRun.await(() -> playing(watch).endsWith(PAID_VIDEO + "/media.m3u8") ? true : null, 30_000, "the bought video");
    }

    /** The stream the watch scene's inline Exo player plays, or "" before it has one. */
    private static String playing(Activity watch) {
        FXExoplayerFragment player = AppRun.shown(watch, FXExoplayerFragment.class);
        // Any link of the chain can be null while the player starts. A null gives "", so the
        // callers' endsWith checks fail and they keep waiting.
        return player == null || player.getMPlayer() == null || player.getMPlayer().getCurrentMediaItem() == null ? ""
                : player.getMPlayer().getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /** Clicks the action of the product card that shows the text. */
    static void buy(Activity activity, String cardText) {
        View card = card(activity.getWindow().getDecorView(), cardText);
        assertNotNull("no product card with " + cardText, card);
        // The card's action frame (its button label inside) takes the click.
        card.findViewById(com.dalnenia.nunchee.fx.core.R.id.productActionFL).performClick();
        // The half-second settle lets the store flow start before the caller checks results.
        AppRun.settle(500);
    }

    private static View card(View view, String text) {
        // A card matches only if it is a CommerceProductView with a TextView holding exactly the
        // text. The search is depth-first, so the first match in tree order wins.
        if (view instanceof com.dalnenia.nunchee.fx.core.views.commerce.CommerceProductView && containsText(view, text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = card(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean containsText(View view, String text) {
        // contentEquals needs the whole text, so "$4.99" alone would not match a view showing
        // "$4.99 USD".
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (containsText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Registers a user on the backend stand-in and stores its session as the app keeps a signed-in user. */
    static String signIn(String email) throws IOException {
        JsonObject body = JsonParser.parseString("{\"user\":{\"username\":\"" + email + "\",\"password\":\"secret-1\"}}").getAsJsonObject();
        // Registration is authorised with the app's credentials in Basic form; later calls use the
        // returned access token as Bearer.
        String basic = "Basic " + Base64.getEncoder().encodeToString("liga1play:standin-app-secret".getBytes(StandardCharsets.UTF_8));
        JsonObject data = call("POST", "auth/users/register/user", basic, body).getAsJsonObject("data");
        // The token type is fixed to Bearer and the role to "user". The id is the registered
        // user's _id from the answer.
        UserData.addUser(new UserData(data.get("accessToken").getAsString(), data.get("expiresIn").getAsString(),
                data.get("refreshToken").getAsString(), "Bearer", data.getAsJsonObject("user").get("_id").getAsString(), "user"));
        HashMap<String, Object> profile = new HashMap<>();
        profile.put("email", email);
        UserProfile.setProfile(profile);
        return data.get("accessToken").getAsString();
    }

    /** The user's orders as the backend stand-in records them. */
    static JsonArray orders(String token) throws IOException {
        // The orders are under data.items. Callers count or index the array, so an empty one means
        // no orders.
        JsonObject data = call("GET", "commerce/orders", "Bearer " + token, null).getAsJsonObject("data");
        return data.getAsJsonArray("items");
    }

    static JsonObject call(String method, String path, String authorization, JsonObject body) throws IOException {
        // The path is appended to the base URL as given, so callers pass it without a leading
        // slash.
        HttpURLConnection c = (HttpURLConnection) new URL(AppRun.backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        c.setRequestProperty("Authorization", authorization);
        if (body != null) {
            // Output is enabled only when there is a body, so GET requests send none.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        // The status is checked before getInputStream, because HttpURLConnection throws an
        // IOException there on error statuses. Asserting first turns a failed call into a message
        // with the path and code.
        assertFalse(path + " answered " + c.getResponseCode(), c.getResponseCode() >= 400);
        try (InputStream in = c.getInputStream()) {
            // The whole answer is read as UTF-8 and must be a JSON object; getAsJsonObject fails
            // on any other body.
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
