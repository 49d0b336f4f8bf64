/*
 * Two states in declaration order, so LOADING has ordinal 0 and PLAYBACK ordinal 1.
 */
package app.telemetry;

public enum PlaybackState {

    LOADING, PLAYBACK;

}
