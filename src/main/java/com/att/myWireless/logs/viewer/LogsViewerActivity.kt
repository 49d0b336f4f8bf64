/*
 * Shows a live list of log lines with level toggles, a search box with suggestions, and copy and
 * share actions. onCreate wires everything in a fixed order: binding first, because every later
 * step reads it, then the list adapter, the search view, the log flow, the listeners and finally
 * the saved toggle states. Log lists from the view model reach LogsCollector, which hands them to
 * LogsAdapter, scrolls to the newest line and re-applies the current query after a delay. Each
 * query change drives the adapter filter, the suggestion cursor and the query held by the view
 * model, which setSearchView reads back to restore the last search.
 */
package com.att.myWireless.logs.viewer

import android.app.SearchManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Color
import android.os.Bundle
import android.provider.BaseColumns
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.att.myWireless.logs.LogsIds
import com.att.myWireless.logs.LogsLayouts
import com.att.myWireless.logs.SuggestionSource
import com.att.myWireless.logs.databinding.LogsViewerBinding
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class LogsViewerActivity :
    AppCompatActivity(), CompoundButton.OnCheckedChangeListener, LogsViewHolder.LogsActionListener, View.OnClickListener,
    SearchView.OnQueryTextListener, SearchView.OnSuggestionListener {

    private val viewModel: LogsViewModel by viewModel()
    private var logsAdapter: LogsAdapter? = null
    private var cursorAdapter: SimpleCursorAdapter? = null

    private lateinit var binding: LogsViewerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBinding()
        setRecyclerView()
        setSearchView()
        observeViewModel()
        setOnUserActionsListeners()
        // Runs after the listeners are attached, so a restored state that differs from the current
        // one fires onCheckedChanged and reaches the view model.
        loadTogglesStateFromShPref()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Forwards the toggle's view id, and nothing happens when the button is null.
        buttonView?.id?.run { viewModel.onToggleChanged(this, isChecked) }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            LogsIds.shareAll -> onBtnShareAllLogsClick()
        }
    }

    override fun onCopyToClipBoard(textToCopy: String) = copyToClipBoard(textToCopy)

    override fun onQueryTextChange(newText: String?): Boolean {
        // The same text feeds three consumers: the adapter filter, the suggestion list and the
        // query kept by the view model.
        logsAdapter?.filter?.filter(newText)
        updateSuggestions(newText)
        viewModel.setSearchQuery(newText)
        return false
    }       //filters as the user changes the query

    override fun onQueryTextSubmit(query: String?): Boolean = false                              //filter is already applied on keypress

    override fun onShareClicked(textToShare: String) = startShareActivity(textToShare)

    override fun onSuggestionClick(position: Int): Boolean {
        // getItem moves the cursor to the clicked row, so getString reads that suggestion's text.
        val cursor = binding.searchView.suggestionsAdapter.getItem(position) as Cursor
        val selection = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1))
        // Submitting with true runs onQueryTextChange again, so filtering and suggestions follow
        // the chosen text. Returning true stops SearchView from changing the query itself.
        binding.searchView.setQuery(selection, true)
        return true
    }

    override fun onSuggestionSelect(position: Int): Boolean = false                              //suggestion has not been selected, only highlighted

    // Re-applies the current search query to the logs list after a short delay
    @Suppress("FunctionName")
    fun applyFilterAfterDelay() {
        // Runs in lifecycleScope, so a pending delay is cancelled when the activity is destroyed.
        this@LogsViewerActivity.lifecycleScope.launch {
            delay(500L)
            binding.searchView.query.run {
                // An empty query skips filtering, so the list stays unfiltered.
                if (isNotEmpty())
                    logsAdapter?.filter?.filter(this)
            }
        }
    }

    private fun copyToClipBoard(@Suppress("SameParameterValue") text: String) {
        val manager = (getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager)
        // The clip is given a null label and holds only the plain text.
        val clipData = ClipData.newPlainText(null, text)
        manager?.setPrimaryClip(clipData)
        Snackbar.make(binding.coordinator, "Log copy success", Snackbar.LENGTH_SHORT).show()
    }

    private fun loadTogglesStateFromShPref() {
        binding.toggleVerbose.isChecked = viewModel.getToggleState("TOGGLE_V")
        binding.toggleDebug.isChecked = viewModel.getToggleState("TOGGLE_D")
        binding.toggleInfo.isChecked = viewModel.getToggleState("TOGGLE_I")
        binding.toggleWarn.isChecked = viewModel.getToggleState("TOGGLE_W")
        binding.toggleError.isChecked = viewModel.getToggleState("TOGGLE_E")
    }

    private fun observeViewModel() {
        // Collection pauses whenever the activity drops below STARTED and resumes when it is
        // started again.
        this@LogsViewerActivity.lifecycleScope.launchWhenStarted {
            // Null emissions are dropped, so LogsCollector only ever receives a real list.
            viewModel.getLogs().filterNotNull().collect(LogsCollector(this@LogsViewerActivity))
        }
    }

    /**
     * When there is no adapter, the fallback message is what gets copied.
     */
    private fun onBtnShareAllLogsClick() = copyToClipBoard(logsAdapter?.getAllLogs() ?: "Failed to get all logs")

    private fun setBinding() {
        binding = LogsViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setOnUserActionsListeners() {
        binding.toggleVerbose.setOnCheckedChangeListener(this)
        binding.toggleDebug.setOnCheckedChangeListener(this)
        binding.toggleInfo.setOnCheckedChangeListener(this)
        binding.toggleWarn.setOnCheckedChangeListener(this)
        binding.toggleError.setOnCheckedChangeListener(this)
        binding.shareAllButton.setOnClickListener(this)
    }

    private fun setRecyclerView() {
        binding.logsRecycler.run {
            layoutManager = LinearLayoutManager(context)
            logsAdapter = LogsAdapter(this@LogsViewerActivity)
            adapter = logsAdapter
        }
    }

    private fun setSearchView() {
        binding.searchView.run {
            findViewById<ImageView>(LogsIds.searchIcon).setColorFilter(Color.WHITE)
            findViewById<ImageView>(LogsIds.searchClose).setColorFilter(Color.WHITE)
            findViewById<AutoCompleteTextView>(LogsIds.searchSrcText)?.run {
                setTextColor(Color.WHITE)
                val cols = arrayOf(SearchManager.SUGGEST_COLUMN_TEXT_1)
                val views = intArrayOf(LogsIds.suggestText)
                // The adapter starts with a null cursor; updateSuggestions supplies a new cursor
                // on each query change.
                val adapter = SimpleCursorAdapter(
                    this.context,
                    LogsLayouts.suggestionItem,
                    null,
                    cols,
                    views,
                    SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER
                )
                cursorAdapter = adapter
                suggestionsAdapter = adapter
                // In SearchView's text field a threshold of 0 lets suggestions show without a
                // minimum text length.
                threshold = 0
            }
            setOnQueryTextListener(this@LogsViewerActivity)
            setOnSuggestionListener(this@LogsViewerActivity)
            // This must follow setOnQueryTextListener, so that the restored query also re-runs
            // filtering and suggestions.
            viewModel.searchQuery().run { if (isNotEmpty()) setQuery(this, true) }    //reinstates last query
        }
    }

    private fun startShareActivity(text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "The log")
            putExtra(Intent.EXTRA_TEXT, text)
        }
        startActivity(Intent.createChooser(intent, "Share"))
    }

    private fun updateSuggestions(query: String?) {
        // CursorAdapter requires an _id column, which here holds the suggestion's index in the
        // source list.
        val cursor = MatrixCursor(arrayOf(BaseColumns._ID, SearchManager.SUGGEST_COLUMN_TEXT_1))
        query?.run {
            SuggestionSource.suggestions().forEachIndexed { index, suggestion ->
                if (suggestion.contains(this, true))
                    cursor.addRow(arrayOf(index, suggestion))
            }
        }
        // changeCursor also closes the previous cursor.
        cursorAdapter?.changeCursor(cursor)
    }

    private class LogsCollector(private val activity: LogsViewerActivity) : FlowCollector<List<String>> {
        override suspend fun emit(value: List<String>) {
            activity.logsAdapter?.updateLogs(value)
            // With 10 lines this scrolls to position 9. A list with one line or none is not
            // scrolled.
            if (value.size > 1)
                activity.binding.logsRecycler.smoothScrollToPosition(value.size - 1)
            // Each emission schedules its own delayed re-filter with the query current at that
            // moment.
            activity.applyFilterAfterDelay()
        }
    }
}
