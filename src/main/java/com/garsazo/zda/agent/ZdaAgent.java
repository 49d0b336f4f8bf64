package com.garsazo.zda.agent;

import com.garsazo.platform.PlatformHolder;
import com.garsazo.platform.device.BatteryListener;
import com.garsazo.platform.logging.AppLogger;
import com.garsazo.zda.agent.events.EventScheduler;
import com.garsazo.zda.agent.events.EventSchedulerAndroidImpl;
import com.garsazo.zda.client.api.ResultCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The location/inbox agent: its settings, its session with clients, the periodic tasks it
 * schedules (configuration, location updates, Wifi and Bluetooth trigger scans) and its calls to
 * the server named by the "serverUrl" setting.
 */
public class ZdaAgent {
    public enum AgentState { STOPPED, ACTIVE }

    public interface AgentListener {
        void onAgentStateChanged(AgentState newState);
    }

    /** Tasks put off while the battery is low; a battery change runs them again. */
    public static class Scheduler {
        private final List<Runnable> pending = new ArrayList<>();

        public synchronized void defer(Runnable task) {
            if (!pending.contains(task)) {
                pending.add(task);
            }
        }

        public synchronized int getPendingCount() {
            return pending.size();
        }

        public void runPending(final ResultCallback done) {
            final List<Runnable> tasks;
            synchronized (this) {
                tasks = new ArrayList<>(pending);
                pending.clear();
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (Runnable task : tasks) {
                        task.run();
                    }
                    if (done != null) {
                        done.onResult(0, "");
                    }
                }
            }).start();
        }
    }

    private static ZdaAgent instance;

    private final AgentSettings settings = new AgentSettings();
    private final List<AgentListener> listeners = new CopyOnWriteArrayList<>();
    private final Scheduler scheduler = new Scheduler();
    private EventSchedulerAndroidImpl events;
    private AgentSession session;
    private AgentState state = AgentState.STOPPED;

    public static synchronized ZdaAgent getInstance() {
        if (instance == null) {
            instance = new ZdaAgent();
        }
        return instance;
    }

    public AgentSettings getSettings() {
        return settings;
    }

    public synchronized AgentState getState() {
        return state;
    }

    public synchronized AgentSession getSession() {
        return session;
    }

    public boolean isRunning() {
        return getState() == AgentState.ACTIVE;
    }

    public Scheduler getScheduler() {
        return scheduler;
    }

    public synchronized EventScheduler getEvents() {
        return events;
    }

    public void addListener(AgentListener listener) {
        listeners.add(listener);
    }

    public void removeListener(AgentListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        synchronized (this) {
            if (state == AgentState.ACTIVE) {
                return;
            }
            settings.load();
            if (settings.get("guid") == null) {
                settings.set("guid", UUID.randomUUID().toString());
            }
            events = new EventSchedulerAndroidImpl();
            events.start();
            events.scheduleConfig(settings.getInt("configPeriod", 3600), 0);
            if (settings.getBoolean("locationEnabled", true)) {
                events.scheduleLocationUpdate(settings.getInt("locationPeriod", 900), 60, null);
            }
            events.scheduleScanTriggers(settings.getInt("scanPeriod", 300), 30);
            events.scheduleScanBleTriggers(settings.getInt("bleScanPeriod", 300), 45);
            events.scheduleDevicePushOneShot(5);
            session = new AgentSession(settings);
            state = AgentState.ACTIVE;
        }
        AppLogger.info("Agent started, device " + settings.get("guid"));
        notifyListeners(AgentState.ACTIVE);
    }

    public void stop() {
        synchronized (this) {
            if (state == AgentState.STOPPED) {
                return;
            }
            events.stop();
            session = null;
            state = AgentState.STOPPED;
        }
        notifyListeners(AgentState.STOPPED);
    }

    private void notifyListeners(AgentState newState) {
        for (AgentListener listener : listeners) {
            listener.onAgentStateChanged(newState);
        }
    }

    public void trimMemory() {
        PlatformHolder.get().getCache("LOCATION_CACHE").clear();
    }

    public void onBatteryChanged() {
        AppLogger.debug("Battery " + BatteryListener.getInstance().getLevel() + "%, charging " + BatteryListener.getInstance().isCharging());
    }

    /** True while the battery is under 15% and not charging: network tasks wait for a change. */
    public boolean isBatteryLow() {
        BatteryListener battery = BatteryListener.getInstance();
        return battery.isStatusReceived() && battery.getLevel() < 15 && !battery.isCharging();
    }

    /**
     * Calls the server: a GET when form is null, else a form POST. Returns the response text, or
     * null when no server is set.
     */
    public String callServer(String path, String form) throws IOException {
        String server = settings.get("serverUrl");
        if (server == null) {
            AppLogger.warn("No serverUrl setting, not calling " + path);
            return null;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server + path).openConnection();
        try {
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(form.getBytes("UTF-8"));
                out.close();
            }
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException(path + ": HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
