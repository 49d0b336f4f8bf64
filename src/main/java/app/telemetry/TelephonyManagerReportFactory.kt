package app.telemetry

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager

/**
 * Written from its callers (SDKModuleCommon, ReportManager, ReportBuilder): the report's
 * "telephonyManager" part, read from TelephonyManager. The report's builder takes its fields
 * through the setters GlobalTelephonyManagerReport maps them to (setSampleCount is
 * activeModemCount, setTimeoutMillis dataActivity, ...). Its instances are one bound report
 * (BoundTelephonyManagerReport) per active subscription, with that subscription's service state and
 * signal strength; a value the platform refuses (no permission) is left unset.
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
        builder.setLocales(boundReports(manager))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            builder.setSampleCount(manager.activeModemCount)
            builder.setPriority(manager.supportedModemCount)
            builder.setEnabled(manager.isDataCapable)
        }
        if (permissionChecker.hasPhoneStatePermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) builder.setBatchSize(manager.dataNetworkType)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) builder.setUploadOnWifi(manager.isDataEnabled)
        }
        return builder.build()
    }

    @SuppressLint("MissingPermission")
    private fun boundReports(manager: TelephonyManager): List<TelephonyManagerReport> {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return emptyList()
        val subscriptions = context.subscriptionManager
            ?.let { SubscriptionUtils.getCompleteActiveSubscriptionInfoList(it).value } ?: return emptyList()
        return subscriptions.map { boundReport(manager.createForSubscriptionId(it.subscriptionId), it.subscriptionId) }
    }

    @SuppressLint("MissingPermission")
    private fun boundReport(manager: TelephonyManager, subId: Int): TelephonyManagerReport {
        val builder = TelephonyManagerReport.builder()
        builder.setNameFromClass(TelephonyManager::class.java)
        builder.setCellId(subId)
        builder.setManufacturer(manager.networkOperator)
        builder.setCarrierName(manager.networkOperatorName)
        builder.setCountryCode(manager.networkCountryIso)
        builder.setProduct(manager.simOperator)
        builder.setBrand(manager.simOperatorName)
        builder.setRegion(manager.simCountryIso)
        builder.setMccCode(manager.simState)
        builder.setNetworkGeneration(manager.phoneType)
        builder.setRoaming(manager.isNetworkRoaming)
        builder.setSimReady(manager.hasIccCard())
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            builder.setLacCode(manager.simCarrierId)
            builder.setLocationFix(SignalStrengthSnapshot.fromSignalStrength(manager.signalStrength))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            permissionChecker.hasPhoneStatePermission() && permissionChecker.hasLocationPermission()) {
            builder.setNetworkState(serviceStateReportFactory.convertNullable(manager.serviceState))
        }
        return builder.build()
    }
}
