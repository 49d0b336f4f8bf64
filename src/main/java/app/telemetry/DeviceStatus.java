/*
 * Abstract model for a status with an optional active flag, an enabled flag and start and end
 * times. The Gson adapter and the builder come from concrete Keyguard classes, so callers work
 * only with this type and its Builder.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class DeviceStatus extends ModelBase implements Nameable {

  public static TypeAdapter<DeviceStatus> typeAdapter(Gson gson) {
    // Gson serializes and deserializes this abstract type through the adapter nested in
    // KeyguardManagerReportValue.
    return new KeyguardManagerReportValue.KeyguardManagerReportTypeAdapter(gson);
  }

  public static Builder builder() {
    // KeyguardReport.Builder is the concrete builder behind this abstract type.
    return new KeyguardReport.Builder();
  }

  /**
   * Boxed, so it may be null, unlike the primitive enabled flag and the times.
   */
  public abstract Boolean getActive();

  public abstract boolean isEnabled();

  public abstract long getStartTime();

  public abstract long getEndTime();

  public abstract static class Builder extends NameBuilder {

    public abstract Builder setStartTime(long startTime);

    public abstract Builder setActive(Boolean active);

    public abstract Builder setEnabled(boolean enabled);

    public abstract Builder setEndTime(long endTime);

    public abstract DeviceStatus build();
  }
}
