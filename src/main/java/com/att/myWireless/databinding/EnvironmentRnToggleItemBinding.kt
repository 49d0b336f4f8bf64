package com.att.myWireless.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.att.myWireless.R

/** View binding of layout/environment_rn_toggle_item.xml: a labelled row with a check mark. */
class EnvironmentRnToggleItemBinding private constructor(val root: LinearLayout) {
    val label: TextView = root.findViewById(R.id.label)
    val check: ImageView = root.findViewById(R.id.check)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): EnvironmentRnToggleItemBinding = bind(inflater.inflate(R.layout.environment_rn_toggle_item, null, false))

        @JvmStatic
        fun bind(view: View): EnvironmentRnToggleItemBinding = EnvironmentRnToggleItemBinding(view as LinearLayout)
    }
}
