/*
 * Keeps the most recent ReportLog entries in a fixed-size ring and serializes them, sorted by
 * date, into a JSON report.
 */
package app.telemetry

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.json.JSONObject

open class ReportLogBuffer(config: LoggerConfig = LoggerConfig(true, 100)) {

    /**
     * nextIndex is the slot the next entry overwrites, so once the array is full the oldest entry
     * is replaced.
     */
    private var entries: Array<ReportLog?> = arrayOf()
    private var nextIndex = 0

    init {
        applyConfig(config)
    }

    private fun sortedEntries(): MutableList<ReportLog> =
        (entries.filterNotNull() as MutableList<ReportLog>).apply {
            if (size > 1) sortBy { it.date }
        }

    /**
     * Resizing keeps the newest entries: with 5 sorted entries and capacity 3, entries 2 to 4 fill
     * slots 0 to 2, and nextIndex wraps to 0.
     */
    fun applyConfig(config: LoggerConfig) {
        if (!config.enabled || config.capacity <= 0) {
            entries = emptyArray()
            nextIndex = 0
        } else {
            val allEntries: List<ReportLog> = sortedEntries().sortedBy { it.date }
            entries = arrayOfNulls(config.capacity)
            nextIndex = 0;
            var start = allEntries.size - entries.size
            if (start < 0) start = 0
            for (i in start until allEntries.size) {
                if (nextIndex >= entries.size) break
                entries[nextIndex++] = allEntries[i]
            }
            if (nextIndex == entries.size) nextIndex = 0
        }
    }

    open fun log(message: String, payload: ModelBase?) {
        synchronized(this) {
            var currentEntries = entries
            // A disabled or zero-capacity buffer drops every message.
            if (currentEntries.isEmpty()) return
            currentEntries[nextIndex++] = ReportLog(message, payload)
            if (nextIndex == currentEntries.size) {
                nextIndex = 0
            }
        }
    }

    open fun toJsonReport(): JSONObject {
        synchronized(this) {
            return JsonUtils.toJsonObject(ReportLogs(sortedEntries()));
        }
    }

    /**
     * True whenever the buffer is enabled with a positive capacity, even if nothing has been
     * logged yet.
     */
    open fun hasEntries(): Boolean {
        synchronized(this) { return !entries.isEmpty() }
    }

    @Serializable
    data class ReportLogs(
        @SerialName("log")
        private val logs: List<ReportLog>
    ) : ReportPayload {

        override fun getLabel(): String = Json.encodeToString(serializer(), this)
    }
}
