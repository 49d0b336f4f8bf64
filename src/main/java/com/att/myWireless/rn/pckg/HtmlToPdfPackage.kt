/*
 * Registers HtmlToPdfModule with React Native: the bridge gets one module instance bound to the
 * given context. The package supplies no view managers, so it adds no native UI components.
 */
package com.att.myWireless.rn.pckg

import com.att.myWireless.rn.module.HtmlToPdfModule
import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

/**
 * Package for HtmlToPdfModule
 */
class HtmlToPdfPackage : ReactPackage {
    
    override fun createNativeModules(reactContext: ReactApplicationContext): MutableList<NativeModule> {
        val modules = mutableListOf<NativeModule>()
        modules.add(HtmlToPdfModule(reactContext))
        return modules
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): MutableList<ViewManager<*, *>> {
        return mutableListOf()
    }
}
