package app.telemetry

import android.telephony.ims.ImsMmTelManager

/**
 * Keeps the listener paired with the manager it was registered on.
 */
data class ImsImsMmTelRegistration(
    val listener: ImsRegistrationListener,
    val imsMmTelManager: ImsMmTelManager,
) : ImsRegistration()
