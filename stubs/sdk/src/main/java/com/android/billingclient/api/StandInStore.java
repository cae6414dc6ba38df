// Stand-in for the Play Store behind Google Play Billing (not part of the library's API): its catalogue and
// purchases. Every queried product exists with the default price unless a test sets another; no purchase is ever
// made unless a test's own call arms one with armPurchase.
package com.android.billingclient.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class StandInStore {
    private static final String DEFAULT_PRICE = "$4.99";
    private static final String DEFAULT_CURRENCY = "USD";

    private static final Map<String, String[]> catalogue = new HashMap<>();
    private static final Set<String> unacknowledged = new HashSet<>();
    private static final Set<String> acknowledged = new HashSet<>();
    private static String armedProductId;
    private static boolean armed;
    private static int purchaseCount;

    private StandInStore() {
    }

    /** Test hook: the price and description the store gives a product. */
    public static synchronized void setProduct(String productId, String formattedPrice, String currencyCode, String description) {
        catalogue.put(productId, new String[]{formattedPrice, currencyCode, description});
    }

    /** Test hook: the next purchase flow (for productId, or any product when null) ends with a purchase. */
    public static synchronized void armPurchase(String productId) {
        armed = true;
        armedProductId = productId;
    }

    /** Test hook: whether the store has been told the purchase with this token was acknowledged. */
    public static synchronized boolean isAcknowledged(String purchaseToken) {
        return acknowledged.contains(purchaseToken);
    }

    /** Test hook: back to an empty store with nothing armed. */
    public static synchronized void reset() {
        catalogue.clear();
        unacknowledged.clear();
        acknowledged.clear();
        armed = false;
        armedProductId = null;
    }

    static synchronized ProductDetails details(String productId, String productType) {
        if (productId == null || productId.isEmpty()) return null;
        String[] p = catalogue.get(productId);
        String type = productType == null ? BillingClient.ProductType.INAPP : productType;
        return new ProductDetails(productId, type, p == null ? productId : p[2], price(productId), currency(productId));
    }

    static synchronized String price(String productId) {
        String[] p = catalogue.get(productId);
        return p == null ? DEFAULT_PRICE : p[0];
    }

    static synchronized String currency(String productId) {
        String[] p = catalogue.get(productId);
        return p == null ? DEFAULT_CURRENCY : p[1];
    }

    static synchronized Purchase takeArmedPurchase(String packageName, String productId) {
        if (!armed || (armedProductId != null && !armedProductId.equals(productId))) return null;
        armed = false;
        armedProductId = null;
        purchaseCount++;
        String token = "standin-purchase-token-" + purchaseCount;
        String json = "{\"orderId\":\"STANDIN." + purchaseCount + "\",\"packageName\":\"" + packageName
                + "\",\"productId\":\"" + productId + "\",\"purchaseTime\":" + System.currentTimeMillis()
                + ",\"purchaseState\":0,\"purchaseToken\":\"" + token + "\",\"quantity\":1,\"autoRenewing\":true,\"acknowledged\":false}";
        unacknowledged.add(token);
        try {
            return new Purchase(json, "");
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        if (acknowledged.contains(purchaseToken)) return true;
        if (!unacknowledged.remove(purchaseToken)) return false;
        acknowledged.add(purchaseToken);
        return true;
    }
}
