package app.telemetry;

import android.os.SystemClock;

/**
 * Access to the device clock.
 */
public abstract class ClockUtils {
	/**
	 * Replaceable provider. volatile, so a new value is visible to every thread.
	 */
	public static volatile ElapsedRealtimeProvider clock = ElapsedRealtimeProvider.INSTANCE;

	/**
	 * Milliseconds since boot, including time spent in deep sleep.
	 */
	public static final long elapsedRealtime() {
		return SystemClock.elapsedRealtime();
	}
}
