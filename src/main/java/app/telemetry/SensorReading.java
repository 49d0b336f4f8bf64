/*
 * Models one float value with an accuracy. It converts a SensorEvent through SensorData, and
 * creates PressureReading2 instances.
 */
package app.telemetry;

import android.hardware.SensorEvent;

public abstract class SensorReading extends ModelBase {

    public abstract float getValue();
    public abstract int getAccuracy();

    public static SensorReading fromSensorEvent(SensorEvent event) {
        SensorData reading = SensorData.fromSensorEvent(event);
        return fromReading(reading);
    }

    public static SensorReading fromReading(SensorData reading) {
        // Only the value at index 0 is used; if it is null, no reading is made and null is
        // returned.
        Float value = reading.getValueAt(0);
        // Accuracy is read from the O2SensorEvent the reading is cast to.
        return value == null ? null : create(value, ((O2SensorEvent) reading).accuracy);
    }

    public static com.google.gson.TypeAdapter typeAdapterFactory(com.google.gson.Gson gson) {
        return new PressureReading2.PressureTypeAdapter(gson);
    }

    public static SensorReading create(float value, int accuracy) {
        return new PressureReading2(value, accuracy);
    }
}
