package com.lanvotro.instrument.internal;

import android.view.View;

/**
 * Replay changes made after a page was captured: each call queues one change record (new content,
 * attribute, offset, scroll position, input, ...) for the element a selector names. Elements of a
 * captured page carry the id "q" followed by the hash of their view or node.
 */
public final class Analytics {
    private Analytics() {
    }

    public static String eventKey(int hash) {
        return "#q" + hash;
    }

    public static String selector(View view) {
        return eventKey(view.hashCode());
    }

    public static String idSelector(TrackedElement element) {
        Object target = element.getNativeView();
        return eventKey(target != null ? target.hashCode() : element.hashCode());
    }

    /** The content child of a view's element. */
    public static String contentSelector(View view) {
        return selector(view) + " .c";
    }

    public static String contentSelector(TrackedElement element) {
        return idSelector(element) + " .c";
    }

    /** Named tags of a view are kept as its data attributes. */
    public static String getTagStore(View view) {
        return selector(view);
    }

    public static void setTag(String store, String name, String value) {
        setAttribute(store, "data-" + name, value);
    }

    public static void setContent(String selector, String html) {
        send(change("html", selector, "v", html));
    }

    public static void setAttribute(String selector, String name, String value) {
        send(change("attr", selector, "n", name, "v", value));
    }

    public static void setOffset(String selector, int top) {
        send(change("top", selector, "v", top));
    }

    public static void revealElement(String selector) {
        send(change("show", selector));
    }

    public static void updateNode(Printable node, int index, String text) {
        send(change("text", node.getSelector(), "i", index, "v", text));
    }

    public static void setLabel(String selector, String html, int icon) {
        send(change("label", selector, "v", html, "icon", icon));
    }

    public static void sendScrollPosition(String selector, int x, int y) {
        send(change("scroll", selector, "x", x, "y", y));
    }

    public static void sendInput(String selector, String text, boolean selected) {
        send(change("input", selector, "v", text, "sel", selected));
    }

    public static void sendEvent(String selector, EventPayload data) {
        send(change("event", selector, "d", data));
    }

    private static EventPayload change(String kind, String selector, Object... values) {
        EventPayload change = new EventPayload();
        change.put("r", kind);
        change.put("s", selector);
        change.put("t", System.currentTimeMillis());
        for (int i = 0; i + 1 < values.length; i += 2) {
            change.put((String) values[i], values[i + 1]);
        }
        return change;
    }

    private static void send(EventPayload change) {
        SdkCore core = SdkCore.getInstance();
        if (core.isEnabled() && !CaptureState.isPaused()) {
            core.getSdkConfig().add(change);
        }
    }

}
