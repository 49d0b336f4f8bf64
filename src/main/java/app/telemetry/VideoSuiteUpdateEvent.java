/*
 * Abstract ReportableBase event that wraps one VideoTestEngineListenerEvent; its toString renders
 * as VideoSuiteListenerEvent.Update(update=...).
 */
package app.telemetry;

public abstract class VideoSuiteUpdateEvent extends ReportableBase {
    public final VideoTestEngineListenerEvent update;

    public VideoSuiteUpdateEvent(VideoTestEngineListenerEvent update) {
        this.update = update;
    }

    @Override
    public final String toString() {
        return "VideoSuiteListenerEvent.Update(update=" + this.update + ")";
    }
}
