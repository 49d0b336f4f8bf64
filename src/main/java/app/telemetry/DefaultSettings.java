package app.telemetry;

public final class DefaultSettings extends ConfigBase {

    /**
     * Shared instance created when the class loads. The implicit public constructor still allows
     * others.
     */
    public static final DefaultSettings INSTANCE = new DefaultSettings();
}
