package app.telemetry;

public final class DefaultConfig extends SettingsBase {
    /**
     * Shared instance created at class load; adds nothing to SettingsBase.
     */
    public static final DefaultConfig INSTANCE = new DefaultConfig();
}
