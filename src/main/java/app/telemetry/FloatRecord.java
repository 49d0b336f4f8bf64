/*
 * Wraps its float in a VideoTestProgress before handing it to VideoSuiteUpdateEvent.
 */
package app.telemetry;

public final class FloatRecord extends VideoSuiteUpdateEvent{
  public FloatRecord(float value) {
    super(new VideoTestProgress(value));
  }
}
