/*
 * Lets the resolver test only selectors that could match a node. A selector with several of view
 * id, class name and attribute is stored in each matching bucket, and only one with all three
 * empty goes to the unkeyed list. Lookups return the set held for the given string; ZoneResolver
 * merges them and still rechecks every criterion.
 */
package com.lanvotro.instrument.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * index of zone selectors by view id, class name and attribute,
 * plus the selectors that have none of them
 */
public final class ZoneSelectorIndex {

    private final MultiValueMap<String, ZoneSelector> byId = new MultiValueMap<>();
    private final MultiValueMap<String, ZoneSelector> byClass = new MultiValueMap<>();
    private final MultiValueMap<String, ZoneSelector> byAttribute = new MultiValueMap<>();
    private final List<ZoneSelector> unkeyed = new ArrayList<>();

    /**
     * Returns the live list rather than a copy, so additions by a caller change the index.
     */
    public List<ZoneSelector> getUnkeyed() {
        return unkeyed;
    }

    public Set<ZoneSelector> getById(String id) {

        return byId.getValues(id);

    }

    public void add(ZoneSelector selector) {

        String id = selector.getViewId();

        if (!id.isEmpty()) {

            byId.add(id, selector);

        }

        String className = selector.getClassName();

        if (!className.isEmpty()) {

            byClass.add(className, selector);

        }

        String attribute = selector.getAttribute();

        if (!attribute.isEmpty()) {

            byAttribute.add(attribute, selector);

        }

        // A selector already stored in any bucket is left out here, so it is not fetched twice as
        // unkeyed.
        if (id.isEmpty() && className.isEmpty() && attribute.isEmpty()) {

            unkeyed.add(selector);

        }

    }

    public Set<ZoneSelector> getByClass(String className) {

        return byClass.getValues(className);

    }

    public Set<ZoneSelector> getByAttribute(String label) {

        return byAttribute.getValues(label);

    }

}
