/*
 * Picks the NetworkChangeReceiver implementation by Android API level. Below 29 it builds
 * NetworkChangeReceiver2 from the context, broadcaster and state resolver only. API 29 and 30 get
 * ServiceStateNetworkMonitor, which also takes the service-state monitor and the network info
 * converter. API 31 and above get TelephonyDisplayInfoTracker, which adds the display-info
 * tracker. Arguments that the chosen branch does not use are ignored.
 */
package app.telemetry

import android.content.Context
import android.os.Build

class NetworkMonitorFactory {
    companion object {
        /**
         * Lets Java callers call NetworkMonitorFactory.createNetworkMonitor directly, without
         * going through Companion.
         */
        @JvmStatic
        fun createNetworkMonitor(
            context: Context,
            overrideDispatcher5G: NetworkOverrideBroadcaster,
            connectedNetworkFactory: NetworkStateResolver,
            serviceStateMonitor: ServiceStateMonitor,
            telephonyDisplayInfoMonitor: SubscriptionDisplayInfoTracker,
            telephonyNetworkTypeOverride: NetworkInfoConverter
        ): NetworkChangeReceiver {
            // Branches are tested in order. For SDK 30, 30 < 29 fails and 30 < 31 passes, so it
            // gets ServiceStateNetworkMonitor.
            return when {
                // Below Q (API 29)
                Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                    NetworkChangeReceiver2(
                        context,
                        overrideDispatcher5G,
                        connectedNetworkFactory,
                    )
                }

                // Q and R (API 29-30)
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S -> {
                    ServiceStateNetworkMonitor(
                        context,
                        overrideDispatcher5G,
                        connectedNetworkFactory,
                        serviceStateMonitor,
                        telephonyNetworkTypeOverride,
                    )
                }

                // S (API 31) and above
                else -> {
                    TelephonyDisplayInfoTracker(
                        context,
                        overrideDispatcher5G,
                        connectedNetworkFactory,
                        serviceStateMonitor,
                        telephonyDisplayInfoMonitor,
                        telephonyNetworkTypeOverride
                    )
                }
            }
        }
    }
}
