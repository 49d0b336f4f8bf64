package app.telemetry;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

/**
 * Listens to the signal strength of the default subscription and keeps the latest reading, which
 * reports read as a {@link SignalInfo}.
 */
public final class SignalStrengthReporter {

  /**
   * One reading; {@code valid} stays false until the first signal strength arrives.
   */
  public static final class SignalInfo {
    public boolean valid;
    public int gsmSignalStrength;
    public int gsmBitErrorRate;
    public int cdmaDbm;
    public int cdmaEcio;
    public int evdoDbm;
    public int evdoEcio;
    public int evdoSnr;
  }

  private volatile SignalInfo signalInfo = new SignalInfo();

  /**
   * Registers the listener on the main looper, where telephony delivers its callbacks.
   */
  public void start(Context context) {
    final TelephonyManager telephonyManager =
        (TelephonyManager) context.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
    if (telephonyManager == null) {
      return;
    }
    new Handler(Looper.getMainLooper()).post(() -> telephonyManager.listen(
        new SignalStrengthListener(this, SubscriptionManager.getDefaultSubscriptionId()),
        PhoneStateListener.LISTEN_SIGNAL_STRENGTHS));
  }

  public void report(int subscriptionId, SignalStrength signalStrength) {
    SignalInfo info = new SignalInfo();
    info.valid = true;
    info.gsmSignalStrength = signalStrength.getGsmSignalStrength();
    info.gsmBitErrorRate = signalStrength.getGsmBitErrorRate();
    info.cdmaDbm = signalStrength.getCdmaDbm();
    info.cdmaEcio = signalStrength.getCdmaEcio();
    info.evdoDbm = signalStrength.getEvdoDbm();
    info.evdoEcio = signalStrength.getEvdoEcio();
    info.evdoSnr = signalStrength.getEvdoSnr();
    signalInfo = info;
  }

  public SignalInfo getSignalInfo() {
    return signalInfo;
  }
}
