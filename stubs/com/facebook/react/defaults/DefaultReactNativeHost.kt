// Stand-in for React Native's DefaultReactNativeHost (React Native is not served here and needs a JS
// engine).
package com.facebook.react.defaults

import android.app.Application
import com.facebook.react.ReactNativeHost

/** A ReactNativeHost whose subclass says whether the new architecture and Hermes are on. */
abstract class DefaultReactNativeHost protected constructor(application: Application) :
    ReactNativeHost(application) {
    protected open val isNewArchEnabled: Boolean
        get() = false

    protected open val isHermesEnabled: Boolean?
        get() = true
}
