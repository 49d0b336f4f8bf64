/*
 * Wraps a VideoSuiteUpdateEvent in a final public field and renders it inside a fixed toString
 * label.
 */
package app.telemetry;

public abstract class VideoStageUpdateEvent extends ReportableMarker {

	public final VideoSuiteUpdateEvent update;

	public VideoStageUpdateEvent(VideoSuiteUpdateEvent update) {
		this.update = update;
	}

	@Override
	public final String toString() {
		return "VideoStageListenerEvent.Update(update=" + update + ")";
	}
}
