package app.telemetry

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

/**
 * Written from its callers (SDKModuleCommon, ReportManager, ReportBuilder): the report's
 * "telephonyManager" part, read from TelephonyManager. The report's builder takes its fields
 * through the setters GlobalTelephonyManagerReport maps them to (setSampleCount is
 * activeModemCount, setTimeoutMillis dataActivity, ...). No per-subscription instances are read.
 */
class TelephonyManagerReportFactory(
    private val context: Context,
    private val permissionChecker: PermissionChecker,
    private val signalStrengthMonitor: SignalStrengthReporter,
    private val serviceStateReportFactory: ServiceStateConverter
) {
    @SuppressLint("MissingPermission")
    fun createReport(): SettingsReport? {
        val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return null
        val builder = SettingsReport.builder()
        builder.setNameFromClass(TelephonyManager::class.java)
        builder.setTimeoutMillis(manager.dataActivity)
        builder.setRetryCount(manager.dataState)
        builder.setCompressed(manager.isSmsCapable)
        builder.setSecure(manager.isVoiceCapable)
        builder.setLocales(ArrayList<DeviceStatus>())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.setSampleCount(manager.activeModemCount)
            builder.setPriority(manager.supportedModemCount)
            builder.setEnabled(manager.isDataCapable)
        }
        if (permissionChecker.hasPhoneStatePermission()) {
            builder.setBatchSize(manager.dataNetworkType)
            builder.setUploadOnWifi(manager.isDataEnabled)
        }
        return builder.build()
    }
}
