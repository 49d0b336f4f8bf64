/*
 * Stage exception whose message names the stage that has no asset URLs.
 */
package app.telemetry

data class NoAssetUrls(val stage: String) : StageException("Stage $stage has no asset urls")
