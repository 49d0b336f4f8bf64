/*
 * Adapts the platform's IMS registration callbacks for one SIM slot into calls on a
 * RegistrationStateHandler. Each callback passes on the slot index it was built with, the platform
 * payload and the stored measurement consumer, so the handler does the work and reports through
 * that consumer.
 */
package app.telemetry

import android.telephony.ims.ImsReasonInfo
import android.telephony.ims.ImsRegistrationAttributes
import android.telephony.ims.RegistrationManager

class ImsRegistrationCallback(
    private val owner: RegistrationStateHandler,
    private val slotIndex: Int,
    private val callback: (TimedMeasurement) -> Unit
) : RegistrationManager.RegistrationCallback() {
    override fun onRegistered(attributes: ImsRegistrationAttributes) {
        this.owner.dispatchRegistrationState(this.slotIndex, attributes, this.callback)
    }

    override fun onRegistering(attributes: ImsRegistrationAttributes) {
        this.owner.dispatchRcsRegistrationState(this.slotIndex, attributes, this.callback)
    }

    override fun onTechnologyChangeFailed(imsTransportType: Int, reason: ImsReasonInfo) {
        this.owner.dispatchReasonInfo(this.slotIndex, imsTransportType, reason, this.callback)
    }

    /**
     * Unregistration carries only a reason, so no transport type or attributes are passed on.
     */
    override fun onUnregistered(reason: ImsReasonInfo) {
        this.owner.dispatchReasonInfoOnly(this.slotIndex, reason, this.callback)
    }
}
