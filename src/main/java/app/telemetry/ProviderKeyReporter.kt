package app.telemetry

import com.dranenor.speedtestengine.reporting.DenyList
import com.dranenor.speedtestengine.reporting.InProgressReport

/**
 * Handles the app provider key and, when the report list allows it, the user provider key.
 */
class ProviderKeyReporter : ProgressListener {

    /**
     * Provider key values by key.
     */
    private val providerKeys: MutableMap<String?, String?> = HashMap<String?, String?>()

    private fun addProviderKey(report: InProgressReport, key: String, scope: String) {
        // A key with no stored entry yields null here.
        ProviderKeyHandler.handle(providerKeys[key])
    }

    /**
     * The app key is handled on every call. The user key is handled only when the list contains
     * "user".
     */
    override fun onProgress(reportData: InProgressReport, reportDenyList: DenyList) {
        addProviderKey(reportData, "app_provider_key", "app")
        if (reportDenyList.contains("user")) {
            addProviderKey(reportData, "user_provider_key", "user")
        }
    }

    private companion object
}
