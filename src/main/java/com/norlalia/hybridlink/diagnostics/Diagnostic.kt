/*
 * Assembles a text diagnostic report and the file name it is uploaded under. `create` in the
 * companion gathers a phone id, a colon-free gateway MAC and the current time, and builds the
 * payload from live gateway and server diagnostics or, when those managers are stopped, from the
 * last reports saved in `AppPreferences`. The full variant adds state, uptime, bonding traffic,
 * SIM summary and per-link traffic. Later text can be appended to the payload, and `fileName`
 * joins the stored fields with an optional index.
 */
package com.norlalia.hybridlink.diagnostics

import com.norlalia.bonding.BondingController
import com.norlalia.hybridlink.GatewayManager
import com.norlalia.hybridlink.MacAddressFormatter
import com.norlalia.hybridlink.cellular.CellularMonitor
import com.norlalia.hybridlink.helpers.AppPreferences
import com.norlalia.hybridlink.server.ServerManager
import com.norlalia.hybridlink.service.HybridLinkState
import com.norlalia.hybridlink.trafficwatchers.TrafficDataWatcher
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

data class Diagnostic(
    private val phoneId: String, private val routerMac: String,
    private val date: Date, var payload: String
) {
    /**
     * The timestamp comes from the `date` captured at creation, so every file name from one
     * instance shares it.
     */
    private fun baseFileName(): String {
        val timestamp = sanitizeTimestamp(date)
        return "${phoneId}_${routerMac}_${timestamp}"
    }

    fun appendPayload(string: String) {
        // Each appended block is preceded by the same dashed separator used inside the report.
        payload += "------------\n$string"
    }

    fun fileName(index: Int?): String {
        // Index 42 gives "<phoneId>_<mac>_<timestamp>_42.txt"; a null index gives the name with no
        // suffix.
        return index?.let { baseFileName() + "_$index.txt" } ?: "${baseFileName()}.txt"
    }

    companion object DiagnosticFactory {
        /**
         * A new formatter is built on each call, with its zone forced to UTC before formatting.
         */
        fun Date.formatUtc() =
            SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(this) + " UTC"

        fun formatDate(date: Date): String = date.formatUtc()

        /**
         * "yyyy/MM/dd HH:mm:ss UTC" becomes "yyyy-MM-dd_HH.mm.ss_UTC", with no slashes, colons or
         * spaces left for a file name.
         */
        private fun sanitizeTimestamp(date: Date) =
            date.formatUtc().replace(":", ".").replace("/", "-")
                .replace("\\s".toRegex(), "_")

        private fun buildReport(
            privateGateway: Boolean,
            full: Boolean,
            hybridLinkState: HybridLinkState,
            appPreferences: AppPreferences,
            gatewayManager: GatewayManager,
            serverManager: ServerManager?,
            cellularMonitor: CellularMonitor,
            cellTrafficWatcher: TrafficDataWatcher,
            wifiTrafficWatcher: TrafficDataWatcher
        ): String {
            val gatewayReport = gatewayReport(gatewayManager, full, privateGateway, appPreferences)
            // A null server section is shown as "No server".
            var report = serverReport(serverManager, full, appPreferences) ?: "No server"

            if(full) {
                // Full order: state, uptime, bonding traffic, gateway, server, SIM summary, then
                // cellular and Wi-Fi traffic.
                report = "HybridLinkState: $hybridLinkState\n" +
                        "Service enabled since: ${appPreferences.getServiceUptime()}\n" +
                        "${BondingController.instance.getTrafficBytes().toDiagnostic()
                            .takeIf {it.isNotBlank() }}\n" +
                        "\n" +
                        "\n" +
                        gatewayReport + "------------\n" +
                        report + "------------\n" +
                        cellularMonitor.simInfoSummary.takeIf {it.isNotBlank()} +
                        "\n------------\n" +
                        cellTrafficWatcher.describeTraffic() +
                        wifiTrafficWatcher.describeTraffic()
            }
            else {
                report = "HybridLinkState: $hybridLinkState\n\n" +
                        gatewayReport + "------------\n" +
                        report
            }
            return report
        }

        private fun gatewayReport(
            gatewayManager: GatewayManager,
            full: Boolean,
            privateGateway: Boolean,
            appPreferences: AppPreferences
        ) = if (gatewayManager.getServiceInfo().value!!.state == GatewayManager.RegistrationState.STOPPED) {
            // Saved reports are picked by both flags, so private and non-private gateways each
            // keep separate full and basic copies.
            if (privateGateway) {
                if (full) "Gateway manager stopped. Last recorded Gateway Diagnostic: \n" + appPreferences.getLastFullPrivateGatewayDiagnostic()
                else appPreferences.getLastBasicPrivateGatewayDiagnostic()
            } else {
                if (full) "Gateway manager stopped. Last recorded Gateway Diagnostic: \n" + appPreferences.getLastFullGatewayDiagnostic()
                else appPreferences.getLastBasicGatewayDiagnostic()
            }
        } else gatewayManager.buildDiagnosticsReport(full, privateGateway)

        private fun serverReport(
            serverManager: ServerManager?,
            full: Boolean,
            appPreferences: AppPreferences
        ) = if (serverManager != null && serverManager.serverState != ServerManager.ServerState.STOPPED) serverManager.getDiagnosticsInfo(
            full
        )
        else if (full) {
            // A full report with nothing saved yields null, which the caller shows as "No server".
            if (appPreferences.getLastFullServerDiagnostic() != null) "Server manager stopped. Last recorded Server Diagnostic: \n" + appPreferences.getLastFullServerDiagnostic()
            else null
        } else appPreferences.getLastBasicServerDiagnostic()

        private fun macAddress(gatewayManager: GatewayManager, prefs: AppPreferences, full: Boolean): String {
            var mac: String
            if (full) {
                // The live gateway MAC is used first, then the last connected MAC from
                // preferences; `!!` throws when neither exists.
                mac = gatewayManager.gateway?.mac?.let { MacAddressFormatter.format(it) }
                    ?: MacAddressFormatter.format(prefs.getLastGatewayConnectedMac())!!
                mac = mac.replace(":", "")
            } else {
                // In this branch the MAC is used as stored, without the formatter.
                mac = gatewayManager.gateway?.mac ?: prefs.getLastGatewayConnectedMac()!!
                mac = mac.replace(":", "")
            }
            return mac
        }

        fun create(
            full: Boolean,
            privateGateway: Boolean,
            hybridLinkState: HybridLinkState,
            sharedPreferenceHelper: AppPreferences,
            gatewayManager: GatewayManager,
            serverManager: ServerManager?,
            cellularState: CellularMonitor,
            cellTrafficWatcher: TrafficDataWatcher,
            wifiTrafficWatcher: TrafficDataWatcher
        ) = Diagnostic(
            sharedPreferenceHelper.getPhoneId()!!,
            macAddress(gatewayManager, sharedPreferenceHelper, full),
            Date(),
            buildReport(
                privateGateway,
                full,
                hybridLinkState,
                sharedPreferenceHelper,
                gatewayManager,
                serverManager,
                cellularState,
                cellTrafficWatcher,
                wifiTrafficWatcher
            )
        )
    }
}
