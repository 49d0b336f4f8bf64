/*
 * Abstract base class with no members beyond a no-argument constructor.
 */
package app.telemetry;

public abstract class BaseSample {

  public BaseSample() {
  }
}
