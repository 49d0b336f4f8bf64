/*
 * Holds one sensor reading in final fields, with equality and hashing based on the contents of the
 * value array rather than on its identity.
 */
package app.telemetry;

import android.hardware.Sensor;

import java.util.Arrays;

public final class O2SensorEvent extends SensorData {
    public final int accuracy;
    public final Sensor sensor;
    public final long timestamp;
    /**
     * Stored as given without copying, so later changes the caller makes to the array show through
     * here and alter equals and hashCode.
     */
    public final float[] values;

    public O2SensorEvent(float[] values, Sensor sensor, int accuracy, long timestamp) {
        this.values = values;
        this.sensor = sensor;
        this.accuracy = accuracy;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SensorData) {
            SensorData other = (SensorData) obj;
            // Arrays.equals compares element by element, so two events with distinct arrays
            // holding the same floats match.
            if (Arrays.equals(this.values, other instanceof O2SensorEvent ? ((O2SensorEvent) other).values : ((O2SensorEvent) other).values)) {
                Sensor sensor = this.sensor;
                if (sensor == null ? ((O2SensorEvent) other).sensor == null : sensor.equals(((O2SensorEvent) other).sensor)) {
                    int accuracy = this.accuracy;
                    O2SensorEvent event = (O2SensorEvent) other;
                    if (accuracy == event.accuracy && this.timestamp == event.timestamp) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by XOR and then multiplication by 1000003, in the same order
        // equals checks the fields.
        int hashCode = (Arrays.hashCode(this.values) ^ 1000003) * 1000003;
        Sensor sensor = this.sensor;
        int hashCode2 = ((((sensor == null ? 0 : sensor.hashCode()) ^ hashCode) * 1000003) ^ this.accuracy) * 1000003;
        long timestamp = this.timestamp;
        // The long timestamp is reduced to an int by XORing its upper 32 bits into its lower 32,
        // as Long.hashCode does.
        return ((int) (timestamp ^ (timestamp >>> 32))) ^ hashCode2;
    }

    @Override
    public String toString() {
        return "O2SensorEvent{values=" + Arrays.toString(this.values) + ", sensor=" + this.sensor + ", accuracy=" + this.accuracy + ", timestamp=" + this.timestamp + "}";
    }
}
