package app.telemetry;

/**
 * Equality compares through SensorReading getters, so this equals any SensorReading with the same
 * hectopascals and accuracy.
 */
abstract class PressureReading extends SensorReading {

    private final float hectopascals;
    private final int accuracy;

    public PressureReading(float hectopascals, int accuracy) {
        this.hectopascals = hectopascals;
        this.accuracy = accuracy;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SensorReading) {
            SensorReading that = (SensorReading) o;
            // Floats are compared by bit pattern, so NaN equals NaN while 0.0f and -0.0f differ.
            // hashCode uses the same bits, keeping the two consistent.
            return Float.floatToIntBits(hectopascals) == Float.floatToIntBits(that.getValue())
                    && accuracy == that.getAccuracy();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= Float.floatToIntBits(hectopascals);
        h *= 1000003;
        h ^= accuracy;
        return h;
    }

    @Override
    public int getAccuracy() {
        return accuracy;
    }

    @Override
    public float getValue() {
        return hectopascals;
    }

    @Override
    public String toString() {
        return "Pressure{hPa=" + hectopascals + ", accuracy=" + accuracy + "}";
    }
}
