package com.lanvotro.instrument.internal;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * storage and management of target impression items
 */
public final class ImpressionStore {

    /**
     * The object map is weak, so entries vanish with their targets; the key map drives isEmpty and
     * getItems.
     */
    private final WeakHashMap<Object, ImpressionItem> itemsByObject;
    private final ConcurrentHashMap<String, ImpressionItem> itemsByKey;

    public ImpressionStore() {
        this.itemsByObject = new WeakHashMap<>();
        this.itemsByKey = new ConcurrentHashMap<>();
    }

    /**
     * gets item by its corresponding printable (or other generic) object
     */
    @Nullable
    public ImpressionItem getItem(Object target) {
        return itemsByObject.get(target);
    }

    public void clear() {
        itemsByObject.clear();
        itemsByKey.clear();
    }

    /**
     * invalidates an item by removing it from printable storage,
     * while holding key info in element reference
     */
    public void invalidate(ImpressionItem item) {
        // The item stays in the key map and is still iterated, but no longer resolves by target.
        Object target = item.getElement().getTarget();
        String key = item.getElement().getKey();
        itemsByObject.remove(target);
        item.setElement(new ElementRef(key));
    }

    @Nullable
    public ImpressionItem getItemByKey(String key) {
        return itemsByKey.get(key);
    }

    /**
     * removes target impression items from storage
     * using their printable and key value
     */
    public void remove(ImpressionItem item) {
        Object target = item.getElement().getTarget();
        // Uses the item's key, not the element key, for the key map.
        String key = item.getKey();
        itemsByObject.remove(target);
        itemsByKey.remove(key);
    }

    /**
     * checks if any targeted impression items are present
     */
    public boolean isEmpty() {
        // Follows the key map, so invalidated items still count.
        return itemsByKey.isEmpty();
    }

    public Collection<ImpressionItem> getItems() {
        // Live view of a concurrent map; iteration does not throw on concurrent changes.
        return itemsByKey.values();
    }

    public void add(ImpressionItem item) {
        Object target = item.getElement().getTarget();
        // Items whose target is already collected are not stored.
        if (target == null) {
            return;
        }
        itemsByObject.put(target, item);
        itemsByKey.put(item.getKey(), item);
    }

    public void rekey(String key, ElementRef newElement) {
        // An unknown key is ignored; otherwise the keyed item moves onto the new element.
        ImpressionItem item = itemsByKey.get(key);
        if (item == null) {
            return;
        }

        Object oldObj = item.getElement().getTarget();
        item.setElement(newElement);
        itemsByObject.put(newElement.getTarget(), item);
        itemsByObject.remove(oldObj);
    }

}
