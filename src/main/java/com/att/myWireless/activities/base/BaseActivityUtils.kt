package com.att.myWireless.activities.base

import com.att.myWireless.MyATT

/** The base screens' hold on the environment chosen on the developer environment screen. */
object BaseActivityUtils {
    /**
     * Points the web screens at the environment just saved: its HTML server becomes the base URL
     * they read (UserSession.Environment); an empty one leaves the stored base URL.
     */
    @JvmStatic
    fun reset() {
        val htmlServerUrl = MyATT.attEnvironmentValues.htmlServerUrl
        if (!htmlServerUrl.isNullOrEmpty()) {
            MyATT.attSharedPreference.setEnvBaseUrl(htmlServerUrl)
        }
    }
}
