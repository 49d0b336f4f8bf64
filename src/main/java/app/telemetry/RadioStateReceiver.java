/*
 * Keeps only the latest network info received by broadcast, paired with the elapsedRealtime time
 * at which it arrived.
 */
package app.telemetry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.SystemClock;

public final class RadioStateReceiver
    extends BroadcastReceiver {

	public final ReportDefaults dispatcher;
	public NetworkSnapshot lastNetworkState;

	public RadioStateReceiver(ReportDefaults reportdefaults) {
		dispatcher = reportdefaults;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Without a "networkInfo" extra the snapshot holds null; elapsedRealtime counts from boot,
		// including deep sleep.
		NetworkInfo networkinfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
		long now = SystemClock.elapsedRealtime();
		lastNetworkState = new NetworkSnapshot(now, networkinfo);
	}
}
