package app.telemetry;

import android.telephony.SignalStrength;

/**
 * Creates a successful result holding the signal level of a signal strength.
 */
public abstract class SignalLevels {

  public static OperationResult fromSignalStrength(SignalStrength signalStrength) {
    // The platform level ranges from 0 to 4; failure is never reported.
    Integer level = signalStrength.getLevel();
    return new OperationResult(true, level, null);
  }
}
