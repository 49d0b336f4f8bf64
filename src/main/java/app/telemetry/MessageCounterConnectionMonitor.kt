package app.telemetry

import android.content.Context
import io.reactivex.subjects.PublishSubject

/**
 * Written from its callers (CallStateListener2, CallInfoMonitorImpl, SDKModule): the call state
 * monitor. While registered, it passes each call state the telephony manager reports to [subject];
 * without the phone state permission it registers nothing.
 */
class MessageCounterConnectionMonitor(
    private val context: Context,
    private val permissionsChecker: PermissionChecker
) {
    val subject: PublishSubject<CallState> = PublishSubject.create()
    private var listener: ReportEntityBase? = null

    fun registerListener() {
        if (listener != null || !permissionsChecker.hasPhoneStatePermission()) return
        listener = TelephonyListenerRegistry.registerCallStateListener(context.telephonyManager, CallStateListener2(this))
    }

    fun unregisterListener() {
        val registered = listener ?: return
        listener = null
        with(TelephonyListenerRegistry) { registered.unregisterListener(context.telephonyManager) }
    }
}
