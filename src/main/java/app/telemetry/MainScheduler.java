package app.telemetry;

/**
 * Scheduler built on DefaultSettings.INSTANCE; INSTANCE is a shared copy.
 */
public final class MainScheduler extends VideoSuiteUpdateEvent {

    public MainScheduler() {
        super(DefaultSettings.INSTANCE);
    }

    public final static MainScheduler INSTANCE = new MainScheduler();
}
