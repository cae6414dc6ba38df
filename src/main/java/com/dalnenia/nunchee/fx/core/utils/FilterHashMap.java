package com.dalnenia.nunchee.fx.core.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Map that adds the "filterBy-" prefix to the keys upon insert
 */
public class FilterHashMap extends HashMap<String, String> {

    public FilterHashMap(Map<? extends String, ? extends String> m) {
        super(m);
    }

    public FilterHashMap() {
        super();
    }

    /**
     * Puts the value under the prefixed key
     *
     * @param paramKey
     * @param value
     * @return the previous value of the prefixed key
     */
    @Override
    public String put(String paramKey, String value) {
        // For example, put("genre", v) stores v under "filterBy-genre".
        String param = "filterBy-" + paramKey;
        return super.put(param, value);
    }


    /**
     * Stores the key exactly as given, with no prefix.
     */
    public String putWithoutPrefixKey(String key, String value) {
        return super.put(key, value);
    }


}
