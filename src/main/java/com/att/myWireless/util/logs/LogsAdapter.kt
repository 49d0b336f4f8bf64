package com.att.myWireless.util.logs

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.att.myWireless.R

/** The logs viewer's lines; its filter keeps the lines that hold the search text, in any case. */
class LogsAdapter(private val listener: LogViewHolder.LogsActionListener) :
    RecyclerView.Adapter<LogViewHolder>(), Filterable {
    private var logs: List<String> = emptyList()
    private var shownLogs: List<String> = emptyList()

    fun updateLogs(list: List<String>) {
        logs = list
        shownLogs = list
        notifyDataSetChanged()
    }

    fun getAllLogs(): String = logs.joinToString("\n")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LogViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_logs, parent, false), listener
    )

    override fun onBindViewHolder(holder: LogViewHolder, position: Int) = holder.bind(shownLogs[position])

    override fun getItemCount() = shownLogs.size

    override fun getFilter() = object : Filter() {
        override fun performFiltering(query: CharSequence?) = FilterResults().apply {
            values = if (query.isNullOrEmpty()) logs else logs.filter { it.contains(query, ignoreCase = true) }
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(query: CharSequence?, results: FilterResults) {
            shownLogs = results.values as List<String>
            notifyDataSetChanged()
        }
    }
}
