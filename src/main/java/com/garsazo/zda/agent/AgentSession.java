package com.garsazo.zda.agent;

import com.garsazo.analytics.event.AnalyticsEvent;
import com.garsazo.zda.agent.store.DataManager;
import com.garsazo.zda.client.api.CustomDataItem;
import com.garsazo.zda.client.api.ResultCallback;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The running agent's answers to its clients. Settings come back as "name=value"; a setting that
 * is not there answers with status -1. Server calls run off the caller's thread.
 */
public class AgentSession {
    private final AgentSettings settings;
    private final Map<String, List<ResultCallback>> subscribers = new HashMap<>();
    private final List<Thread> requests = new ArrayList<>();

    AgentSession(AgentSettings settings) {
        this.settings = settings;
    }

    public void requestStatus(ResultCallback callback) {
        callback.onResult(0, ZdaAgent.getInstance().getState().name());
    }

    public void sendCustomData(String instance, CustomDataItem[] data, int status, ResultCallback callback) {
        for (CustomDataItem item : data) {
            DataManager.put("custom/" + instance, item.key, item.value);
        }
        callback.onResult(status, instance);
    }

    public int submitRequest(String method, int requestId, String json, ResultCallback callback) {
        serverCall(requestId, "/" + method, "json=" + encode(json), callback);
        return requestId;
    }

    public void setLowPowerMode(boolean lowPowerMode) {
        settings.set("lowPowerMode", String.valueOf(lowPowerMode));
    }

    public void sendEvent(String name) {
        new AnalyticsEvent(AnalyticsEvent.EventType.CUSTOM).record(name);
    }

    public void requestSettings(ResultCallback callback) {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> setting : settings.all().entrySet()) {
            text.append(setting.getKey()).append('=').append(setting.getValue()).append('\n');
        }
        callback.onResult(0, text.toString());
    }

    public void lookup(String addrMode, String addressLine, ResultCallback callback) {
        serverCall(0, "/lookup", "mode=" + encode(addrMode) + "&address=" + encode(addressLine), callback);
    }

    public void setSetting(String id, String name, String value, ResultCallback callback) {
        settings.set(name, value);
        callback.onResult(0, id);
    }

    public void setEnabled(String path, boolean value, ResultCallback callback) {
        settings.set(path, String.valueOf(value));
        callback.onResult(0, path + "=" + value);
    }

    public void putData(String mime, String instance, String data, ResultCallback callback) {
        DataManager.put(mime, instance, data);
        callback.onResult(0, instance);
        List<ResultCallback> listeners;
        synchronized (subscribers) {
            listeners = subscribers.get(mime) == null ? null : new ArrayList<>(subscribers.get(mime));
        }
        if (listeners != null) {
            for (ResultCallback listener : listeners) {
                listener.onResult(0, data);
            }
        }
    }

    public void putValue(String key, String value, ResultCallback callback) {
        putData("values", key, value, callback);
    }

    public void getSetting(String key, ResultCallback callback) {
        String value = settings.get(key);
        callback.onResult(value == null ? -1 : 0, key + "=" + (value == null ? "" : value));
    }

    public void getValue(String path, String key, ResultCallback callback) {
        String value = DataManager.get(path, key);
        callback.onResult(value == null ? -1 : 0, value == null ? "" : value);
    }

    public void remove(String instance, ResultCallback callback) {
        callback.onResult(DataManager.remove(instance) ? 0 : -1, instance);
    }

    public void removeSetting(String key, ResultCallback callback) {
        settings.set(key, null);
        callback.onResult(0, key);
    }

    public void fetchIndexed(String instance, int status, ResultCallback callback) {
        List<String> records = new ArrayList<>(DataManager.fetch(instance).values());
        callback.onResult(status < records.size() ? 0 : -1, status < records.size() ? records.get(status) : "");
    }

    public void fetch(String mime, ResultCallback callback) {
        StringBuilder text = new StringBuilder();
        for (String record : DataManager.fetch(mime).values()) {
            text.append(record).append('\n');
        }
        callback.onResult(0, text.toString());
    }

    public void fetchRange(String instance, int status, int command, ResultCallback callback) {
        List<String> records = new ArrayList<>(DataManager.fetch(instance).values());
        StringBuilder text = new StringBuilder();
        for (int i = Math.max(0, status); i < Math.min(records.size(), status + command); i++) {
            text.append(records.get(i)).append('\n');
        }
        callback.onResult(0, text.toString());
    }

    public void abort() {
        synchronized (requests) {
            for (Thread request : requests) {
                request.interrupt();
            }
            requests.clear();
        }
    }

    public void subscribe(String mime, ResultCallback callback) {
        synchronized (subscribers) {
            if (!subscribers.containsKey(mime)) {
                subscribers.put(mime, new ArrayList<ResultCallback>());
            }
            subscribers.get(mime).add(callback);
        }
    }

    public void unsubscribe(String mime, ResultCallback callback) {
        synchronized (subscribers) {
            List<ResultCallback> listeners = subscribers.get(mime);
            if (listeners != null) {
                listeners.remove(callback);
                if (listeners.isEmpty()) {
                    subscribers.remove(mime);
                }
            }
        }
        callback.onResult(0, mime);
    }

    private void serverCall(final int requestId, final String path, final String form, final ResultCallback callback) {
        Thread request = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String response = ZdaAgent.getInstance().callServer(path, form);
                    callback.onResult(response == null ? -1 : requestId, response == null ? "no server" : response);
                } catch (Exception e) {
                    callback.onResult(-1, String.valueOf(e.getMessage()));
                } finally {
                    synchronized (requests) {
                        requests.remove(Thread.currentThread());
                    }
                }
            }
        });
        synchronized (requests) {
            requests.add(request);
        }
        request.start();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text == null ? "" : text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
