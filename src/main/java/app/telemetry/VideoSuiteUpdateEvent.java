package app.telemetry;

public abstract class VideoSuiteUpdateEvent extends ReportableBase {
    public final ProgressEvent update;

    public VideoSuiteUpdateEvent(ProgressEvent update2) {
        this.update = update2;
    }

    @Override
    public final String toString() {
        // The label reads VideoSuiteListenerEvent.Update, not this class's name.
        return "VideoSuiteListenerEvent.Update(update=" + this.update + ")";
    }
}
