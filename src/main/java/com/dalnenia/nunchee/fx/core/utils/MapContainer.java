package com.dalnenia.nunchee.fx.core.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Represents a helper to pass parameters with an hashmap
 */
public class MapContainer {

    private HashMap<String, Object> myMap;

    public MapContainer() {
        myMap = new HashMap<>();
    }

    /**
     * Gets the item based on the given key
     * @param key
     * @return Object
     */
    public Object get(String key) {
        // Returns null both for a missing key and for a key mapped to null; use containsKey to
        // tell them apart.
        return myMap.get(key);
    }

    /**
     * Put a pair value in the hashmap
     * @param key
     * @param value
     */
    public void put(String key, Object value) {
        this.myMap.put(key, value);
    }

    /**
     * Verify if the hashmap contains a specific key
     * @param key
     * @return
     */
    public boolean containsKey(String key) {
        return this.myMap.containsKey(key);
    }

    /**
     * Creates a map container from the given hashmap
     *
     * @param hashMapContainer
     * @return MapContainer
     */
    public static MapContainer create(HashMap<String, Object> hashMapContainer) {
        // Entries are copied into a new map, so later changes to the source map do not show here,
        // although the value objects are shared. A null argument throws NullPointerException.
        MapContainer map = new MapContainer();
        for (Map.Entry<String, Object> entry : hashMapContainer.entrySet()) {
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }
}
