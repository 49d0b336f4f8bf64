package com.att.myWireless.data

import com.att.myWireless.BuildConfig

/** The values the app's analytics report about itself. */
object AnalyticsParams {
    /** The app's version name. */
    @JvmStatic
    fun getVersion(): String = BuildConfig.VERSION_NAME
}
