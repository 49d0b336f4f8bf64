/*
 * Pairs an Android NetworkInfo with a long timestamp in final fields; neither value is checked.
 */
package app.telemetry;

import android.net.NetworkInfo;

public final class NetworkSnapshot {

  public final long timestamp;
  public final NetworkInfo networkInfo;

  public NetworkSnapshot(long timestamp, NetworkInfo networkInfo) {
    this.timestamp = timestamp;
    this.networkInfo = networkInfo;
  }
}
