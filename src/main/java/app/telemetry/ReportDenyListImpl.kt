/*
 * Implements DenyList with a set of denied field names and per-key nested lists; contains is true
 * when the key is not denied.
 */
package app.telemetry

import com.dranenor.speedtestengine.reporting.DenyList

internal data class ReportDenyListImpl(
    private val deniedFields: Set<String> = setOf(),
    private val subReportDenyLists: Map<String, DenyList> = emptyMap()
) : DenyList {
    override fun contains(key: String) = key !in deniedFields

    /**
     * The last path element is the key, so an empty path throws; a denied segment gives false, and
     * a segment without a nested list gives true.
     */
    override fun containsAny(vararg path: String): Boolean {
        val key = path.last()
        val nestedPaths = path.dropLast(1)
        var deny: DenyList = this
        for (nestedPath in nestedPaths) {
            if (!deny.contains(nestedPath)) { return false }
            deny = deny.nested(nestedPath) ?: return true
        }
        return deny.contains(key)
    }

    override fun get(key: String) = subReportDenyLists[key] ?: ReportDenyListImpl()

    override fun nested(key: String) = subReportDenyLists[key]
}
