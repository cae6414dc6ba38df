// Stand-in for Google Play Billing's ProductDetails: a store product with, for subscriptions, one offer of one
// pricing phase.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final String productType;
    private final String description;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    /**
     * Built straight from the given fields, not from the store's JSON as in the library, and it
     * carries no one-time offer, so an in-app product's price can't be read from here.
     */
    ProductDetails(String productId, String productType, String description, String formattedPrice, String priceCurrencyCode) {
        this.productId = productId;
        this.productType = productType;
        this.description = description;
        // Each subscription gets exactly one offer holding one pricing phase, with an offer token
        // made from the product id; in the library, offers and phases come from the store's data
        // and may be several.
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            PricingPhase phase = new PricingPhase(formattedPrice, priceCurrencyCode);
            subscriptionOfferDetails = Collections.singletonList(
                    new SubscriptionOfferDetails("standin-offer-" + productId, new PricingPhases(Collections.singletonList(phase))));
        } else {
            subscriptionOfferDetails = null;
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    public String getDescription() {
        return description;
    }

    /** Null for one-time (in-app) products. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerToken, PricingPhases pricingPhases) {
            this.offerToken = offerToken;
            this.pricingPhases = pricingPhases;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final String formattedPrice;
        private final String priceCurrencyCode;

        PricingPhase(String formattedPrice, String priceCurrencyCode) {
            this.formattedPrice = formattedPrice;
            this.priceCurrencyCode = priceCurrencyCode;
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public String getPriceCurrencyCode() {
            return priceCurrencyCode;
        }
    }
}
