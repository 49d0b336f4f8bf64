/*
 * Shows a live list of log lines with per-level toggles, a text filter with a suggestion dropdown,
 * and copy and share actions. onCreate builds the view model, the binding, the list, the search
 * view, the log collection and the listeners in that order, then restores the toggles. Log lists
 * come from the view model's flow into LogsAdapter, the list scrolls to its end, and the current
 * query is applied again after a delay. Each query change filters the adapter, rebuilds the
 * suggestions from LogSuggestionsSource and is stored in the view model, which hands it back when
 * the screen is created again.
 */
package com.att.myWireless.util.logs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.cursoradapter.widget.SimpleCursorAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.att.myWireless.R
import com.att.myWireless.databinding.LogsViewerBinding
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class LogsViewerActivity : AppCompatActivity(), CompoundButton.OnCheckedChangeListener,
    LogViewHolder.LogsActionListener, View.OnClickListener, SearchView.OnQueryTextListener,
    SearchView.OnSuggestionListener {

    private lateinit var binding: LogsViewerBinding

    private lateinit var viewModel: LogsViewModel

    private var cursorAdapter: SimpleCursorAdapter? = null

    private var logsAdapter: LogsAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model comes from the activity's ViewModelProvider, so it outlives configuration
        // changes; it must exist before setSearchView reads the cached query.
        viewModel = ViewModelProvider(this)[LogsViewModel::class.java]

        setBinding()

        setRecyclerView()

        setSearchView()

        observeViewModel()

        setOnUserActionsListeners()

        // Listeners are attached before this runs, so a restored state that differs from the
        // current one goes through onCheckedChanged and back to the view model.
        loadTogglesStateFromShPref()
    }

    /**
     * Load toggle buttons state from shared preferences.
     */
    private fun loadTogglesStateFromShPref() {
        binding.toggleV.isChecked = viewModel.toggleState("TOGGLE_V")
        binding.toggleD.isChecked = viewModel.toggleState("TOGGLE_D")
        binding.toggleI.isChecked = viewModel.toggleState("TOGGLE_I")
        binding.toggleW.isChecked = viewModel.toggleState("TOGGLE_W")
        binding.toggleE.isChecked = viewModel.toggleState("TOGGLE_E")
    }

    private fun observeViewModel() {
        // Collection is suspended while the activity is below STARTED, and distinctUntilChanged
        // drops a list equal to the previous one, so an identical emission neither refreshes nor
        // scrolls.
        lifecycleScope.launchWhenStarted {
            viewModel.logsFlow().distinctUntilChanged().collect(LogsFlowCollector(this@LogsViewerActivity))
        }
    }

    /**
     * Keeps a reference to the activity so the collector can reach its private binding and
     * adapter.
     */
    private class LogsFlowCollector(private val activity: LogsViewerActivity): FlowCollector<List<String>> {
        override suspend fun emit(value: List<String>) = onLogsChanged(value)
        private suspend fun onLogsChanged(list: List<String>) {
            activity.logsAdapter?.updateLogs(list)

            // Scrolls to the last row; for example, a list of 5 lines scrolls to index 4.
            if (list.size > 1) {
                activity.binding.recyclerView.scrollToPosition(list.size - 1)
            }

            // The adapter received the full list, so the search text in the view is applied to it
            // again.
            activity.applyFilterAfterDelay()
        }
    }

    private fun setBinding() {
        binding = LogsViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
    private fun setOnUserActionsListeners() {
        binding.toggleV.setOnCheckedChangeListener(this)
        binding.toggleD.setOnCheckedChangeListener(this)
        binding.toggleI.setOnCheckedChangeListener(this)
        binding.toggleW.setOnCheckedChangeListener(this)
        binding.toggleE.setOnCheckedChangeListener(this)

        binding.btnShare.setOnClickListener(this)
    }

    private fun setRecyclerView() {
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            logsAdapter = LogsAdapter(this@LogsViewerActivity)
            adapter = logsAdapter
        }
    }
    private fun setSearchView() {
        with(binding.searchView) {
            // Change the color of the search icon to white
            findViewById<ImageView>(androidx.appcompat.R.id.search_mag_icon).setColorFilter(Color.WHITE)
            // Change the color of the close button
            findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn).setColorFilter(Color.WHITE)
            // Find the EditText (query text) inside the SearchView
            val searchEditText: AutoCompleteTextView? = findViewById(androidx.appcompat.R.id.search_src_text)
            // Change the text color to white
            searchEditText?.let {
                it.setTextColor(Color.WHITE)

                // The column name must match the column built in updateSuggestions and the one
                // read in onSuggestionClick.
                val from = arrayOf("suggest_text_1")
                val to = intArrayOf(R.id.item_label)
                // Starts with no cursor; updateSuggestions supplies one through changeCursor.
                cursorAdapter = SimpleCursorAdapter(
                    it.context,
                    R.layout.item_logs_suggestion,
                    null,
                    from,
                    to,
                    SimpleCursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER
                )

                suggestionsAdapter = cursorAdapter
                // Set the threshold to 0 to show all suggestions
                it.threshold = 0
            }

            setOnQueryTextListener(this@LogsViewerActivity)
            setOnSuggestionListener(this@LogsViewerActivity)

            val cachedQuery = viewModel.searchQuery()
            if (cachedQuery.isNotEmpty()) {
                // Passes through onQueryTextChange, registered above, so the restored query
                // filters the logs and fills the suggestions.
                setQuery(cachedQuery, true)
            }
        }
    }

    private fun copyToClipBoard(text: String) {
        (getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.let {
            it.setPrimaryClip(ClipData.newPlainText(null, text))
        }
        Snackbar.make(binding.container, "Log copy success", Snackbar.LENGTH_SHORT).show()
    }

    //region Listeners
    private fun startShareActivity(text: String) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "The log")
            putExtra(Intent.EXTRA_TEXT, text)
        }

        // Create a chooser intent to give the user the option to select an app
        val shareIntent = Intent.createChooser(sendIntent, "Share")
        startActivity(shareIntent)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        buttonView?.let {
            // The view id tells the view model which level changed; a null button is ignored.
            viewModel.setToggle(buttonView.id, isChecked)
        }
    }

    override fun onCopyToClipBoard(textToCopy: String) = copyToClipBoard(textToCopy)

    override fun onShareClicked(textToShare: String) = startShareActivity(textToShare)

    override fun onSuggestionClick(position: Int): Boolean {
        // getItem returns the adapter's current cursor moved to the tapped row.
        val cursor = binding.searchView.suggestionsAdapter.getItem(position) as Cursor
        val selection = cursor.getString(cursor.getColumnIndex("suggest_text_1"))

        // Setting the query goes back through onQueryTextChange, which filters, refreshes the
        // suggestions and stores the selection.
        binding.searchView.setQuery(selection, true)

        return true
    }

    /**
     * Returning false leaves the default SearchView handling in place.
     */
    override fun onSuggestionSelect(position: Int): Boolean = false

    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        // Filter.filter runs asynchronously, so the list updates after this returns.
        logsAdapter?.filter?.filter(newText)
        updateSuggestions(newText)

        viewModel.setSearchQuery(newText)

        return false
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnShare -> onBtnShareAllLogsClick()
        }
    }
    //endregion

    private fun updateSuggestions(newText: String?) {
        // CursorAdapter needs an _ID column alongside the text column.
        val cursor = MatrixCursor(arrayOf(android.provider.BaseColumns._ID, "suggest_text_1"))

        // A null text leaves the cursor empty; an empty text matches every suggestion because
        // contains("") is true. For example, "err" matches "ERROR" regardless of case, and the row
        // id is the suggestion's index in the source list.
        newText?.let { text ->
            for ((index, suggestion) in LogSuggestionsSource.getSuggestions().withIndex()) {
                if (suggestion.contains(text, ignoreCase = true)) {
                    cursor.addRow(arrayOf(index, suggestion))
                }
            }
        }

        // Update the adapter with the new cursor
        cursorAdapter?.changeCursor(cursor)
    }

    /**
     * Each call starts its own coroutine, so several emissions within 500 ms each filter once. An
     * empty query is skipped here; clearing the filter is left to onQueryTextChange.
     */
    fun applyFilterAfterDelay() {
        lifecycleScope.launch {
            delay(500)
            val query = binding.searchView.query

            if (query.isNotEmpty()) {
                logsAdapter?.filter?.filter(query)
            }
        }
    }


    private fun onBtnShareAllLogsClick() {
        // When no adapter exists, the fallback message is what gets copied.
        copyToClipBoard(logsAdapter?.getAllLogs() ?: "Failed to get all logs")
    }
}
