/*
 * A SynchronizedListBase whose constructor always passes true to the base.
 */
package app.telemetry;

public final class EnabledFlag extends SynchronizedListBase {
  public EnabledFlag() {
    super(true);
  }
}
