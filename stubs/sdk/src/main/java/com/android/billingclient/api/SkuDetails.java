// Stand-in for Google Play Billing's SkuDetails: a store product in the old (sku) form.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;
    private final String priceCurrencyCode;
    private final String description;

    /**
     * Built from separate fields; the library's public constructor parses the store's JSON
     * instead.
     */
    SkuDetails(String sku, String type, String price, String priceCurrencyCode, String description) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.priceCurrencyCode = priceCurrencyCode;
        this.description = description;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceCurrencyCode() {
        return priceCurrencyCode;
    }

    public String getDescription() {
        return description;
    }
}
