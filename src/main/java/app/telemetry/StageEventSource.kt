package app.telemetry

import android.os.Build
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Watches network state changes for transitions onto a cellular network.
 */
class StageEventSource(
    val activeSubscriptionMonitor: ReactiveInitializer,
    private val permissionsChecker: PermissionChecker,
    val permissionsManager: TelemetryMarker
) : ActiveCellNetworkChangeMonitor {

    val stateChangeSubject: PublishSubject<Singletons> = PublishSubject.create()
    var subscription: Disposable? = null

    fun startMonitoring(networkMonitor: Initializable) {
        if (permissionsChecker.hasPhoneStatePermission() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // With the phone state permission on Android Q and later the network is not watched here.
            return
        }

        // Keeps the pair (previous network, current network), starting from (null, null). For
        // example, Wi-Fi followed by cellular yields (wifi, cellular), which passes the filter.
        subscription = (networkMonitor as NetworkChangeReceiver).changes.state.scan(
            Pair<Tracker?, Tracker?>(null, null), ::pairWithNewState
        ).filter(::isCellularTransition).subscribe(::networkStateToStopIfRequested)
    }

    /**
     * The pair is ignored, and each transition that passes emits one signal.
     */
    private fun networkStateToStopIfRequested(pair: Pair<Tracker?, Tracker?>) {
        stateChangeSubject.onNext(Singletons.INSTANCE)
    }

}

private fun pairWithNewState(oldPair: Pair<Tracker?, Tracker?>, newConnectionState: ConnectionState) =
        Pair(oldPair.second, newConnectionState.network)

/**
 * True when a new network is cellular and differs from the previous one. With no new network, it
 * is true only if the previous network was cellular.
 */
private fun isCellularTransition(pair: Pair<Tracker?, Tracker?>) =
        pair.second?.let { it != pair.first && (it as ConnectedNetwork).transport == TransportType.TRANSPORT_CELLULAR }
                ?: ((pair.first as ConnectedNetwork?)?.transport == TransportType.TRANSPORT_CELLULAR)
