package com.ixnotec.profile;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Holds data collection requests and sends them together once per interval, or at once for an
 * interval of 0.
 */
class SyncQueue {

    private final long intervalMs;
    private final ArrayList<SyncRequest> queue = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable flusher = new Runnable() {
        @Override
        public void run() {
            flush();
        }
    };

    SyncQueue(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    void addToQueue(SyncRequest request) {
        queue.add(request);
        if (intervalMs == 0) {
            flush();
        } else if (queue.size() == 1) {
            handler.postDelayed(flusher, intervalMs);
        }
    }

    void flush() {
        handler.removeCallbacks(flusher);
        ArrayList<SyncRequest> requests = new ArrayList<>(queue);
        queue.clear();
        for (SyncRequest request : requests) {
            request.makeRequest(null, null);
        }
    }
}
