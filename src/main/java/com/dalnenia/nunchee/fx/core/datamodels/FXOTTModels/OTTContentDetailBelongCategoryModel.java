package com.dalnenia.nunchee.fx.core.datamodels.FXOTTModels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;

/**
 * A category of a content; its localized name is shown in the detail's subtitle.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OTTContentDetailBelongCategoryModel {

    String _id;
    HashMap<String, String> name;

    public String get_id() {
        return _id;
    }

    public HashMap<String, String> getName() {
        return name;
    }
}
