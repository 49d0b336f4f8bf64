/*
 * Data class that holds an IMS registration callback together with an ImsRcsManager, usable only
 * from Android R.
 */
package app.telemetry

import android.os.Build
import android.telephony.ims.ImsRcsManager
import androidx.annotation.RequiresApi

/** Represents the RCS (Rich Communication Services) IMS registration. */
@RequiresApi(Build.VERSION_CODES.R)
data class ImsRcsRegistration(
    val listener: ImsRegistrationCallback,
    val imsRcsManager: ImsRcsManager
) : ImsRegistration() {
    /**
     * Overrides the generated data-class text with a fixed prefix.
     */
    override fun toString(): String =
        "ImsImsRcsRegistration(listener=$listener, imsRcsManager=$imsRcsManager)"
}
