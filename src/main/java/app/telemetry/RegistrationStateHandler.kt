/*
 * Queries IMS MmTel and RCS settings behind API-level checks. Each answer is wrapped in an
 * OperationResult, and on older platforms createFailure is returned without the manager being
 * queried. The handler also registers ImsRegistrationCallback instances, built with this handler
 * and a slot index, on the main-thread executor. The dispatch methods turn ImsReasonInfo and
 * ImsRegistrationAttributes into event objects. Each event is stamped at dispatch time with
 * SystemClock.elapsedRealtime and a Date, then passed straight to the given listener.
 */
package app.telemetry

import android.os.Build
import android.os.SystemClock
import android.telephony.ims.ImsMmTelManager
import android.telephony.ims.ImsRcsManager
import android.telephony.ims.ImsReasonInfo
import android.telephony.ims.ImsRegistrationAttributes

import java.util.Date

class RegistrationStateHandler : ReportObserver {
    /**
     * Reports the VoWiFi mode only on API level 30 or higher; below that, createFailure is
     * returned. Integer.valueOf boxes the platform int to fit the Int? result type.
     */
    fun getVoWifiModeSetting(imsMmTelManager: ImsMmTelManager): OperationResult<Int?> {
        return if (Build.VERSION.SDK_INT >= 30) {
            val mode = imsMmTelManager.getVoWiFiModeSetting()
            OperationResult(true, Integer.valueOf(mode), null)
        } else {
            OperationResult.createFailure()
        }
    }

    /**
     * Wraps listener in an ImsRegistrationCallback tied to this handler and slotIndex, so
     * callbacks run on the main-thread executor. Returns the callback paired with the manager it
     * was registered on.
     */
    fun registerRegistrationCallback(imsMmTelManager: ImsMmTelManager, slotIndex: Int, listener: (TimedMeasurement) -> Unit): ImsMmTelRegistration {
        val registrationListener = ImsRegistrationCallback(this, slotIndex, listener)
        imsMmTelManager.registerImsRegistrationCallback(MainThreadExecutors.mainThreadExecutor(), registrationListener)
        return ImsMmTelRegistration(registrationListener, imsMmTelManager)
    }

    /**
     * Same flow as registerRegistrationCallback, but registered on the RCS manager, so RCS
     * registration changes reach the listener.
     */
    fun registerRcsRegistrationCallback(imsRcsManager: ImsRcsManager, slotIndex: Int, listener: (TimedMeasurement) -> Unit): ImsRcsRegistration {
        val registrationListener = ImsRegistrationCallback(this, slotIndex, listener)
        imsRcsManager.registerImsRegistrationCallback(MainThreadExecutors.mainThreadExecutor(), registrationListener)
        return ImsRcsRegistration(registrationListener, imsRcsManager)
    }

    fun getAdvancedCallingEnabled(imsMmTelManager: ImsMmTelManager): OperationResult<Boolean?> {
        return if (Build.VERSION.SDK_INT >= 30) {
            val enabled = imsMmTelManager.isAdvancedCallingSettingEnabled()
            OperationResult(true, enabled, null)
        } else {
            OperationResult.createFailure()
        }
    }

    /**
     * Cross-SIM calling needs API level 31, one level above the other getters; level 30 still gets
     * createFailure here.
     */
    fun getCrossSimCallingEnabled(imsMmTelManager: ImsMmTelManager): OperationResult<Boolean?> {
        return if (Build.VERSION.SDK_INT >= 31) {
            val isCrossSimCallingEnabled = imsMmTelManager.isCrossSimCallingEnabled()
            OperationResult(true, isCrossSimCallingEnabled, null)
        } else {
            OperationResult.createFailure()
        }
    }

    fun getTtyOverVolteEnabled(imsMmTelManager: ImsMmTelManager): OperationResult<Boolean?> {
        return if (Build.VERSION.SDK_INT >= 30) {
            val isTtyOverVolteEnabled = imsMmTelManager.isTtyOverVolteEnabled()
            OperationResult(true, isTtyOverVolteEnabled, null)
        } else {
            OperationResult.createFailure()
        }
    }

    fun getVoWifiRoamingEnabled(imsMmTelManager: ImsMmTelManager): OperationResult<Boolean?> {
        return if (Build.VERSION.SDK_INT >= 30) {
            val isVoWifiRoamingSettingEnabled = imsMmTelManager.isVoWiFiRoamingSettingEnabled()
            OperationResult(true, isVoWifiRoamingSettingEnabled, null)
        } else {
            OperationResult.createFailure()
        }
    }

    fun getVoWifiEnabled(imsMmTelManager: ImsMmTelManager): OperationResult<Boolean?> {
        return if (Build.VERSION.SDK_INT >= 30) {
            val isVoWifiSettingEnabled = imsMmTelManager.isVoWiFiSettingEnabled()
            OperationResult(true, isVoWifiSettingEnabled, null)
        } else {
            OperationResult.createFailure()
        }
    }

    /**
     * Reads the UCE setting through the RCS manager's UCE adapter rather than through an MmTel
     * manager.
     */
    fun getUceEnabled(imsRcsManager: ImsRcsManager): OperationResult<Boolean?> {
        return if (Build.VERSION.SDK_INT >= 30) {
            val isUceSettingEnabled = imsRcsManager.getUceAdapter().isUceSettingEnabled()
            OperationResult(true, isUceSettingEnabled, null)
        } else {
            OperationResult.createFailure()
        }
    }

    fun getVtEnabled(imsMmTelManager: ImsMmTelManager): OperationResult<Boolean?> {
        return if (Build.VERSION.SDK_INT >= 30) {
            val isVtSettingEnabled = imsMmTelManager.isVtSettingEnabled()
            OperationResult(true, isVtSettingEnabled, null)
        } else {
            OperationResult.createFailure()
        }
    }

        /**
         * Turns a transport change failure into a TechnologyChangeFailure carrying the reason's
         * code, extra code and extra message. It is stamped with elapsedRealtime, which counts
         * from boot and ignores wall-clock changes, and with the Date at dispatch time.
         */
        fun dispatchReasonInfo(
            subId: Int,
            imsTransportType: Int,
            info: ImsReasonInfo,
            listener: (TechnologyChangeFailure) -> Unit
        ) {
            listener(
                TechnologyChangeFailure(
                    subId,
                    imsTransportType,
                    info.code,
                    info.extraCode,
                    info.extraMessage,
                    SystemClock.elapsedRealtime(),
                    Date()
                )
            )
        }

        /**
         * Like dispatchReasonInfo but without a transport type, producing an UnregisteredEvent.
         */
        fun dispatchReasonInfoOnly(
            subId: Int,
            info: ImsReasonInfo,
            listener: (UnregisteredEvent) -> Unit
        ) {
            listener(
                UnregisteredEvent(
                    subId,
                    info.code,
                    info.extraCode,
                    info.extraMessage,
                    SystemClock.elapsedRealtime(),
                    Date()
                )
            )
        }

        /**
         * Copies the attributes into an ImsRegistrationAttributes3 snapshot before the
         * RegisteredEvent is built. SIP details are read only when BuildVersion.sdkVersion is 34
         * or higher; below that, the snapshot's SIP part is null. The transport type is read
         * twice, once for the snapshot and once for the event.
         */
        fun dispatchRegistrationState(
            subId: Int,
            attributes: ImsRegistrationAttributes,
            listener: (RegisteredEvent) -> Unit
        ) {
            val sipDetails = if (BuildVersion.sdkVersion >= 34) attributes.getSipDetails() else null
            val imsRegistrationAttributes3 = ImsRegistrationAttributes3(
                attributes.getTransportType(),
                attributes.getAttributeFlags(),
                attributes.getFeatureTags(),
                sipDetails?.let { SipDetailsSnapshot(it) }
            )
            listener(RegisteredEvent(subId, attributes.getTransportType(), imsRegistrationAttributes3, SystemClock.elapsedRealtime(), Date()))
        }

        /**
         * Builds the same snapshot as dispatchRegistrationState, but wraps it in an
         * ImsRegisteringEvent for the RCS listener.
         */
        fun dispatchRcsRegistrationState(
            subId: Int,
            attributes: ImsRegistrationAttributes,
            listener: (ImsRegisteringEvent) -> Unit
        ) {
            val sipDetails = if (BuildVersion.sdkVersion >= 34) attributes.getSipDetails() else null
            val imsRegistrationAttributes3 = ImsRegistrationAttributes3(
                attributes.getTransportType(),
                attributes.getAttributeFlags(),
                attributes.getFeatureTags(),
                sipDetails?.let { SipDetailsSnapshot(it) }
            )
            listener(ImsRegisteringEvent(subId, attributes.getTransportType(), imsRegistrationAttributes3, SystemClock.elapsedRealtime(), Date()))
        }
}
