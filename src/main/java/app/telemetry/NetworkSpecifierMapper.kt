/*
 * Converts a possibly null NetworkSpecifier into NetworkSpecifierToJson. A telephony specifier
 * keeps its subscription id, and a Wi-Fi specifier keeps its band on Android S and later. A null
 * input gives null, and any other type is reported and also gives null.
 */
package app.telemetry

import android.net.NetworkSpecifier
import android.net.TelephonyNetworkSpecifier
import android.net.wifi.WifiNetworkSpecifier
import android.os.Build
import com.dranenor.tools.logging.ErrorReporter

internal object NetworkSpecifierMapper {
    fun describeSpecifier(specifier: NetworkSpecifier?): NetworkSpecifierToJson? {
        val description = specifier?.let {
            when (it) {
                is TelephonyNetworkSpecifier -> {
                    NetworkSpecifierToJson(
                        className = it.javaClass.name,
                        subscriptionId = it.subscriptionId,
                        band = null
                    )
                }

                is WifiNetworkSpecifier -> {
                    // Below S the band getter is not read, so the band stays null.
                    if (BuildVersion.sdkVersion < Build.VERSION_CODES.S) {
                        NetworkSpecifierToJson(
                            className = it.javaClass.name ,
                            subscriptionId = null,
                            band = null
                        )
                    } else {
                        NetworkSpecifierToJson(
                            className = it.javaClass.name,
                            subscriptionId = null,
                            band = it.band
                        )
                    }
                }

                else -> {
                    // Unknown specifier types are reported rather than thrown, so callers simply
                    // receive null.
                    ErrorReporter.report(
                        RuntimeException("Unknown type of specifier ${it.javaClass.name}")
                    )
                    null
                }
            }
        }
        return  description
    }
}
