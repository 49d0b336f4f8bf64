/*
 * Immutable three-axis magnetic reading with sensor name, vendor and accuracy, exposed through
 * SensorVector's getters. equals compares against any SensorVector through those getters, and
 * hashCode folds the same six values in the same order, so the two stay consistent. Name and
 * vendor may be null.
 */
package app.telemetry;

abstract class MagneticFieldReading extends SensorVector {
    private final float magneticX;
    private final float magneticY;
    private final float magneticZ;
    private final String sensorName;
    private final String vendor;
    private final int accuracy;

    /**
     * Stores values as given; name and vendor may be null, and the floats are not range-checked.
     */
    public MagneticFieldReading(float magneticX, float magneticY, float magneticZ, String sensorName, String vendor, int accuracy) {
        this.magneticX = magneticX;
        this.magneticY = magneticY;
        this.magneticZ = magneticZ;
        this.sensorName = sensorName;
        this.vendor = vendor;
        this.accuracy = accuracy;
    }

    @Override
    public float getX() {
        return this.magneticX;
    }

    @Override
    public float getY() {
        return this.magneticY;
    }

    @Override
    public float getZ() {
        return this.magneticZ;
    }

    @Override
    public String getSensorName() {
        return this.sensorName;
    }

    @Override
    public String getVendor() {
        return this.vendor;
    }

    @Override
    public int getAccuracy() {
        return this.accuracy;
    }

    @Override
    public String toString() {
        return "MagneticField{x=" + this.magneticX + ", y=" + this.magneticY + ", z=" + this.magneticZ + ", name=" + this.sensorName + ", vendor=" + this.vendor + ", accuracy=" + this.accuracy + "}";
    }

    /**
     * Floats are compared by the bit pattern from Float.floatToIntBits, so NaN equals NaN while
     * 0.0f and -0.0f differ, unlike with ==.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            boolean r;
            if (o instanceof SensorVector) {
                SensorVector that = (SensorVector) o;
                if (Float.floatToIntBits(this.magneticX) == Float.floatToIntBits(that.getX()) && Float.floatToIntBits(this.magneticY) == Float.floatToIntBits(that.getY()) && Float.floatToIntBits(this.magneticZ) == Float.floatToIntBits(that.getZ())) {
                    // Name and vendor are compared null-safely: null matches only null.
                    String text = this.sensorName;
                    if (text == null) {
                        if (that.getSensorName() != null) {
                            return false;
                        }
                    } else if (!text.equals(that.getSensorName())) {
                        return false;
                    }

                    text = this.vendor;
                    if (text == null) {
                        if (that.getVendor() != null) {
                            return false;
                        }
                    } else if (!text.equals(that.getVendor())) {
                        return false;
                    }

                    // accuracy is checked last and decides the result once everything else has
                    // matched.
                    r = this.accuracy == that.getAccuracy();
                    return r;
                }
            }

            r = false;
            return r;
        }
    }

    /**
     * Hashes x bits, y bits, z bits, name and vendor through a multiply-by-1000003 chain, then
     * XORs accuracy in with no final multiply; null strings add 0.
     */
    @Override
    public int hashCode() {
        // Multiplication binds tighter than XOR: x bits are mixed first, y bits are XORed in, and
        // the next line multiplies.
        int h = (Float.floatToIntBits(this.magneticX) ^ 1000003) * 1000003 ^ Float.floatToIntBits(this.magneticY);
        int multiplier = 1000003;
        h *= 1000003;
        int zBits = Float.floatToIntBits(this.magneticZ);
        int vendorHash = 0;
        h = (h ^ zBits) * 1000003;
        String text = this.sensorName;
        int nameHash;
        if (text == null) {
            nameHash = 0;
        } else {
            nameHash = text.hashCode();
        }

        h = (h ^ nameHash) * multiplier;
        text = this.vendor;
        if (text != null) {
            vendorHash = text.hashCode();
        }

        return (h ^ vendorHash) * multiplier ^ this.accuracy;
    }
}
