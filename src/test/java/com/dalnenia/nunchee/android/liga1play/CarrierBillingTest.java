/*
 * Drives the app from start to the paywall, picks the annual carrier plan's card and walks the
 * carrier billing wizard that card opens through its three steps. Step 1 first refuses a short
 * number, step 2 confirms the chosen plan, and step 3 first refuses a wrong PIN and then takes the
 * PIN the backend issued. Once the wizard finishes, the test logs in as the number's owner and
 * checks the order through the backend. The constants tie these steps together: NUMBER is typed,
 * SERVICE keys the PIN and the login, and ANNUAL is the product the order must carry. The helpers
 * click, byId and collectCards walk the view tree depth-first, so they find views without
 * depending on fragment internals.
 */
package com.dalnenia.nunchee.android.liga1play;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.dalnenia.fx_android_carrier_billing.Fragments.CarrierBillingFragment;
import com.dalnenia.fx_android_carrier_billing.Fragments.CarrierBillingStep2Fragment;
import com.dalnenia.fx_android_carrier_billing.Fragments.CarrierBillingStep3Fragment;
import com.dalnenia.fx_android_carrier_billing.R;
import com.dalnenia.nunchee.fx.core.views.commerce.CommerceProductView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The paywall's carrier plan opens the wizard: phone number, plan, SMS PIN, and the order is confirmed. */
@RunWith(RobolectricTestRunner.class)
public class CarrierBillingTest extends WithBackend {

    /**
     * NUMBER is the nine-digit local number typed on step 1. SERVICE prefixes it with +56, and the
     * backend uses that form both to look up the PIN it sent and as the account's username and
     * password in the login below.
     */
    private static final String NUMBER = "912345678";
    private static final String SERVICE = "+56" + NUMBER;
    /**
     * The product id the confirmed order must reference. It has to be the id of the "Premium
     * anual" card picked on the paywall, or the final assertion fails.
     */
    private static final String ANNUAL = "600000000000000000000002";

    @Test
    public void theWizardConfirmsTheOrderWithTheSmsPin() throws Exception {
        AppRun.start();
        Activity paywall = AppRun.toScene("paywall");
        RecyclerView list = paywall.findViewById(com.dalnenia.nunchee.fx.commerce.R.id.productsRV);
        // The lambda yields null until the adapter exists and holds exactly three plans. Any other
        // count keeps the wait going until the 20-second limit.
        AppRun.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3 ? true : null, 20_000,
                "the store's plan and the two carrier plans");
        // The list fills the screen below its title: the last plan shows once the list is scrolled to it.
        list.scrollToPosition(2);
        AppRun.settle(500);
        // collectCards only gathers cards that are shown, so scrolling and settling first makes
        // the third plan's card part of the search.
        List<View> cards = new ArrayList<>();
        collectCards(paywall.getWindow().getDecorView(), cards);
        // The annual plan, the second carrier plan, is chosen: the wizard's step 2 starts at it.
        View carrierCard = cards.stream().filter(card -> PaywallTest.containsText(card, "Premium anual")).findFirst().get();
        // The click lands on the card's action area (productActionFL), not on the card itself.
        carrierCard.findViewById(com.dalnenia.nunchee.fx.core.R.id.productActionFL).performClick();
        AppRun.settle(500);

        // The wizard is a separate activity started by that click, so the test follows the next
        // started activity instead of staying on the paywall.
        Activity wizard = AppRun.followNextActivity(60_000);
        AppRun.await(() -> AppRun.shown(wizard, CarrierBillingFragment.class), 10_000, "the wizard");
        AppRun.await(() -> AppRun.visibleTexts(wizard).contains("Ingresa tu numero movil de 9 digitos") ? true : null, 10_000, "step 1");
        // A number the country's rule refuses stays on step 1.
        EditText number = wizard.findViewById(R.id.edit_text_carrier_number);
        // Five digits fail the nine-digit rule, so the button leaves the wizard on step 1 and sets
        // an error on the field.
        number.setText("12345");
        click(wizard, R.id.card_view_button);
        assertEquals("Numero no valido", String.valueOf(number.getError()));

        number.setText(NUMBER);
        click(wizard, R.id.card_view_button);
        AppRun.await(() -> AppRun.shown(wizard, CarrierBillingStep2Fragment.class), 10_000, "step 2");
        AppRun.await(() -> AppRun.visibleTexts(wizard).contains("Premium anual") ? true : null, 20_000, "the chosen plan");
        View plan = AppRun.findText(wizard.getWindow().getDecorView(), "Premium anual");
        assertTrue(plan.getWidth() > 0 && plan.getHeight() > 0);
        click(wizard, R.id.card_view_button_action);

        AppRun.await(() -> AppRun.shown(wizard, CarrierBillingStep3Fragment.class), 20_000, "step 3");
        // Confirming step 2 makes the backend issue a PIN for SERVICE, which is read here so the
        // test can type it later.
        String pin = AppRun.backend.lastPin(SERVICE);
        assertNotNull(pin);
        // A wrong PIN is refused: the wizard stays on step 3.
        ((EditText) wizard.findViewById(R.id.edit_text_sms_number)).setText(pin.equals("0000") ? "1111" : "0000");
        click(wizard, R.id.card_view_button_action);
        // The refusal is shown only as a toast, so the test waits until the latest toast text is
        // available and compares it.
        assertEquals("Invalid or expired PIN", AppRun.await(ShadowToast::getTextOfLatestToast, 20_000, "the refusal's message"));
        assertNotNull(AppRun.shown(wizard, CarrierBillingStep3Fragment.class));
        assertFalse(wizard.isFinishing());
        ((EditText) wizard.findViewById(R.id.edit_text_sms_number)).setText(pin);
        click(wizard, R.id.card_view_button_action);

        // A finishing wizard is the only sign the screen gives of a confirmed order, so the
        // backend is queried only after it.
        AppRun.await(() -> wizard.isFinishing() ? true : null, 30_000, "the confirmed order");
        // The number's owner now has the carrier order of the chosen plan, with the spent billing token as its code.
        JsonObject login = JsonParser.parseString("{\"user\":{\"username\":\"" + SERVICE + "\",\"password\":\"" + SERVICE + "\"}}").getAsJsonObject();
        // HTTP Basic credentials are the app code and secret joined by a colon and Base64-encoded,
        // the same pair the debug panel shows.
        String basic = "Basic " + java.util.Base64.getEncoder().encodeToString("liga1play:standin-app-secret".getBytes());
        String token = PaywallTest.call("POST", "auth/users/login/user", basic, login).getAsJsonObject("data").get("accessToken").getAsString();
        JsonArray orders = PaywallTest.orders(token);
        // Exactly one order is expected, so an order created twice fails here.
        assertEquals(1, orders.size());
        assertEquals(ANNUAL, orders.get(0).getAsJsonObject().getAsJsonObject("product").get("_id").getAsString());
        JsonObject gateway = orders.get(0).getAsJsonObject().getAsJsonObject("invoice").getAsJsonObject("gateway");
        assertEquals("telefonica_cb", gateway.get("type").getAsString());
        assertTrue(gateway.getAsJsonObject("receipt").getAsJsonArray("token").size() > 0);
    }

    /**
     * Clicks the last shown view with the given id in depth-first order. The same ids (for example
     * card_view_button_action on steps 2 and 3) can exist in more than one fragment at once, and
     * only a shown one belongs to the current step. It fails with the visible texts when none is
     * shown, then settles 500 ms for the click's effects.
     */
    private static void click(Activity activity, int id) {
        View view = null;
        for (View candidate : byId(activity.getWindow().getDecorView(), id, new ArrayList<>())) {
            if (candidate.isShown()) view = candidate;
        }
        assertNotNull("no shown view " + id + " in " + AppRun.visibleTexts(activity), view);
        view.performClick();
        AppRun.settle(500);
    }

    /**
     * Collects, in pre-order, every view in the subtree whose id equals id. It appends to found
     * and returns that same list, so callers can pass a fresh list inline.
     */
    private static List<View> byId(View view, int id, List<View> found) {
        if (view.getId() == id) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) byId(((ViewGroup) view).getChildAt(i), id, found);
        }
        return found;
    }

    /**
     * Adds each shown CommerceProductView. The recursion still descends into every group, so a
     * card nested inside another card would be added too.
     */
    private static void collectCards(View view, List<View> found) {
        if (view instanceof CommerceProductView && view.isShown()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectCards(((ViewGroup) view).getChildAt(i), found);
        }
    }
}
