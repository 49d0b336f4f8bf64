/*
 * Empty abstract base class with only a public no-argument constructor.
 */
package app.telemetry;

public abstract class BaseFlag {

  public BaseFlag() {
  }
}
