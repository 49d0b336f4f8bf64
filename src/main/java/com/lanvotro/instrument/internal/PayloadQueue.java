package com.lanvotro.instrument.internal;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Offline mode: beacons are kept here instead of being posted, and posted together by update().
 */
public final class PayloadQueue {
    private final SdkCore core;
    private final List<Entry> entries = new ArrayList<>();
    private int maxEntries = 50;
    private String lastSent;

    private static final class Entry {
        final byte[] body;
        final String query;
        final long timestamp;
        final CompletionCallback<String> callback;

        Entry(byte[] body, String query, long timestamp, CompletionCallback<String> callback) {
            this.body = body;
            this.query = query;
            this.timestamp = timestamp;
            this.callback = callback;
        }
    }

    public PayloadQueue(SdkCore core) {
        this.core = core;
    }

    /** Applies the offline block: queuing on or off and how many beacons are kept. */
    public void configure(JSONObject offline) {
        Flags.useQueue = offline != null && offline.optBoolean("enabled", false);
        if (offline != null) {
            maxEntries = offline.optInt("max_items", maxEntries);
        }
    }

    public synchronized void enqueue(byte[] body, String query, long timestamp) {
        enqueue(body, query, timestamp, false, null);
    }

    public synchronized void enqueue(byte[] body, String query, long timestamp, boolean digest, CompletionCallback<String> callback) {
        entries.add(new Entry(body, query, timestamp, callback));
    }

    /** True once more beacons are kept than the configuration allows. */
    public synchronized boolean needsFlush() {
        return entries.size() > maxEntries;
    }

    /** Drops the oldest kept beacon to make room; the key is that of the one just added. */
    public synchronized void markSent(String key) {
        lastSent = key;
        if (!entries.isEmpty()) {
            entries.remove(0);
        }
    }

    /** Posts every kept beacon to the collector. */
    public void update() {
        RemoteConfig config = core.getResult();
        String url = config != null ? config.getReportUrl() : null;
        if (StringUtils.isBlank(url)) {
            return;
        }
        List<Entry> toSend;
        synchronized (this) {
            toSend = new ArrayList<>(entries);
            entries.clear();
        }
        for (final Entry entry : toSend) {
            new HttpRequest(url + "?" + entry.query, response -> {
                if (entry.callback != null && response != null) {
                    entry.callback.onComplete(response.body);
                }
            }).setMethod("POST").setBody(entry.body).send();
        }
    }
}
