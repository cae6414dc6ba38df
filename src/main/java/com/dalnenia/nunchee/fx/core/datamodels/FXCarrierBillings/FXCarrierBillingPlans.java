/*
 * Holds the plan list that Jackson reads, skipping unknown JSON keys.
 */
package com.dalnenia.nunchee.fx.core.datamodels.FXCarrierBillings;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * The plans answered by commerce/products/availables.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FXCarrierBillingPlans {

    List<Item> items;

    /** Never null. */
    public List<Item> getItems() {
        // A missing list yields a new empty list on each call, so items added to it are not kept.
        return items == null ? new ArrayList<>() : items;
    }
}
