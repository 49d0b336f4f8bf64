package app.telemetry;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

/**
 * Its instance methods cast this to O2SensorEvent, so calling them on any other subclass throws
 * ClassCastException.
 */
public abstract class SensorData {

    /**
     * Copies values because Android may reuse a SensorEvent and its array after the callback. A
     * null array becomes an empty one.
     */
    public static O2SensorEvent fromSensorEvent(SensorEvent sensorEvent) {
        float[] values = sensorEvent.values;
        int len = values == null ? 0 : values.length;
        float[] valuesCopy = new float[len];
        if (len > 0) {
            System.arraycopy(values, 0, valuesCopy, 0, len);
        }
        return new O2SensorEvent(valuesCopy, sensorEvent.sensor, sensorEvent.accuracy,
                sensorEvent.timestamp);
    }

    /**
     * @return the value present at the given position, or null if it is absent, NaN or infinite
     */
    public final Float getValueAt(int pos) {
        O2SensorEvent self = (O2SensorEvent) this;
        // Positions past the end give null. A negative pos throws ArrayIndexOutOfBoundsException.
        Float value = self.values.length <= pos ? null : self.values[pos];
        if (value == null || value.isNaN() || value.isInfinite()) {
            return null;
        }
        return value;
    }

    /**
     * Get the underlying sensor's name, or null if the sensor is not present.
     */
    public final String getSensorName() {
        Sensor sensor = ((O2SensorEvent) this).sensor;
        if (sensor == null) {
            return null;
        }
        return sensor.getName();
    }

    /**
     * Get the underlying sensor's vendor, or null if the sensor is not present.
     */
    public final String getVendor() {
        Sensor sensor = ((O2SensorEvent) this).sensor;
        if (sensor == null) {
            return null;
        }
        return sensor.getVendor();
    }
}
