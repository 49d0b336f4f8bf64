package com.lanvotro.instrument.internal;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The WebViews that have been given the session context; a new webview configuration makes each
 * of them get it again.
 */
public final class ViewCache {
    final Set<Integer> contextSent = ConcurrentHashMap.newKeySet();

    public void update() {
        contextSent.clear();
    }
}
