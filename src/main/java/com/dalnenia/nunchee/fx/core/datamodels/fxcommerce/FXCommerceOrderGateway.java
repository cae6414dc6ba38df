package com.dalnenia.nunchee.fx.core.datamodels.fxcommerce;

import java.util.HashMap;

/**
 * The gateway part of an order sent to the backend: the store's receipt for the sku, as flat strings.
 */
public class FXCommerceOrderGateway {

    String type;
    String sku;
    HashMap<String, String> receipt;

    public FXCommerceOrderGateway(String type, String sku, HashMap<String, String> receipt) {
        this.type = type;
        this.sku = sku;
        this.receipt = receipt;
    }

    public String getType() {
        return type;
    }

    public String getSku() {
        return sku;
    }

    public HashMap<String, String> getReceipt() {
        return receipt;
    }
}
