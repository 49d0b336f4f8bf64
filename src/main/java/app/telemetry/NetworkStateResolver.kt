/*
 * Turns an Android Network and its optional capabilities into a ConnectedNetwork through
 * NetworkStateBuilder, or gives null when the connectivity service or a network identifier is
 * missing. The subtype comes from legacy NetworkInfo and may be replaced by the
 * NetworkInfoConverter result. The transport comes from the capabilities, falling back to the
 * legacy type map.
 */
package app.telemetry

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.dranenor.tools.logging.ErrorReporter

class NetworkStateResolver(
    private val mContext: Context,
    private val mNetworkTypeOverride: NetworkInfoConverter
): ConnectedNetworkFactory {
    // Builds ConnectedNetwork for the given network, or null when it can't be identified
    fun buildNetworkInfo(network: Network, capabilities: NetworkCapabilities?): ConnectedNetwork? {
        // Without a ConnectivityManager nothing can be looked up, so the method gives up with
        // null.
        val connectivityManager = mContext.getSystemService(
            Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return null

        // Starts from the legacy subtype, or -1 when there is no NetworkInfo; for example, subtype
        // 13 stays 13 if the converter below yields null.
        var networkSubtypeOrType: Int = connectivityManager.getNetworkInfo(network)?.subtype
            ?: -1

        val connectivityManagerNetworkInfo = connectivityManager.getNetworkInfo(network)
            ?: run {
                // The missing-info error is reported only when the package version value is even;
                // a null value counts as 1, which is odd, so nothing is reported.
                if ((DeviceFeatures.getPackageVersion(mContext).value as Long? ?: 1L) % 2 == 0L) {
                    ErrorReporter.report(
                        RuntimeException(
                            "No network info for given network, skipping telephony override"
                        )
                    )
                }
                null
            }

        connectivityManagerNetworkInfo?.let {
            // A non-null converter value replaces the subtype, and null keeps the earlier value.
            networkSubtypeOrType = mNetworkTypeOverride.convert(it).value
                ?: networkSubtypeOrType
        }

        // When NetworkHandles yields no identifier, no ConnectedNetwork is built.
        val identifier = NetworkHandles.fromNetwork(network)
            ?: return null

        val transport: TransportType = if (capabilities == null) {
            connectivityManager.getNetworkInfo(network)?.run {
                // fall back to the legacy network type
                TransportTypeMaps.legacyTransportTypes[type] as TransportType?
            } ?: TransportType.TRANSPORT_UNKNOWN
        } else {
            // Checks run in order, so a network with both VPN and Wi-Fi transports is labelled
            // VPN, and Wi-Fi wins over cellular.
            when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> {
                    TransportType.TRANSPORT_VPN
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    TransportType.TRANSPORT_WIFI
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    TransportType.TRANSPORT_CELLULAR
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    TransportType.TRANSPORT_ETHERNET
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> {
                    TransportType.TRANSPORT_BLUETOOTH
                } 
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_USB) -> {
                    TransportType.TRANSPORT_USB
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_THREAD) -> {
                    TransportType.TRANSPORT_THREAD
                }
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_SATELLITE) -> {
                    TransportType.TRANSPORT_SATELLITE
                }
                else -> {
                    // Transports not listed above use the legacy type map and end at
                    // TRANSPORT_UNKNOWN when no mapping exists.
                    connectivityManager.getNetworkInfo(network)?.run {
                        // fall back to the legacy network type
                        TransportTypeMaps.legacyTransportTypes[type] as TransportType?
                    } ?: TransportType.TRANSPORT_UNKNOWN
                }
            }
        }
        val isVPN = transport == TransportType.TRANSPORT_VPN
        
        return NetworkStateBuilder().apply {
            this.transport = transport
            this.networkSubType = networkSubtypeOrType
            // Metered means the capabilities lack NOT_METERED; with null capabilities both this
            // flag and canConnectToInternet are false.
            this.isMetered = capabilities != null && !capabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
            this.isVpn = isVPN
            this.canConnectToInternet = capabilities != null && capabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET)
            this.identifier = identifier

        }.build()
    }
}
