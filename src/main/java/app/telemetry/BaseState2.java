/*
 * Abstract base class declaring nothing but a public no-argument constructor.
 */
package app.telemetry;

public abstract class BaseState2 {

  public BaseState2() {
  }
}
