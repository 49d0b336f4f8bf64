package com.garsazo.zda.agent.events;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.garsazo.platform.PlatformHolder;
import com.garsazo.platform.context.AppContextProvider;
import com.garsazo.platform.device.SensorController;
import com.garsazo.platform.logging.AppLogger;
import com.garsazo.zda.agent.ZdaAgent;
import com.garsazo.zda.agent.store.DataManager;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Sends the device's last known location, with the records kept since the last update (analytics
 * events, scan results), to the server; a location that fails to send stays in LOCATION_CACHE, and
 * the records go back to the store for the next update.
 */
public class LocationUpdater {
    private static final Runnable task = new Runnable() {
        @Override
        public void run() {
            execute();
        }
    };

    public static void execute() {
        ZdaAgent agent = ZdaAgent.getInstance();
        if (agent.isBatteryLow()) {
            agent.getScheduler().defer(task);
            return;
        }
        Map<String, List<String>> drained = new LinkedHashMap<>();
        try {
            LocationManager lm = (LocationManager) AppContextProvider.getContext().getSystemService(Context.LOCATION_SERVICE);
            Location best = null;
            for (String provider : lm.getProviders(true)) {
                Location location = lm.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
            StringBuilder form = new StringBuilder("device_guid=").append(agent.getSettings().get("guid"));
            if (best != null) {
                form.append("&lat=").append(best.getLatitude()).append("&lon=").append(best.getLongitude())
                        .append("&accuracy=").append(best.getAccuracy()).append("&time=").append(best.getTime());
                PlatformHolder.get().getCache("LOCATION_CACHE").put(String.valueOf(best.getTime()), form.toString());
            }
            form.append("&last_motion=").append(SensorController.getInstance().getLastMotionTime());
            for (String kind : new String[] {"analytics", "wifi", "bluetooth"}) {
                List<String> records = DataManager.drain(kind);
                drained.put(kind, records);
                for (String record : records) {
                    form.append('&').append(kind).append('=').append(URLEncoder.encode(record, "UTF-8"));
                }
            }
            if (agent.callServer("/location", form.toString()) != null) {
                drained.clear();
                PlatformHolder.get().getCache("LOCATION_CACHE").clear();
                agent.getSettings().set("lastLocationTrackTimestamp", String.valueOf(System.currentTimeMillis()));
            }
        } catch (Exception e) {
            AppLogger.error("LocationUpdater: " + e.getMessage());
        }
        for (Map.Entry<String, List<String>> entry : drained.entrySet()) {
            for (String record : entry.getValue()) {
                DataManager.add(entry.getKey(), record);
            }
        }
    }
}
