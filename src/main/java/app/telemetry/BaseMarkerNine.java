/*
 * Abstract class with no members beyond a constructor that delegates to Object.
 */
package app.telemetry;

public abstract class BaseMarkerNine {
  public BaseMarkerNine () {
    super();
  }
}
