package app.telemetry;

import android.hardware.SensorEvent;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class SensorReading2 extends ModelBase {

  public static SensorReading2 of(float value, int accuracy) {
    return new TemperatureSample(value, accuracy);
  }

  public abstract float getValue();

  public abstract int getAccuracy();

  /**
   * Uses only the first value and returns null when there is none. The argument must be an
   * O2SensorEvent, or the cast throws ClassCastException.
   */
  public static SensorReading2 fromSensorValues(SensorReading3 sensorValues) {
    Float value = sensorValues.getValueAt(0);
    if(value == null) {
      return null;
    }
    return SensorReading2.of(value, ((O2SensorEvent) sensorValues).accuracy);
  }

  public static SensorReading2 fromSensorEvent(SensorEvent sensorEvent) {
    return fromSensorValues(SensorReading3.fromSensorEvent(sensorEvent));
  }

  public static TypeAdapter<SensorReading2> typeAdapter(Gson gson) {
    return new TemperatureSample.TemperatureSampleAdapter(gson);
  }
}
