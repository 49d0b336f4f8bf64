package app.telemetry;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Static helpers over one SharedPreferences file. Every method except getPreferences reads
 * appContext, so it must be set before use.
 */
public abstract class SettingsStore {

    /** Holds the name of settings file */
    public static final AtomicReference<String> settingsName;

    /** Application context */
    public static volatile Context appContext = null;

    static {
        // This is the default file name. It can be swapped through the AtomicReference, and later
        // calls then open the new file.
        settingsName = new AtomicReference<>("SpeedTestSettings");
    }

    /**
     * Gets SharedPreferences for the Settings file for given context.
     *
     * @return SharedPreferences instance
     */
    public static SharedPreferences getPreferences(final Context appContext) {
        // Mode 0 is MODE_PRIVATE.
        return appContext.getSharedPreferences(settingsName.get(), 0);
    }

    /**
     * Gets a StringSet preference of given key
     */
    public static Set<String> getStringSet(final String key, final Set<String> defValues) {
        return getPreferences(appContext).getStringSet(key, defValues);
    }

    /**
     * Saves a float preference of the given key
     */
    public static void setFloat(final String key, final float value) {
        // apply() writes asynchronously, while the other setters use commit() and block until
        // written.
        final SharedPreferences.Editor editor = getPreferences(appContext).edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    /**
     * Saves a string preference of the given key
     */
    public static void setString(final String key, final String value) {
        final SharedPreferences.Editor editor = getPreferences(appContext).edit();
        editor.putString(key, value);
        // commit() blocks until written, but its success result is dropped here.
        editor.commit();
    }

    /**
     * Saves a string set preference of given key and returns true if successful
     */
    public static boolean setStringSet(final String key, final Set<String> value) {
        return getPreferences(appContext).edit().putStringSet(key, value).commit();
    }

    /**
     * Stores a location for later retrieval
     *
     * @param locKey Prefix for location properties
     * @param loc the location to store, supplying null will delete the location data for supplied key
     */
    public static void storeLocation(final String locKey, final LocationSample loc) {
        // A null location removes all four keys under the prefix. For example, prefix "home"
        // clears "home_source", "home_lat", "home_lon" and "home_last_update".
        if (loc == null) {
            SharedPreferences.Editor editor = getPreferences(appContext).edit();
            editor.remove(locKey.concat("_source"));
            editor.remove(locKey.concat("_lat"));
            editor.remove(locKey.concat("_lon"));
            editor.remove(locKey.concat("_last_update"));
            editor.commit();
        } else {
            SharedPreferences.Editor editor = getPreferences(appContext).edit();
            // The stored source code is 0 for source type 1, 1 for type 2, and -1 for anything
            // else.
            switch (loc.sourceType) {
                case 1:
                    editor.putInt(locKey.concat("_source"), 0);
                    break;
                case 2:
                    editor.putInt(locKey.concat("_source"), 1);
                    break;
                default:
                    editor.putInt(locKey.concat("_source"), -1);
                    break;
            }
            // Coordinates are narrowed to float, keeping only about seven significant digits.
            editor.putFloat(locKey.concat("_lat"), (float) loc.latitude);
            editor.putFloat(locKey.concat("_lon"), (float) loc.longitude);
            // Stored as epoch milliseconds, so timestamp must not be null.
            editor.putLong(locKey.concat("_last_update"), loc.timestamp.getTime());
            editor.commit();
        }
    }
}
