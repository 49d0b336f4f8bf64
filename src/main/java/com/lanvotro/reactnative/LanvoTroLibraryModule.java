package com.lanvotro.reactnative;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import org.json.JSONObject;

/**
 * The SDK's React Native module: it hands the configuration's react_native_config and each new
 * session cookie to JavaScript as device events.
 */
public final class LanvoTroLibraryModule extends ReactContextBaseJavaModule {
    /** Activities shown while the React Native app runs. */
    public static int visibleActivities;
    private static volatile ReactApplicationContext context;

    public LanvoTroLibraryModule(ReactApplicationContext reactContext) {
        super(reactContext);
        context = reactContext;
    }

    @Override
    public String getName() {
        return "LanvoTro";
    }

    static void sendStartConfigToJS(JSONObject config) {
        emit("LanvoTroStartConfig", config.toString());
    }

    static void onCookieChangeListener(String sessionCookie, String userCookie) {
        emit("LanvoTroSessionCookie", sessionCookie + ";" + userCookie);
    }

    private static void emit(String event, String data) {
        ReactApplicationContext current = context;
        if (current != null && current.hasActiveReactInstance()) {
            current.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit(event, data);
        }
    }
}
