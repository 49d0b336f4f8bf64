/*
 * Carries the app's extended version string and commit as a serializable report payload, built by
 * the nested factory from its two injected sources.
 */
package app.telemetry

import kotlinx.serialization.Serializable

@Serializable
data class AppReport(
    val version: String,
    val commit: String,
) : ReportPayload {
    /**
     * The label is the whole report encoded as JSON, so version and commit both appear in it.
     */
    override fun getLabel(): String = JsonUtils.createJson().encodeToString(serializer(), this)

    class AppReportFactory(
        private val appVersionManager: AppVersionManager,
        private val gitCommitDataSource: Committable,
    ) {
        fun create(): AppReport =
            AppReport(
                version = appVersionManager.getExtendedVersion().version,
                commit = gitCommitDataSource.commit(),
            )
    }
}
