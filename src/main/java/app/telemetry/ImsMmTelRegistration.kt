/*
 * Data class pairing an ImsRegistrationCallback with an ImsMmTelManager as one ImsRegistration
 * value.
 */
package app.telemetry

import android.telephony.ims.ImsMmTelManager

data class ImsMmTelRegistration(
    val listener: ImsRegistrationCallback,
    val imsMmTelManager: ImsMmTelManager,
) : ImsRegistration()
