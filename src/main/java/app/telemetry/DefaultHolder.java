package app.telemetry;

public final class DefaultHolder extends SettingsBase {
    /**
     * Created once, when the class is initialised, and shared by every caller that reads this
     * field.
     */
    public final static DefaultHolder DEFAULT = new DefaultHolder();
}
