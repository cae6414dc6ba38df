package com.dalnenia.nunchee.fx.core.datamodels.genericmodels;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;

/**
 * Custom time zones of the ambiance: a locale key with its offset from UTC in milliseconds.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CustomLocalesModel extends HashMap<String, Integer> {

    public CustomLocalesModel() {
        super();
    }
}
