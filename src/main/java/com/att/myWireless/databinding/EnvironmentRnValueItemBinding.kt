package com.att.myWireless.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.att.myWireless.R

/** View binding of layout/environment_rn_value_item.xml: a labelled value row. */
class EnvironmentRnValueItemBinding private constructor(val root: LinearLayout) {
    val label: TextView = root.findViewById(R.id.label)
    val value: TextView = root.findViewById(R.id.value)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): EnvironmentRnValueItemBinding = bind(inflater.inflate(R.layout.environment_rn_value_item, null, false))

        @JvmStatic
        fun bind(view: View): EnvironmentRnValueItemBinding = EnvironmentRnValueItemBinding(view as LinearLayout)
    }
}
