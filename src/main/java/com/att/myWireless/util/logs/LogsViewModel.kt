package com.att.myWireless.util.logs

import androidx.lifecycle.ViewModel
import com.att.myWireless.MyATT
import com.att.myWireless.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * The logs viewer's state: the app's log lines (as LogFacade logs them, "D/tag: message"), the
 * levels shown (one toggle each, kept in the preferences) and the search text.
 */
class LogsViewModel : ViewModel() {
    private val preferences = MyATT.attSharedPreference
    private val shownLevels = MutableStateFlow(TOGGLES.values.filter { toggleState(it) }.map { it.last() }.toSet())
    private var searchQuery = ""

    /** The lines of the levels shown, oldest first. */
    fun logsFlow(): Flow<List<String>> =
        lines.combine(shownLevels) { all, levels -> all.filter { it.first() in levels } }

    /** Whether the toggle of that key ("TOGGLE_D"...) is on; all are on until turned off. */
    fun toggleState(key: String): Boolean = preferences.getBoolean(key, true)

    fun setToggle(toggleId: Int, isChecked: Boolean) {
        val key = TOGGLES[toggleId] ?: return
        preferences.putBoolean(key, isChecked)
        shownLevels.update { if (isChecked) it + key.last() else it - key.last() }
    }

    fun searchQuery(): String = searchQuery

    fun setSearchQuery(query: String?) {
        searchQuery = query.orEmpty()
    }

    companion object {
        private const val MAX_LINES = 1000
        private const val LEVEL_LETTERS = "VDIWEA"
        private val TOGGLES = mapOf(
            R.id.toggleV to "TOGGLE_V",
            R.id.toggleD to "TOGGLE_D",
            R.id.toggleI to "TOGGLE_I",
            R.id.toggleW to "TOGGLE_W",
            R.id.toggleE to "TOGGLE_E"
        )
        private val lines = MutableStateFlow<List<String>>(emptyList())

        /** Keeps a line the app logged (android.util.Log priority); the oldest go past [MAX_LINES]. */
        @JvmStatic
        fun record(priority: Int, tag: String, message: String) {
            val line = "${LEVEL_LETTERS[priority - 2]}/$tag: $message"
            lines.update { (it + line).takeLast(MAX_LINES) }
        }
    }
}
