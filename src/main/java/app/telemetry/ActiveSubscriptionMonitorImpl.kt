package app.telemetry

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

/**
 * Detects which subscription is currently active and reports changes to it.
 */
class ActiveSubscriptionMonitorImpl(
    val context: Context,
    private val permissionsManager: TelemetryMarker,
    val permissionsChecker: PermissionChecker
) : ReactiveInitializer {

    /**
     * Every listener callback is forwarded here, and observe() hands out this same instance.
     */
    val subscriptionChangeSubject: PublishSubject<ActiveSubscriptionChange> = PublishSubject.create()

    var subscription: ReportEntityBase? = null

    override fun observe(): Observable<ActiveSubscriptionChange> = subscriptionChangeSubject

    /**
     * The lint is suppressed because registration below is gated by hasPhoneStatePermission.
     */
    @SuppressLint("MissingPermission")
    override fun initialize() {
        // Permission changes are delivered on the main thread before reaching syncSubscription.
        (permissionsManager as LocationPermissionMonitor).permissionChangeSubject
                .map { it.grantedPermissions.contains(Manifest.permission.READ_PHONE_STATE) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::syncSubscription)

        // First remove any existing listener.
        subscription?.also { with(TelephonyListenerRegistry) { it.unregisterListener(telephonyManager) } }


        // The listener is only registered while the phone state permission is held.
        if (permissionsChecker.hasPhoneStatePermission()) {
            // Kept so that a later initialize() can unregister this listener before registering
            // another one.
            subscription = TelephonyListenerRegistry.registerListener(context, SubscriptionIdForwarder(this))
        }
    }

    /**
     * Looked up through TelephonyServices on every access, never cached.
     */
    private val telephonyManager: TelephonyManager
        get() {
            return context.telephonyManager
        }

    private fun syncSubscription(hasPermission: Boolean) {
        // Permission changes are observed but currently need no handling.
    }

}
