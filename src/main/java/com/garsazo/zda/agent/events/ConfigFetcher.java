package com.garsazo.zda.agent.events;

import com.garsazo.platform.logging.AppLogger;
import com.garsazo.zda.agent.AgentSettings;
import com.garsazo.zda.agent.ZdaAgent;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Fetches the device's configuration from the server, keeps each value as a setting and applies
 * new task periods.
 */
public class ConfigFetcher {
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
        AgentSettings settings = agent.getSettings();
        try {
            String text = agent.callServer("/config?device_guid=" + settings.get("guid"), null);
            if (text == null) {
                return;
            }
            JSONObject config = new JSONObject(text);
            for (Iterator<String> keys = config.keys(); keys.hasNext(); ) {
                String key = keys.next();
                settings.set(key, config.getString(key));
            }
            EventScheduler events = agent.getEvents();
            if (events != null) {
                if (config.has("configPeriod")) events.rescheduleConfig(config.getInt("configPeriod"));
                if (config.has("locationPeriod")) events.rescheduleLocationUpdate(config.getInt("locationPeriod"), null);
                if (config.has("scanPeriod")) events.rescheduleScanTriggers(config.getInt("scanPeriod"));
                if (config.has("bleScanPeriod")) events.rescheduleScanBleTriggers(config.getInt("bleScanPeriod"));
            }
            settings.set("lastConfigPollTimestamp", String.valueOf(System.currentTimeMillis()));
        } catch (Exception e) {
            AppLogger.error("ConfigFetcher: " + e.getMessage());
        }
    }
}
