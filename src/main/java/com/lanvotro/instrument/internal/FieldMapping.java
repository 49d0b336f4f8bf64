package com.lanvotro.instrument.internal;

import java.util.List;

/**
 * One field of an event mapping: where its value comes from (key or constant), its type, and the
 * path it is written to.
 */
public final class FieldMapping {
    final String key;
    final Object constant;
    final ValueType type;
    final ValueType itemType;
    final List<FieldMapping> nested;
    final String path;
    final String overridePath;

    FieldMapping(String key, Object constant, ValueType type, ValueType itemType, List<FieldMapping> nested,
                 String path, String overridePath) {
        this.key = key;
        this.constant = constant;
        this.type = type;
        this.itemType = itemType;
        this.nested = nested;
        this.path = path;
        this.overridePath = overridePath;
    }
}
