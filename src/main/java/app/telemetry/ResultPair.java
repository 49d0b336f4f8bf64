/*
 * Holds two Tracker references, first and second, fixed at construction.
 */
package app.telemetry;

public final class ResultPair {

  public final Tracker first;
  public final Tracker second;

  public ResultPair(Tracker first, Tracker second) {
    this.first = first;
    this.second =second;
  }

}
