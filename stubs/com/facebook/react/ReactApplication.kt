// Stand-in for React Native's ReactApplication (React Native is not served here).
package com.facebook.react

/** An Application that hosts React Native. */
interface ReactApplication {
    val reactNativeHost: ReactNativeHost

    val reactHost: ReactHost?
        get() = null
}
