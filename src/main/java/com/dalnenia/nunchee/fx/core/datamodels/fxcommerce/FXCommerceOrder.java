package com.dalnenia.nunchee.fx.core.datamodels.fxcommerce;

/**
 * An order for a product, posted to commerce/orders/ for the backend to verify and record.
 */
public class FXCommerceOrder {

    String productId;
    FXCommerceOrderGateway gateway;

    public FXCommerceOrder(String productId, FXCommerceOrderGateway gateway) {
        this.productId = productId;
        this.gateway = gateway;
    }

    public String getProductId() {
        return productId;
    }

    public FXCommerceOrderGateway getGateway() {
        return gateway;
    }
}
