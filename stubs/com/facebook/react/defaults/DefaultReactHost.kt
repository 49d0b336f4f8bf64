// Stand-in for React Native's DefaultReactHost (React Native is not served here and needs a JS
// engine).
package com.facebook.react.defaults

import android.content.Context
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost

object DefaultReactHost {
    private var reactHost: ReactHost? = null

    /** One host for the process, made on the first call. */
    @JvmStatic
    fun getDefaultReactHost(context: Context, reactNativeHost: ReactNativeHost): ReactHost =
        reactHost ?: object : ReactHost {}.also { reactHost = it }
}
