package com.lanvotro.instrument.internal;

import android.view.View;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Windows added over a captured page (dialogs, menus): each is captured on its own and sent as a
 * replay change at its place in the window order; removed windows and rotations are sent too.
 */
public final class WindowScanner {
    private static final Map<Integer, Integer> indexByHash = new ConcurrentHashMap<>();

    private WindowScanner() {
    }

    /**
     * Captures the window and sends it as the index-th window of the page; the writer, with the
     * scroll positions it found, goes to the callback.
     */
    public static Printable scan(View window, String marker, int index, CompletionCallback<ViewTreeWriter> callback) {
        Printable root = ViewRegistry.capture(window, new DeferredBatch(MediaCache.getInstance(), null));
        ViewTreeWriter writer = new ViewTreeWriter(root);
        String html = writer.serialize();
        indexByHash.put(window.hashCode(), index);
        EventPayload change = new EventPayload();
        change.put("r", "window");
        change.put("i", index);
        change.put("m", marker);
        change.put("v", html);
        send(change);
        if (callback != null) {
            callback.onComplete(writer);
        }
        return root;
    }

    /** The window index of a window's view hash, or -1. */
    public static int find(int viewHash) {
        Integer index = indexByHash.get(viewHash);
        return index != null ? index : -1;
    }

    public static void release(int index) {
        if (index >= 0) {
            removeWindow(index);
        }
    }

    public static void removeWindow(int index) {
        indexByHash.values().remove(index);
        EventPayload change = new EventPayload();
        change.put("r", "rmwindow");
        change.put("i", index);
        send(change);
    }

    /** The page turned: 0 or 90 degrees. */
    public static void setRotation(int rotation) {
        EventPayload change = new EventPayload();
        change.put("r", "rotate");
        change.put("v", rotation);
        send(change);
    }

    private static void send(EventPayload change) {
        SdkCore core = SdkCore.getInstance();
        if (core.isEnabled()) {
            core.getSdkConfig().add(change);
        }
    }
}
