/*
 * Holds a temperature in Celsius with an accuracy value, and gives value-based equals, hashCode
 * and toString.
 */
package app.telemetry;

abstract class TemperatureValue extends TemperatureReading {
    private final float celsius;
    private final int accuracy;

    public TemperatureValue(
            float celsius,
            int accuracy) {
        this.celsius = celsius;
        this.accuracy = accuracy;
    }

    @Override
    public int getAccuracy() {
        return accuracy;
    }

    @Override
    public float getValue() {
        return celsius;
    }

    @Override
    public String toString() {
        return "Temperature{"
                + "c=" + celsius + ", "
                + "accuracy=" + accuracy
                + "}";
    }

    /**
     * Accepts any TemperatureReading. Floats compare by bit pattern, so NaN equals NaN but 0.0f
     * differs from -0.0f.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TemperatureReading) {
            TemperatureReading that = (TemperatureReading) o;
            return (Float.floatToIntBits(this.celsius) == Float.floatToIntBits(that.getValue()))
                    && (this.accuracy == that.getAccuracy());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the float by its bit pattern to match equals, so 0.0f and -0.0f hash differently,
        // and all NaNs with the same bits hash alike.
        int h = 1;
        h *= 1000003;
        h ^= Float.floatToIntBits(celsius);
        h *= 1000003;
        h ^= accuracy;
        return h;
    }
}
