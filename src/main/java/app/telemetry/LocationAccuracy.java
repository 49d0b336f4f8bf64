/*
 * Two accuracy levels; declaration order gives COARSE ordinal 0 and FINE ordinal 1.
 */
package app.telemetry;

public enum LocationAccuracy {
   COARSE,
   FINE;
}
