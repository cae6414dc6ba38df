package com.dalnenia.nunchee.fx.core.datamodels.FXCarrierBillings;

import com.dalnenia.nunchee.fx.core.datamodels.fxcommerce.FXCommerceGatewayPlan;
import com.dalnenia.nunchee.fx.core.datamodels.genericmodels.FXDescription;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;

/**
 * A plan offered in the carrier billing wizard: a product of commerce/products/availables with its
 * gateways.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Item {

    String _id;
    HashMap<String, String> name;
    FXDescription description;
    FXCommerceGatewayPlan[] gateways;

    public String get_id() {
        return _id;
    }

    public HashMap<String, String> getName() {
        return name;
    }

    public FXDescription getDescription() {
        return description;
    }

    public FXCommerceGatewayPlan[] getGateways() {
        return gateways;
    }

    /** The first gateway of the given type, or null. */
    public FXCommerceGatewayPlan getGateway(String type) {
        if (gateways != null) {
            for (FXCommerceGatewayPlan gateway : gateways) {
                if (gateway != null && type.equals(gateway.getType())) {
                    return gateway;
                }
            }
        }
        return null;
    }
}
