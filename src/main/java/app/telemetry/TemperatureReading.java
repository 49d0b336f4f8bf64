package app.telemetry;

import android.hardware.SensorEvent;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class TemperatureReading extends ModelBase {

  public static TemperatureReading of(float value, int accuracy) {
    return new TemperatureSample(value, accuracy);
  }

  public abstract float getValue();

  public abstract int getAccuracy();

  /**
   * Uses only the first value and returns null when there is none. The argument must be an
   * O2SensorEvent, or the cast throws ClassCastException.
   */
  public static TemperatureReading fromSensorValues(SensorData sensorValues) {
    Float value = sensorValues.getValueAt(0);
    if(value == null) {
      return null;
    }
    return TemperatureReading.of(value, ((O2SensorEvent) sensorValues).accuracy);
  }

  public static TemperatureReading fromSensorEvent(SensorEvent sensorEvent) {
    return fromSensorValues(SensorData.fromSensorEvent(sensorEvent));
  }

  public static TypeAdapter<TemperatureReading> typeAdapter(Gson gson) {
    return new TemperatureSample.TemperatureSampleAdapter(gson);
  }
}
