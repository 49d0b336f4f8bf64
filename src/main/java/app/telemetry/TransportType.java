/*
 * Twelve transport kinds, with TRANSPORT_UNKNOWN first so it has ordinal 0.
 */
package app.telemetry;

public enum TransportType {
    TRANSPORT_UNKNOWN,
    TRANSPORT_CELLULAR,
    TRANSPORT_WIFI,
    TRANSPORT_BLUETOOTH,
    TRANSPORT_ETHERNET,
    TRANSPORT_VPN,
    TRANSPORT_WIFI_AWARE,
    TRANSPORT_LOWPAN,
    TRANSPORT_TEST,
    TRANSPORT_USB,
    TRANSPORT_THREAD,
    TRANSPORT_SATELLITE
}
