/*
 * Passes each CallInfo it is invoked with straight to the device info's handleCallInfo, returning
 * nothing.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.internal.AndroidDeviceInfo
import com.dranenor.speedtest.sdk.internal.CallInfo

internal class CallInfoHandler(
    private val deviceInfo: AndroidDeviceInfo
) : Function1<CallInfo, Unit> {
    override fun invoke(callInfo: CallInfo) {
        deviceInfo.handleCallInfo(callInfo)
    }
}
