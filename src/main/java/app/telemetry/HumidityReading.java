/*
 * Holds a humidity value and an integer accuracy as an abstract SensorSample, reports them through
 * getValue and getCount, and gives it matching equality and hashing.
 */
package app.telemetry;

abstract class HumidityReading extends SensorSample {
  private final float humidity;
  private final int accuracy;

  public HumidityReading(float humidity, int accuracy) {
    this.humidity = humidity;
    this.accuracy = accuracy;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SensorSample) {
      SensorSample that = (SensorSample) o;
      // Compares float bit patterns, so NaN equals NaN while 0.0f and -0.0f differ; any
      // SensorSample with the same value and count counts as equal.
      return Float.floatToIntBits(humidity) == Float.floatToIntBits(that.getValue())
          && accuracy == that.getCount();
    }
    return false;
  }

  @Override
  public int hashCode() {
    return (Float.floatToIntBits(humidity) ^ 1000003) * 1000003 ^ accuracy;
  }

  @Override
  public int getCount() {
    return accuracy;
  }

  @Override
  public float getValue() {
    return humidity;
  }

  @Override
  public String toString() {
    return "Humidity{humidity=" + humidity + ", accuracy=" + accuracy + "}";
  }

}
