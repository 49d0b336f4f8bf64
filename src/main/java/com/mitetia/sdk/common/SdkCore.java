package com.mitetia.sdk.common;

import android.app.Application;

import com.mitetia.sdk.cxMeasure.CxMeasureModule;

import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The started SDK: its application and configuration, the custom passed parameters (CPPs) sent
 * with each survey, and the sampling switch.
 */
public class SdkCore {
    public static final String VERSION = "1.0.0";
    public static final String DEFAULT_CONFIGURATION_FILE = "foresee_configuration.json";

    private static final SdkCore instance = new SdkCore();

    private Application application;
    private Configuration configuration;
    private final Map<String, String> cpps = new LinkedHashMap<>();
    private boolean skipPoolingCheck = false;

    public static SdkCore getInstance() {
        return instance;
    }

    public static String getVersion() {
        return VERSION;
    }

    public synchronized void start(Application application, Configuration configuration) {
        this.application = application;
        this.configuration = configuration;
        Logging.log(Logging.LogLevel.INFO, "SDK_COMMON", "Started, version " + VERSION);
    }

    /** Starts with the configuration in the named asset file. */
    public void start(Application application, String fileName) {
        try (InputStream in = application.getAssets().open(fileName)) {
            byte[] bytes = new byte[in.available()];
            int read = 0;
            while (read < bytes.length) {
                read += in.read(bytes, read, bytes.length - read);
            }
            start(application, new Configuration(new String(bytes, "UTF-8")));
        } catch (IOException | JSONException e) {
            Logging.logWithException(Logging.LogLevel.ERROR, "SDK_COMMON", "Can't read configuration " + fileName, e);
        }
    }

    public void startWithJson(Application application, String json) {
        try {
            start(application, new Configuration(json));
        } catch (JSONException e) {
            Logging.logWithException(Logging.LogLevel.ERROR, "SDK_COMMON", "Invalid configuration", e);
        }
    }

    public synchronized Application getApplication() {
        return application;
    }

    public synchronized Configuration getConfiguration() {
        if (configuration == null) {
            throw new IllegalStateException("The SDK has not been started");
        }
        return configuration;
    }

    public boolean isOrientationUnlocked() {
        return getConfiguration().isOrientationUnlocked();
    }

    public synchronized void addCPPValue(String key, String value) {
        cpps.put(key, value);
    }

    public synchronized String getCPPValue(String key) {
        return cpps.get(key);
    }

    public synchronized void removeCPPValue(String key) {
        cpps.remove(key);
    }

    public synchronized Map<String, String> getAllCPPs() {
        return new LinkedHashMap<>(cpps);
    }

    public synchronized void setSkipPoolingCheck(boolean skip) {
        skipPoolingCheck = skip;
    }

    public synchronized boolean isSkipPoolingCheck() {
        return skipPoolingCheck;
    }

    /** Forgets the CPPs, the counted page views and events, and the contact details. */
    public void resetState() {
        synchronized (this) {
            cpps.clear();
        }
        CxMeasureModule.getInstance().resetState();
    }
}
