/*
 * Registers the banner view manager with React Native so the RNBannerView component can be used
 * from JavaScript; it contributes no native modules, only one view manager.
 */
package com.att.myWireless.util.ads.rnBannerView

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class BannerPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext) = emptyList<NativeModule>()

    override fun createViewManagers(
        reactContext: ReactApplicationContext
    ): List<ViewManager<*, *>> = listOf(RNBannerManager())
}
