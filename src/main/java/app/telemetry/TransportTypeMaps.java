/*
 * Holds two static lookup tables from integer ids to TransportType constants, built once when the
 * class initializes, using Kotlin's mapOf.
 */
package app.telemetry;

import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class TransportTypeMaps {
  // Transport type by transport id.
  public static final Map transportTypes;
  // Transport type by legacy network type id.
  public static final Map legacyTransportTypes;

  static {
    // Ids 0 to 10 are contiguous, so get(11) or a negative id returns null.
    transportTypes = MapsKt.mapOf(TuplesKt.to(0, TransportType.TRANSPORT_CELLULAR), TuplesKt.to(1, TransportType.TRANSPORT_WIFI), TuplesKt.to(2, TransportType.TRANSPORT_BLUETOOTH), TuplesKt.to(3, TransportType.TRANSPORT_ETHERNET), TuplesKt.to(4, TransportType.TRANSPORT_VPN), TuplesKt.to(5, TransportType.TRANSPORT_WIFI_AWARE), TuplesKt.to(6, TransportType.TRANSPORT_LOWPAN), TuplesKt.to(7, TransportType.TRANSPORT_TEST), TuplesKt.to(8, TransportType.TRANSPORT_USB), TuplesKt.to(9, TransportType.TRANSPORT_THREAD), TuplesKt.to(10, TransportType.TRANSPORT_SATELLITE));
    // Only ids 0, 1, 7, 9 and 17 are present; for example get(7) gives TRANSPORT_BLUETOOTH while
    // get(2) gives null. Keys are boxed Integers, so a Long key never matches.
    legacyTransportTypes = MapsKt.mapOf(TuplesKt.to(0, TransportType.TRANSPORT_CELLULAR), TuplesKt.to(1, TransportType.TRANSPORT_WIFI), TuplesKt.to(7, TransportType.TRANSPORT_BLUETOOTH), TuplesKt.to(9, TransportType.TRANSPORT_ETHERNET), TuplesKt.to(17, TransportType.TRANSPORT_VPN));
  }
}
