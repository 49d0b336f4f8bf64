/*
 * Takes an optional ServiceState, reads the data registration state, data network type and NR
 * status through reflected getters, and passes them to the monitor with a final argument of true.
 * An empty optional is reported as an error and leaves the monitor unchanged.
 */
package app.telemetry

import android.telephony.ServiceState
import com.dranenor.tools.logging.ErrorReporter

class ServiceStateHandler(val monitor: NrNetworkTypeOverride) : (Optional<ServiceState>) -> Unit {
    override fun invoke(serviceStateOptional: Optional<ServiceState>) {
        if (serviceStateOptional.hasValue()) {
            val serviceStateObject = serviceStateOptional.value
            // Holding the monitor's lock keeps this update from interleaving with other code that
            // synchronizes on the same monitor.
            synchronized(monitor) {
                try {
                    // -2 stands in for any value whose reflected getter is unavailable
                    val dataRegState =
                        (CellularRadioMethods.dataRegStateMethod?.invoke(serviceStateObject) ?: -2) as Int
                    val dataNetworkType =
                        (CellularRadioMethods.dataNetworkTypeMethod?.invoke(serviceStateObject) ?: -2) as Int
                    val nrStatus =
                        (CellularRadioMethods.nrStatusMethod?.invoke(serviceStateObject) ?: -2) as Int
                    monitor.updateServiceState(dataRegState, dataNetworkType, nrStatus, true)
                } catch (e: Exception) {
                    ErrorReporter.report(e)
                }
            }
        } else {
            ErrorReporter.report(IllegalStateException("No default ServiceState from Monitor"))
        }
    }
}
