/*
 * Holds one immutable accelerometer sample: three axis floats and an integer accuracy, set once in
 * the constructor and returned by the getters. equals, hashCode and toString all work on those
 * four values. Equality is checked against any AccelerometerReading, read through its getters.
 */
package app.telemetry;

abstract class AccelerationReading extends AccelerometerReading {

    public AccelerationReading(float x, float y, float z, int accuracy) {
        this.axisX = x;
        this.axisY = y;
        this.axisZ = z;
        this.accuracy = accuracy;
    }

    private final float axisX;
    private final float axisY;
    private final float axisZ;
    private final int accuracy;

    @Override
    public float getX() {
        return axisX;
    }

    @Override
    public float getY() {
        return axisY;
    }

    @Override
    public float getZ() {
        return axisZ;
    }

    @Override
    public int getAccuracy() {
        return accuracy;
    }

    /**
     * Floats are compared by their bit patterns, so NaN equals NaN while 0.0f and -0.0f differ,
     * which matches the bits that hashCode mixes in.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AccelerometerReading) {
            AccelerometerReading that = (AccelerometerReading) o;
            return (Float.floatToIntBits(this.axisX) == Float.floatToIntBits(that.getX()))
                    && (Float.floatToIntBits(this.axisY) == Float.floatToIntBits(that.getY()))
                    && (Float.floatToIntBits(this.axisZ) == Float.floatToIntBits(that.getZ()))
                    && (this.accuracy == that.getAccuracy());
        }
        return false;
    }

    /**
     * Starts at 1, then for each field in the order equals uses, multiplies by 1000003 and XORs in
     * the field's bits, so equal readings always give equal hashes.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(axisX);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(axisY);
        h$ *= 1000003;
        h$ ^= Float.floatToIntBits(axisZ);
        h$ *= 1000003;
        h$ ^= accuracy;
        return h$;
    }

    @Override
    public String toString() {
        return "Acceleration{"
                + "x=" + axisX + ", "
                + "y=" + axisY + ", "
                + "z=" + axisZ + ", "
                + "accuracy=" + accuracy
                + "}";
    }
}
