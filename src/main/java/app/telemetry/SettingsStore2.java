/*
 * Reads and writes typed values in the SharedPreferences that SettingsStore.getPreferences returns
 * for SettingsStore.appContext; each call fetches the preferences again. Writes go through commit,
 * which finishes writing before it returns.
 */
package app.telemetry;

import android.content.SharedPreferences;

import java.util.Set;

public final class SettingsStore2 implements ReportSink {

    /**
     * Takes the default before the key, the reverse of the other getters; putLong likewise takes
     * the value first.
     */
    public final long getLong2(long defaultLong, String key) {
        return SettingsStore.getPreferences(SettingsStore.appContext).getLong(key, defaultLong);
    }

    public final String getString2(String key, String defaultString) {
        SharedPreferences prefs = SettingsStore.getPreferences(SettingsStore.appContext);
        return prefs.getString(key, defaultString);
    }

    /**
     * A ClassCastException from SettingsStore.getStringSet is logged under Settings with the key,
     * and the caller's default is returned instead.
     */
    public final Set<String> getStringSet(String key, Set<String> defaultStringSet) {
        try {
            return SettingsStore.getStringSet(key, defaultStringSet);
        } catch (ClassCastException e) {
            com.dranenor.tools.logging.Logger.logError(
                    "Settings",
                    "Error retrieving setting: " + key,
                    ErrorMessages.describeThrowable(e));
            return defaultStringSet;
        }
    }

    public final boolean getBoolean2(String key, boolean defaultBoolean) {
        return SettingsStore.getPreferences(SettingsStore.appContext).getBoolean(key, defaultBoolean);
    }

    /**
     * Same fallback around getString2, whose getString call throws ClassCastException when the key
     * holds a non-string; getString2 alone lets that exception propagate.
     */
    public final String getStringOrDefault(String key, String defaultValue) {
        try {
            return getString2(key, defaultValue);
        } catch (ClassCastException e) {
            com.dranenor.tools.logging.Logger.logError(
                    "Settings",
                    "Error retrieving setting: ".concat(key),
                    ErrorMessages.describeThrowable(e));
            return defaultValue;
        }
    }

    public final void putLong(long value, String key) {
        SharedPreferences.Editor edit = SettingsStore.getPreferences(SettingsStore.appContext).edit();
        edit.putLong(key, value);
        edit.commit();
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = SettingsStore.getPreferences(SettingsStore.appContext).edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

}
