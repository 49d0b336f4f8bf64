package com.att.myWireless.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.att.myWireless.R

/** View binding of layout/activity_environment.xml: the feature flags environment screen, a list of environments. */
class ActivityEnvironmentBinding private constructor(val root: RecyclerView) {
    val rnMsUrls: RecyclerView = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityEnvironmentBinding = bind(inflater.inflate(R.layout.activity_environment, null, false))

        @JvmStatic
        fun bind(view: View): ActivityEnvironmentBinding = ActivityEnvironmentBinding(view as RecyclerView)
    }
}
