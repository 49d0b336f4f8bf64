package com.garsazo.zda.agent;

import android.content.Context;
import android.content.SharedPreferences;

import com.garsazo.platform.context.AppContextProvider;

import java.util.Map;
import java.util.TreeMap;

/**
 * The agent's settings, kept in the "ZDAAgentSettings" preferences: the server address, the
 * device guid, the task periods, the user's toggles. A null value removes the setting.
 */
public class AgentSettings {
    private SharedPreferences prefs;

    public synchronized void load() {
        prefs = AppContextProvider.getContext().getSharedPreferences("ZDAAgentSettings", Context.MODE_PRIVATE);
    }

    private SharedPreferences prefs() {
        if (prefs == null) {
            load();
        }
        return prefs;
    }

    public synchronized void set(String key, String value) {
        if (value == null) {
            prefs().edit().remove(key).commit();
        } else {
            prefs().edit().putString(key, value).commit();
        }
    }

    public synchronized String get(String key) {
        return prefs().getString(key, null);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public int getInt(String key, int defaultValue) {
        try {
            String value = get(key);
            return value == null ? defaultValue : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    @SuppressWarnings("unchecked")
    public synchronized Map<String, String> all() {
        return new TreeMap<>((Map<String, String>) prefs().getAll());
    }
}
