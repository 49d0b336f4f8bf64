package app.telemetry;

/**
 * Touch event traits: UI automation use, virtual input device, and duration.
 */
public interface TouchEventInfo {

  boolean isUsingUiAutomation();

  boolean isInputDeviceVirtual();

  /** @return Touch duration in milliseconds. */
  long touchDurationMillis();

}
