// Stand-in for the Play Store behind Google Play Billing (not part of the library's API): its catalogue and
// purchases. The catalogue holds the app's store product (the sku of the backend stand-in's googlePlay gateway);
// unknown ids get no details. No purchase is ever made unless a test's own call arms one with armPurchase.
package com.android.billingclient.api;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class StandInStore {
    private static final Map<String, String[]> catalogue = new HashMap<>();
    private static final Set<String> unacknowledged = new HashSet<>();
    private static final Set<String> acknowledged = new HashSet<>();
    private static String armedProductId;
    private static boolean armed;
    private static int purchaseCount;

    static {
        seed();
    }

    private StandInStore() {
    }

    private static void seed() {
        catalogue.put("premium_monthly", new String[]{"$4.99", "USD", "Premium mensual"});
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

    /** Test hook: back to the initial catalogue with nothing armed. */
    public static synchronized void reset() {
        catalogue.clear();
        seed();
        unacknowledged.clear();
        acknowledged.clear();
        armed = false;
        armedProductId = null;
    }

    static synchronized ProductDetails details(String productId, String productType) {
        String[] p = productId == null ? null : catalogue.get(productId);
        if (p == null) return null;
        String type = productType == null ? BillingClient.ProductType.INAPP : productType;
        return new ProductDetails(productId, type, p[2], p[0], p[1]);
    }

    static synchronized String price(String productId) {
        String[] p = catalogue.get(productId);
        return p == null ? null : p[0];
    }

    static synchronized String currency(String productId) {
        String[] p = catalogue.get(productId);
        return p == null ? null : p[1];
    }

    static synchronized Purchase takeArmedPurchase(String packageName, String productId) {
        if (!armed || !catalogue.containsKey(productId) || (armedProductId != null && !armedProductId.equals(productId))) return null;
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
