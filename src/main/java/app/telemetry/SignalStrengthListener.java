/*
 * Forwards each signal-strength change to SignalStrengthReporter.report with the subscription id
 * fixed at construction, so each listener instance reports for exactly one subscription.
 */
package app.telemetry;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

public final class SignalStrengthListener extends PhoneStateListener {

  public final SignalStrengthReporter reporter;

  public final int subscriptionId;

  public SignalStrengthListener(SignalStrengthReporter reporter, int subscriptionId) {
    this.reporter = reporter;
    this.subscriptionId = subscriptionId;
  }

  @Override
  public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
    reporter.report(subscriptionId, signalStrength);
  }
}
