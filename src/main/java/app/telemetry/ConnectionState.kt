/*
 * Holds optional trackers for the network and the VPN connection.
 */
package app.telemetry

data class ConnectionState(val network: Tracker?, val vpn: Tracker?)
