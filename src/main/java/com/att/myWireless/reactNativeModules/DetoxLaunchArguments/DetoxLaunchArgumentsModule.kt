/*
 * Exposes the app's feature flags and experiments from the toggle manager to React Native as
 * constants of the module named DetoxLaunchArguments, so Detox UI tests can read them.
 */
package com.att.myWireless.reactNativeModules.DetoxLaunchArguments

import com.att.myWireless.MyATT
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule

/**
 * Module created for extracting application's Experiments and featureFlags data during Detox UI Test execution
 */
class DetoxLaunchArgumentsModule(reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    override fun getName(): String {return "DetoxLaunchArguments"}

    /**
     * Both values come from the same toggle manager and reach the JavaScript side under the keys
     * featureFlags and experiments.
     */
    override fun getConstants(): Map<String, Any> {
        val appComponents = MyATT

        val featureFlags = appComponents.getToggleManager().featureFlags()
        val experiments = appComponents.getToggleManager().experiments()

        return mapOf("featureFlags" to featureFlags, "experiments" to experiments)
    }
}
