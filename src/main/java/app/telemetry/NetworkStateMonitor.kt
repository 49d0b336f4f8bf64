/*
 * Implements the connectivity listener contract, keeping a permission checker, a telephony helper
 * and a subject for connection events.
 */
package app.telemetry

import android.content.Context
import io.reactivex.subjects.PublishSubject

class NetworkStateMonitor(
    private val context: Context,
    private val permissionsChecker: PermissionChecker
) : ConnectivityListener {
    private val telephonyManagerCompat = TelephonyManagerCompat()

    private var listener: ConnectivityListener.Listener? = null


    /**
     * A publish subject delivers only to observers subscribed at emission time.
     */
    private val connectionSubject: PublishSubject<Any> = PublishSubject.create()
}
