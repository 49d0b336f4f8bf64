package com.att.myWireless.rn

import com.att.myWireless.audio.AudioInterruptionEmitter
import com.att.myWireless.login.ReactNativeLoginModule
import com.att.myWireless.reactNativeModules.DetoxLaunchArguments.DetoxLaunchArgumentsModule
import com.att.myWireless.rn.module.ReactNativeModule
import com.att.myWireless.rn.module.ReactNativeModuleRN
import com.att.myWireless.rn.module.ReactNativeTryAttModule
import com.att.myWireless.rn.module.UserDefaultsModule
import com.att.myWireless.speedtest.ReactNativeSpeedTestModule
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The app's own React Native modules and view managers. It also hands each new React context to
 * the LocalBroadcastReceiver, which sends the app's broadcasts to JS through it.
 */
class BridgeReactPackage : ReactPackage, KoinComponent {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        get<LocalBroadcastReceiver>().updateReactContext(reactContext)
        return listOf(
            ReactNativeModule(reactContext),
            ReactNativeModuleRN(reactContext),
            ReactNativeLoginModule(reactContext),
            UserDefaultsModule(reactContext),
            AudioInterruptionEmitter(reactContext),
            ReactNativeTryAttModule(reactContext),
            DetoxLaunchArgumentsModule(reactContext),
            ReactNativeSpeedTestModule(reactContext),
        )
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
