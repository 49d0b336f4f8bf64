/*
 * Holds a float lux value and an int accuracy, exposed as the scalar and the sample count of a
 * ScalarSensorReading, with value equality and a matching hash.
 */
package app.telemetry;

abstract class LightReading extends ScalarSensorReading {

	private final float lux;
	private final int accuracy;

	public LightReading(float lux, int accuracy) {
		this.lux = lux;
		this.accuracy = accuracy;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof ScalarSensorReading) {
			ScalarSensorReading that = (ScalarSensorReading) o;
			// Compares the float bit patterns, so NaN equals NaN while 0.0f and -0.0f differ,
			// which keeps equals consistent with hashCode.
			return (Float.floatToIntBits(this.lux) == Float.floatToIntBits(that.getScalar()))
					&& (this.accuracy == that.getSampleCount());
		}
		return false;
	}

	@Override
	public int hashCode() {
		int h$ = 1;
		h$ *= 1000003;
		h$ ^= Float.floatToIntBits(this.lux);
		h$ *= 1000003;
		h$ ^= this.accuracy;
		return h$;
	}

	@Override
	public int getSampleCount() {
		return accuracy;
	}

	@Override
	public float getScalar() {
		return lux;
	}

	@Override
	public String toString() {
		return "Light{lx=" + lux + ", accuracy=" + accuracy + "}";
	}
}
