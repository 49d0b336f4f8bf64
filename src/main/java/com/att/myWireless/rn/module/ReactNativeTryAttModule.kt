/*
 * Exposes two promise-based native methods to React Native JavaScript, and each one passes its
 * Promise unchanged to a GoogleIntegrityManager, which then settles it. The manager is resolved
 * from Koin through GoogleIntegrityManagerProvider only on first access, so no lookup runs when
 * the module is constructed.
 */
package com.att.myWireless.rn.module

import com.att.myWireless.googleIntegrity.GoogleIntegrityManager
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

class ReactNativeTryAttModule(mReactContext: ReactApplicationContext) : ReactContextBaseJavaModule(mReactContext),
    KoinComponent {

    /**
     * The null qualifier and null parameters ask Koin for the plain binding of this type.
     */
    private val googleIntegrityManager : GoogleIntegrityManager by lazy(KoinPlatformTools.defaultLazyMode()) {
        GoogleIntegrityManagerProvider(this, null, null).invoke() as GoogleIntegrityManager
    }

    override fun getName(): String {
        // The name of the native module that will be used to distinguish from other native modules
        return "ReactNativeTryAttModule"
    }

    @ReactMethod
    fun prepareDeviceTokenProvider(promise: Promise ) {
        googleIntegrityManager.prepareDeviceTokenProvider(promise)
    }
    
    @ReactMethod
    fun getDeviceToken(promise: Promise ) {
        googleIntegrityManager.getDeviceToken(promise)
    }
}
