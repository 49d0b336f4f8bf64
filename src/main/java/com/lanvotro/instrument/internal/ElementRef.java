/*
 * Pairs a weakly held target object with a mutable string key, so the key outlives a
 * garbage-collected target; the key-only constructor makes a reference whose target is always
 * null.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public final class ElementRef {

    private final WeakReference<Object> targetRef;

    private String key;

    public ElementRef(Object target) {
        this.targetRef = new WeakReference<>(target);
        this.key = "";
    }

    public ElementRef(String key) {
        this.targetRef = new WeakReference<>(null);
        this.key = key;
    }

    @Nullable
    public Object getTarget() {
        return targetRef.get();
    }

    public void setKey(String key) {

        this.key = key;

    }

    public String getKey() {

        return key;

    }

}
