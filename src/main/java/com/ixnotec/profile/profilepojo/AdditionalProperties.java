package com.ixnotec.profile.profilepojo;

import java.util.HashMap;
import java.util.Map;

/**
 * Named values of a profile entry.
 */
public class AdditionalProperties<V> {

    private final Map<String, V> additionalProperties = new HashMap<>();

    public Map<String, V> getAdditionalProperties() {
        return additionalProperties;
    }

    public void setAdditionalProperty(String name, V value) {
        additionalProperties.put(name, value);
    }
}
