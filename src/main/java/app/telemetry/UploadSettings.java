package app.telemetry;

import android.text.TextUtils;

/**
 * Each getter reads one stored setting and falls back to a field of defaults when the setting is
 * absent or stored under a different type.
 */
public class UploadSettings {

    private final ReportConfig defaults;
    private final ReportSink source;

    public UploadSettings(ReportSink source) {
        this(source, ReportConfig.defaultConfig());
    }

    public UploadSettings(ReportSink source, ReportConfig defaults) {
        this.source = source;
        this.defaults = defaults;
    }

    /**
     * The catch covers a key stored with a non-int type. The failure is logged and the default is
     * kept.
     */
    public int getFailedBatchSize() {
        int batchSize = defaults.batchSize;
        try {
            // The int settings are read from the app-wide preferences, not from source. The
            // boolean, long and string settings further down go through source.
            batchSize = SettingsStore.getPreferences(SettingsStore.appContext)
                    .getInt("partialFailedBatch:Integer", batchSize);
        } catch (ClassCastException e) {
            com.dranenor.tools.logging.Logger.logError("Settings",
                    "Error retrieving setting: ".concat("partialFailedBatch:Integer"), ErrorMessages.describeThrowable(e));
        }
        return batchSize;
    }

    public int getMaxUploadAttempts() {
        int maxAttempts = defaults.maxAttempts;
        try {
            maxAttempts = SettingsStore.getPreferences(SettingsStore.appContext)
                    .getInt("partialFailedMaxUploadAttempt:Integer", maxAttempts);
        } catch (ClassCastException e) {
            com.dranenor.tools.logging.Logger.logError("Settings",
                    "Error retrieving setting: ".concat("partialFailedMaxUploadAttempt:Integer"),
                    ErrorMessages.describeThrowable(e));
        }
        return maxAttempts;
    }

    public int getQueueSize() {
        int queueSize = defaults.sampleIntervalMs;
        try {
            queueSize = SettingsStore.getPreferences(SettingsStore.appContext)
                    .getInt("partialFailedQueue:Integer", queueSize);
        } catch (ClassCastException e) {
            com.dranenor.tools.logging.Logger.logError("Settings",
                    "Error retrieving setting: ".concat("partialFailedQueue:Integer"), ErrorMessages.describeThrowable(e));
        }
        return queueSize;
    }

    /**
     * source must be a SettingsStore2, otherwise the cast throws ClassCastException before the try
     * block.
     */
    public boolean isSendAllReports() {
        boolean enabled = defaults.enabled;
        SettingsStore2 settings = (SettingsStore2) source;
        try {
            enabled = settings.getBoolean2("partialFailedSendAllReports:Boolean", enabled);
        } catch (ClassCastException e) {
            com.dranenor.tools.logging.Logger.logError("Settings",
                    "Error retrieving setting: ".concat("partialFailedSendAllReports:Boolean"),
                    ErrorMessages.describeThrowable(e));
        }
        return enabled;
    }

    public boolean isSendExtendedReports() {
        boolean debug = defaults.debug;
        SettingsStore2 settings = (SettingsStore2) source;
        try {
            debug = settings.getBoolean2("partialFailedSendExtendedReports:Boolean", debug);
        } catch (ClassCastException e) {
            com.dranenor.tools.logging.Logger.logError("Settings",
                    "Error retrieving setting: ".concat("partialFailedSendExtendedReports:Boolean"),
                    ErrorMessages.describeThrowable(e));
        }
        return debug;
    }

    public long getSensorWatchMaxMillis() {
        long timeoutMillis = defaults.timeoutMillis;
        SettingsStore2 settings = (SettingsStore2) source;
        try {
            // This getLong takes the default first and the key second.
            timeoutMillis = settings.getLong2(timeoutMillis, "partialFailedSensorWatchMaxMillis:Long");
        } catch (ClassCastException e) {
            com.dranenor.tools.logging.Logger.logError("Settings",
                    "Error retrieving setting: partialFailedSensorWatchMaxMillis:Long", ErrorMessages.describeThrowable(e));
        }
        return timeoutMillis;
    }

    /**
     * A null or empty stored URL falls back to defaults.url, so an empty URL cannot be configured.
     */
    public String getUrl() {
        String url = ((SettingsStore2) source).getStringOrDefault(
                "partialFailedUrl:String", null);
        if (TextUtils.isEmpty(url)) {
            url = defaults.url; // Default url
        }
        return url;
    }

    /**
     * Builds a fresh ReportConfig on every call and never modifies defaults.
     */
    public ReportConfig load() {
        ReportConfig config = new ReportConfig();
        config.url = getUrl();
        config.sampleIntervalMs = getQueueSize();
        config.batchSize = getFailedBatchSize();
        config.timeoutMillis = getSensorWatchMaxMillis();
        config.maxAttempts = getMaxUploadAttempts();
        config.enabled = isSendAllReports();
        config.debug = isSendExtendedReports();

        return config;
    }

}
