package com.lanvotro.instrument.internal;

import java.util.List;

/**
 * What the SDK keeps about one element of the screen (a view or a Compose node) between
 * captures: how it is masked and its last seen position and look.
 * <ul>
 * <li>touched: its text is masked;</li>
 * <li>focused: its text is encrypted;</li>
 * <li>edited: it is unmasked (whitelisted);</li>
 * <li>changed: the app forced it to be captured as it is.</li>
 * </ul>
 */
public abstract class TrackedElement {
    public boolean touched, changed, focused, edited, highlighted, hidden, excluded;
    public float alpha = 1f, translationX, translationY;
    /** Screen x and y at the last capture. */
    public int bottom, scale;
    public String tagName;
    /** Its capture depends on its size: layouts where a side is 0 are skipped. */
    public boolean sizeSensitive;
    /** The item step of a list child, when the element is one. */
    public Sized metadata;

    /**
     * Binds the element to what it describes. A masking rule found for it sets its flags.
     */
    protected void onBind(Object obj) {
        if (obj instanceof Signal.ElementRule) {
            Signal.ElementRule rule = (Signal.ElementRule) obj;
            touched |= rule.masked;
            focused |= rule.encrypted;
            edited |= rule.whitelist;
        }
    }

    /** Takes the masking of the parent: a masked, encrypted or unmasked parent passes it on. */
    void copyFromElement(TrackedElement parent) {
        if (parent != null) {
            touched |= parent.touched;
            focused |= parent.focused;
            edited |= parent.edited;
        }
    }

    /** The element's label (resource name or test tag). */
    public abstract String describe();

    /** The labels of its ancestors. */
    public abstract List<String> getIgnoredIds();

    /** The view or node the element stands for, or null once it is gone. */
    public abstract Object getNativeView();
}
