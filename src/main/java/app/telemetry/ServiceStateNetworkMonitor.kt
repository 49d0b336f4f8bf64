/*
 * Extends NetworkChangeReceiver so that each service-state change republishes the current cellular
 * network with a corrected subtype. initialize must run first: it performs the parent setup, then
 * subscribes to serviceStateMonitor.stateSubject on the main thread and calls updateCellSubtype
 * for every event. That method returns early when there is no active network info, when
 * extractFirst yields null, or when the transport is not cellular.
 */
package app.telemetry

import android.content.Context
import android.net.ConnectivityManager
import io.reactivex.android.schedulers.AndroidSchedulers

open class ServiceStateNetworkMonitor(
    context: Context,
    overrideDispatcher5G: NetworkOverrideBroadcaster,
    connectedNetworkFactory: NetworkStateResolver,
    private val serviceStateMonitor: ServiceStateMonitor,
    private val serviceStateCellSubtypeOverride: NetworkInfoConverter
) : NetworkChangeReceiver(
    context, overrideDispatcher5G, connectedNetworkFactory
) {

    fun updateCellSubtype() {
        (appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo?.let {
            val network = (ServiceStateUpdater2.extractFirst(this) ?: return) as ConnectedNetwork
            if (network.transport != TransportType.TRANSPORT_CELLULAR) {
                return
            }
            // The converter's override wins; a null override keeps the platform subtype from
            // activeNetworkInfo.
            val subtype = (serviceStateCellSubtypeOverride.convert(it).value as Int?) ?: it.subtype
            publishChange(
                NetworkStateBuilder(network).apply { networkSubType = subtype }.build(),
                ServiceStateUpdater2.extractSecond(this)
            )
        }
    }

    public override fun initialize() {
        super.initialize()
        serviceStateMonitor.stateSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateCellSubtype() }
    }
}
