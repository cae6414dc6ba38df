/*
 * Builds the request body for a carrier-billed order in one constructor call. The product id sits
 * at the top, and the gateway below it carries the type, the SKU and a receipt holding a single
 * token. No setters exist; the getters only expose the nested chain.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXCarrierBillings.FXOrderConfirmation;

import java.util.ArrayList;
import java.util.List;

/**
 * An order paid by carrier billing, posted to commerce/orders/: the product, and as receipt the
 * billing token the carrier gave for the validated PIN.
 */
public class FXOrderConfirmation {

    String productId;
    Gateway gateway;

    /**
     * Every instance gets exactly one Gateway, one Receipt and one Token. The nested constructors
     * are package-private, so only this package can build them.
     */
    public FXOrderConfirmation(String productId, String gatewayType, String sku, String billingToken) {
        this.productId = productId;
        this.gateway = new Gateway(gatewayType, sku, billingToken);
    }

    public String getProductId() {
        return productId;
    }

    public Gateway getGateway() {
        return gateway;
    }

    public static class Gateway {
        String type;
        String sku;
        Receipt receipt;

        Gateway(String type, String sku, String billingToken) {
            this.type = type;
            this.sku = sku;
            this.receipt = new Receipt(billingToken);
        }

        public String getType() {
            return type;
        }

        public String getSku() {
            return sku;
        }

        public Receipt getReceipt() {
            return receipt;
        }
    }

    public static class Receipt {
        /**
         * The list starts empty and holds just the one token the constructor adds, unless a caller
         * changes the returned list.
         */
        List<Token> token = new ArrayList<>();

        Receipt(String billingToken) {
            token.add(new Token(billingToken));
        }

        public List<Token> getToken() {
            return token;
        }
    }

    public static class Token {
        String code;

        Token(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }
}
