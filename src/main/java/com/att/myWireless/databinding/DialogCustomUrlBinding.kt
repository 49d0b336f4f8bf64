package com.att.myWireless.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.att.myWireless.R

/** View binding of layout/dialog_custom_url.xml: the custom URL and location dialogs. */
class DialogCustomUrlBinding private constructor(val root: LinearLayout) {
    val title: TextView = root.findViewById(R.id.title)
    val description: TextView = root.findViewById(R.id.description)
    val firstInput: EditText = root.findViewById(R.id.firstInput)
    val secondInput: EditText = root.findViewById(R.id.secondInput)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogCustomUrlBinding = bind(inflater.inflate(R.layout.dialog_custom_url, null, false))

        @JvmStatic
        fun bind(view: View): DialogCustomUrlBinding = DialogCustomUrlBinding(view as LinearLayout)
    }
}
