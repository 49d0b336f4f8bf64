/*
 * Declares an interface with two no-argument void callbacks, onStart and onStop.
 */
package app.telemetry;

public interface Lifecycle {

  void onStart();

  void onStop();
}
