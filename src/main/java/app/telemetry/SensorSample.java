/*
 * Abstract value type for a sensor reading with a float value and an int count; its factories and
 * its Gson adapter all come from HumiditySensorReport.
 */
package app.telemetry;

import android.hardware.SensorEvent;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Value class to represent a sensor sample.
 */
public abstract class SensorSample extends ModelBase {
  public abstract int getCount();
  public abstract float getValue();

  public SensorSample() {
  }

  public static SensorSample create(final float value, final int count) {
    return new HumiditySensorReport(value, count);
  }

  public static SensorSample fromSample(final SensorData sample) {
    final Float value = sample.getValueAt(0);
    // Returns null when index 0 holds no value. Otherwise the sample must be an O2SensorEvent,
    // whose accuracy becomes the count, or the cast throws.
    return value == null ? null : create(value, ((O2SensorEvent)sample).accuracy);
  }

  public static SensorSample fromSensorEvent(final SensorEvent event) {
    return fromSample(SensorData.fromSensorEvent(event));
  }

  public static TypeAdapter createTypeAdapter(Gson gson) {
    return new HumiditySensorReport.HumiditySensorReportAdapter(gson);
  }
}
