package com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * What a content belongs to: its categories and the providers (channels) that carry it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OTTContentDetailBelongModel {

    OTTContentDetailBelongCategoryModel[] category;
    OTTContentDetailProviderModel[] provider;

    public OTTContentDetailBelongCategoryModel[] getCategory() {
        return category;
    }

    public OTTContentDetailProviderModel[] getProvider() {
        return provider;
    }
}
