/*
 * Names the possible exit reasons: a player error, user cancel or backgrounding, a start timeout
 * or a timeout, or unknown.
 */
package app.telemetry;

public enum ExitReason {
  playerError,
  userCancel,
  userBackground,
  unknown,
  startTimeout,
  timeout
}
