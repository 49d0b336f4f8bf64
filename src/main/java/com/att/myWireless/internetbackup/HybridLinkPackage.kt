/*
 * Registers native code with React Native, supplying a new HybridLinkBridge module for each
 * context passed in and no view managers.
 */
package com.att.myWireless.internetbackup

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class HybridLinkPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return listOf(HybridLinkBridge(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        // No custom native views are exposed, so React Native receives an empty list.
        return emptyList()
    }
}
