package com.att.myWireless.util.logs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.att.myWireless.R

/** One log line of the logs viewer, with its copy and share buttons. */
class LogViewHolder(view: View, private val listener: LogsActionListener) : RecyclerView.ViewHolder(view) {
    private val text: TextView = view.findViewById(R.id.log_text)
    private val copyButton: View = view.findViewById(R.id.log_copy)
    private val shareButton: View = view.findViewById(R.id.log_share)

    fun bind(log: String) {
        text.text = log
        copyButton.setOnClickListener { listener.onCopyToClipBoard(log) }
        shareButton.setOnClickListener { listener.onShareClicked(log) }
    }

    interface LogsActionListener {
        fun onCopyToClipBoard(textToCopy: String)
        fun onShareClicked(textToShare: String)
    }
}
