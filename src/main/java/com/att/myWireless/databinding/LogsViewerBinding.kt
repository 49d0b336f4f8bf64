package com.att.myWireless.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ToggleButton
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.att.myWireless.R

/** View binding of layout/logs_viewer.xml: the logs viewer. */
class LogsViewerBinding private constructor(val root: LinearLayout) {
    val container: LinearLayout = root
    val searchView: SearchView = root.findViewById(R.id.searchView)
    val toggleV: ToggleButton = root.findViewById(R.id.toggleV)
    val toggleD: ToggleButton = root.findViewById(R.id.toggleD)
    val toggleI: ToggleButton = root.findViewById(R.id.toggleI)
    val toggleW: ToggleButton = root.findViewById(R.id.toggleW)
    val toggleE: ToggleButton = root.findViewById(R.id.toggleE)
    val btnShare: Button = root.findViewById(R.id.btnShare)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): LogsViewerBinding = bind(inflater.inflate(R.layout.logs_viewer, null, false))

        @JvmStatic
        fun bind(view: View): LogsViewerBinding = LogsViewerBinding(view as LinearLayout)
    }
}
