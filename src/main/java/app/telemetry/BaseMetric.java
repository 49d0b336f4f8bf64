/*
 * Empty abstract base class; only a public no-argument constructor is declared.
 */
package app.telemetry;

public abstract class BaseMetric {

  public BaseMetric() {
  }
}
