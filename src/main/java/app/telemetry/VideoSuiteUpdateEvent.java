package app.telemetry;

public abstract class VideoSuiteUpdateEvent extends ReportableBase {
    public final ConfigBase update;

    public VideoSuiteUpdateEvent(ConfigBase update2) {
        this.update = update2;
    }

    @Override
    public final String toString() {
        // The label reads VideoSuiteListenerEvent.Update, not this class's name.
        return "VideoSuiteListenerEvent.Update(update=" + this.update + ")";
    }
}
