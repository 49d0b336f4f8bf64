package app.telemetry

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * onReceive is final, so subclasses can only filter connectivity intents through shouldHandle.
 */
open class NetworkChangeReceiver(
    context: Context,
    settings: NetworkOverrideBroadcaster,
    monitor: NetworkStateResolver
) : BroadcastReceiver(), Initializable {
    val changes = StateStore { ConnectionState(null, null) }
    @JvmField
    protected val appContext: Context = context.applicationContext
    private val settings: NetworkOverrideBroadcaster = settings
    private val resolver: NetworkSelector = NetworkSelector(context, ServiceContext(context, monitor))
    private val monitor: NetworkStateResolver = monitor

    fun publishChange(network: Tracker?, vpn: Tracker?) {
        changes.publishState(ResultPair(network, vpn))
    }

    /**
     * Whether a received connectivity intent should be processed by this class.
     * Subclasses can override this.
     */
    open fun shouldHandle(intent: Intent): Boolean {
        return true
    }

    override fun initialize() {
        // Listen for connectivity changes and for network subtype override changes
        appContext.registerReceiver(
            this,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
        // The override action is registered locally only, so it is received only when sent through
        // LocalBroadcastManager.
        LocalBroadcastManager.getInstance(settings.appContext).registerReceiver(
            this,
            IntentFilter("com.dranenor.speedtest.app.net.override.ACTION_CHANGE")
        )

        // Publish current connection information
        val result: ConnectionState = resolver.selectBestNetwork()
        // Publishing the initial state here lets the override branch read a value before any
        // broadcast arrives.
        publishChange(result.network, result.vpn)
    }

    final override fun onReceive(context: Context, intent: Intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            // shouldHandle gates only connectivity intents; override intents are always processed.
            if (shouldHandle(intent)) {
                val result: ConnectionState = resolver.selectBestNetwork()
                publishChange(result.network, result.vpn)
            }
        } else if (intent.action == "com.dranenor.speedtest.app.net.override.ACTION_CHANGE") {
            // Handle override of network sub type
            val currentState: ConnectionState = changes.state.blockingFirst()
            val currentNetwork: Tracker? = currentState.network
            val currentVpn: Tracker? = currentState.vpn
            // A missing extra reads as -1, which is treated as a cleared override.
            val overriddenSubType: Int = intent.getIntExtra(
                "extra_overridden_subtype",
                -1
            )
            if (currentNetwork != null) {
                // Every published network is assumed to be a ConnectedNetwork; any other type throws
                // ClassCastException.
                val networkState = currentNetwork as ConnectedNetwork
                if (networkState.transport == TransportType.TRANSPORT_CELLULAR) {
                    if (overriddenSubType == -1 &&
                        networkState.networkSubType == 20
                    ) {
                        // Override cleared while the network still reports the overridden subtype: resolve again
                        val result = resolver.selectBestNetwork()
                        publishChange(result.network, result.vpn)
                    }
                    // Skipped when the network already reports 20, so the same state is not
                    // published twice.
                    if (overriddenSubType == 20 &&
                        networkState.networkSubType != 20
                    ) {
                        // Override set: publish the current network with the overridden subtype
                        var newNetwork = NetworkStateBuilder(networkState);
                        newNetwork.networkSubType = 20
                        publishChange(newNetwork.build(), currentVpn)
                    }
                }
            }
        }
    }
}
