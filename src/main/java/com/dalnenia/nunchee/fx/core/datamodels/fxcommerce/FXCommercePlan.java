package com.dalnenia.nunchee.fx.core.datamodels.fxcommerce;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One of the user's orders (commerce/orders): the product bought, its status and when it expires.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXCommercePlan {

    String _id;
    String _createDate;
    FXCommerceProducts product;
    int status;
    String expire;

    public String get_id() {
        return _id;
    }

    public String get_createDate() {
        return _createDate;
    }

    public FXCommerceProducts getProduct() {
        return product;
    }

    public int getStatus() {
        return status;
    }

    /** ISO-8601 expiry date. */
    public String getExpire() {
        return expire;
    }
}
