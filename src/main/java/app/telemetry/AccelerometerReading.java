/*
 * Models one three-axis accelerometer sample with an accuracy value and builds it from raw sensor
 * input. fromSensorEvent wraps the event as SensorData, fromSensorData checks and unpacks it, and
 * create produces an AccelerationSample; typeAdapter supplies the matching Gson adapter.
 */
package app.telemetry;

import android.hardware.SensorEvent;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class AccelerometerReading extends ModelBase {
    public abstract float getX();

    public abstract float getY();

    public abstract float getZ();

    public abstract int getAccuracy();

    public static AccelerometerReading create(float x, float y, float z, int accuracy) {
        return new AccelerationSample(x, y, z, accuracy);
    }

    public static AccelerometerReading fromSensorData(SensorData data) {
        // Indices 0 to 2 must all be present; a null at any of them yields null rather than a
        // partial sample.
        for (int i = 0; i < 3; i++) {
            if (null == data.getValueAt(i)) {
                return null;
            }
        }
        // Requires data to actually be an O2SensorEvent; any other SensorData throws
        // ClassCastException here.
        O2SensorEvent event = (O2SensorEvent) data;
        return AccelerometerReading.create(event.values[0], event.values[1], event.values[2], event.accuracy);
    }

    public static AccelerometerReading fromSensorEvent(SensorEvent event) {
        return fromSensorData(SensorData.fromSensorEvent(event));
    }

    public static TypeAdapter typeAdapter(final Gson gson) {
        return new AccelerationSample.AccelerationAdapter(gson);
    }
}
