/*
 * Polls for configuration changes while hot reload is on: applyConfig takes the hot_reload
 * section, sets the flag and interval and starts a Timer whose task fetches the SDK config's
 * report URL, and fetchListener asks the SDK config to refresh when the fetched JSON differs from
 * requireSession().
 */
package com.lanvotro.instrument.internal;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public final class ConfigSyncer {
    final SdkCore components;
    /**
     * Seconds between polls, default 10: a value of 10 gives a first fetch after 10000 ms and then
     * one every 10000 ms; Timer.schedule rejects a period of zero or less.
     */
    private int intervalSec = 10;
    private Timer timer;
    boolean enabled;

    public ConfigSyncer(SdkCore sessionManager) {
        components = sessionManager;
    }

    /**
     * Refreshes only when the body parses as JSON whose string form differs from the session's;
     * blank bodies, a paused capture, an inactive SDK and parse errors are all dropped silently.
     */
    final CompletionCallback fetchListener = new CompletionCallback() {
        @Override
        public final void onComplete(Object obj) {
            HttpRequest.HttpResponse response = (HttpRequest.HttpResponse) obj;
            try {
                if (response != null && !StringUtils.isBlank(response.body) && !CaptureState.isPaused() && components.isSdkActive()) {
                    JSONObject cfgDecoded = new JSONObject(response.body);
                    if (!components.requireSession().toString().equals(cfgDecoded.toString())) {
                        if (components.isEnabled()) {
                            components.getSdkConfig().refresh(true);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
    };

    final void applyConfig(JSONObject data) {
        if (data != null) {
            enabled = data.optBoolean("enabled", enabled);
            intervalSec = data.optInt("interval_sec", intervalSec);
        } else {
            // A null section turns polling off; the running task sees the cleared flag and cancels
            // itself on its next tick.
            enabled = false;
        }
        if (enabled) {
            // Cancelling the old Timer first keeps a reapplied config from leaving two timers
            // polling.
            if (timer != null) {
                timer.cancel();
            }
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public final void run() {
                    try {
                        if (!enabled || CaptureState.isStopped() || !components.isSdkActive()) {
                            cancel();
                            return;
                        }
                        if (!CaptureState.isPaused()) {
                            String getConfigUrl = components.getSdkConfig().getReportUrl();
                            new HttpRequest(getConfigUrl, fetchListener).prepare().execute();
                        }
                    } catch (Exception ignored) {
                    }
                }
            }, intervalSec * 1000, intervalSec * 1000);
        }
    }
}
