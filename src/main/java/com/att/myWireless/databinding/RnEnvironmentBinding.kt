package com.att.myWireless.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import com.att.myWireless.R

/** View binding of layout/rn_environment.xml: the React Native environment screen. */
class RnEnvironmentBinding private constructor(val root: ScrollView) {
    val rnMsUrls: RecyclerView = root.findViewById(R.id.rnMsUrls)
    val rnCmsEnvs: RecyclerView = root.findViewById(R.id.rnCmsEnvs)
    val rnCustomLatitude: EnvironmentRnValueItemBinding = EnvironmentRnValueItemBinding.bind(root.findViewById(R.id.rnCustomLatitude))
    val rnCustomLongitude: EnvironmentRnValueItemBinding = EnvironmentRnValueItemBinding.bind(root.findViewById(R.id.rnCustomLongitude))
    val rnUseLocalCms: EnvironmentRnToggleItemBinding = EnvironmentRnToggleItemBinding.bind(root.findViewById(R.id.rnUseLocalCms))
    val rnForceCacheReset: EnvironmentRnToggleItemBinding = EnvironmentRnToggleItemBinding.bind(root.findViewById(R.id.rnForceCacheReset))
    val rnShowAuthLayout: EnvironmentRnToggleItemBinding = EnvironmentRnToggleItemBinding.bind(root.findViewById(R.id.rnShowAuthLayout))
    val rnShowInStoreLayout: EnvironmentRnToggleItemBinding = EnvironmentRnToggleItemBinding.bind(root.findViewById(R.id.rnShowInStoreLayout))

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RnEnvironmentBinding = bind(inflater.inflate(R.layout.rn_environment, null, false))

        @JvmStatic
        fun bind(view: View): RnEnvironmentBinding = RnEnvironmentBinding(view as ScrollView)
    }
}
