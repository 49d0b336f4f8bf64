/*
 * Registers one call-disconnect listener through TelephonyListenerRegistry and unregisters it
 * later. The listener field holds the registration and is the only guard against registering
 * twice. startMonitoring registers nothing below API 30, or when the app has neither carrier
 * privileges nor precise phone state permission.
 */
package app.telemetry

import io.reactivex.subjects.PublishSubject
import android.Manifest
import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.telephony.ims.ImsException
import timber.log.Timber

/**
 * Monitor the status of IMS units on the device.
 */
class CarrierImsMonitor(
    private val context: Context,
    private val permissionsChecker: PermissionChecker
) {
    val subject = PublishSubject.create<EventBase>()
    private var listener: ReportEntityBase? = null
    var started = false

    /**
     * Setup an IMS monitor.
     *
     */
    fun startMonitoring() {

        // A non-null listener means registration already happened, so repeated calls do nothing.
        if (listener != null) {
            return
        }

        val tm = context.telephonyManager

        // Below API 30 the method returns without logging anything.
        if (SDK_INT < 30) {
            return
        }

        // Either carrier privileges or READ_PRECISE_PHONE_STATE is enough to continue.
        if (!tm.hasCarrierPrivileges() &&
            !permissionsChecker.hasPermission(Manifest.permission.READ_PRECISE_PHONE_STATE)
        ) {
            return
        }

        // Security and IMS failures are only logged, and listener stays null, so a later call can
        // try again.
        try {
            if (listener == null) {
                listener = TelephonyListenerRegistry.registerCallDisconnectListener(tm, SizeChangeListener(this))
            }

        } catch (ex: SecurityException) {
            Timber.e(ex.toString())

        } catch (ex: ImsException) {
            Timber.e(ex.toString())
        }
    }

    fun stopMonitoring() {
        val registered = listener ?: return
        // The field is cleared before unregistering, so it is already null even if unregistering
        // throws.
        listener = null
        with(TelephonyListenerRegistry) { registered.unregisterListener(context.telephonyManager) }
    }

}
