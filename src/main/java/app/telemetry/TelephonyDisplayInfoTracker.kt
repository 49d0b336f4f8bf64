package app.telemetry

import android.content.Context
import android.net.ConnectivityManager
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * A [ServiceStateNetworkMonitor] that uses [SubscriptionDisplayInfoTracker] for real-time monitoring of
 * changes to the telephony display info and overrides the reported cellular subtype.
 */
class TelephonyDisplayInfoTracker(context: Context,
                                  overrideDispatcher5G: NetworkOverrideBroadcaster,
                                  connectedNetworkFactory: NetworkStateResolver,
                                  serviceStateMonitor: ServiceStateMonitor,
                                  private val telephonyDisplayInfoMonitor: SubscriptionDisplayInfoTracker,
                                  private val telephonyDisplayInfoCellSubtypeOverride: NetworkInfoConverter) : ServiceStateNetworkMonitor(context, overrideDispatcher5G, connectedNetworkFactory, serviceStateMonitor, telephonyDisplayInfoCellSubtypeOverride) {

    /**
     * Initializes subscription to [android.telephony.TelephonyDisplayInfo]
     */
    override fun initialize() {
        // Base setup runs before any display-info changes are handled.
        super.initialize()
        // Application scoped subject: the subscription is never disposed
        telephonyDisplayInfoMonitor.displayInfoStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MapChangeReset(this))
    }

     fun reportCellularSubtype() {
        // Each lookup returns silently when unavailable, and nothing is reported in that case.
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return
        val networkInfo = connectivityManager.activeNetworkInfo ?: return
        val state = ServiceStateUpdater2.extractFirst(this) ?: return
        // The current state is expected to be a connected network
        val connectedNetwork = state as ConnectedNetwork
        if (connectedNetwork.transport != TransportType.TRANSPORT_CELLULAR) {
            return
        }
        val optSubtype = telephonyDisplayInfoCellSubtypeOverride.convert(networkInfo)
        // An empty override falls back to the subtype reported by NetworkInfo.
        val subtype = optSubtype.value ?: networkInfo.subtype
        val builder = NetworkStateBuilder(connectedNetwork)
        builder.networkSubType = subtype
        // Only the subtype changes; extractSecond() is passed on unchanged.
        publishChange(builder.build(), ServiceStateUpdater2.extractSecond(this))
    }
}
