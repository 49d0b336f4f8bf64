/*
 * Lets React Native JavaScript store and read string values by key in a PreferencesStore, resolved
 * lazily from Koin through UserDefaultsSharedPreferenceProvider. Each method settles its Promise
 * once: it resolves on success and rejects with code "Error" otherwise.
 */
package com.att.myWireless.rn.module

import com.att.myWireless.data.PreferencesStore
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import org.koin.core.component.KoinComponent
import org.koin.mp.KoinPlatformTools

class UserDefaultsModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext), KoinComponent {

    private val attSharedPreference: PreferencesStore by lazy(KoinPlatformTools.defaultLazyMode()) {
        UserDefaultsSharedPreferenceProvider(
            this, null, null
        ).invoke() as PreferencesStore
    }

    override fun getName(): String {
        return "UserDefaultsModule"
    }

    @ReactMethod
    fun setUserDefaultString(key: String, value: String, promise: Promise) {
        try {
            // The first access to attSharedPreference also runs the Koin lookup, so a failed
            // resolution lands in the catch below and rejects the promise.
            attSharedPreference.putString(key,value);
            promise.resolve(null)
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }

    @ReactMethod
    fun getUserDefaultString(key: String, promise: Promise) {
        try {
            // With null as the default, a null result is rejected below rather than resolved, so
            // callers must catch that rejection to handle an unset key.
            val value = attSharedPreference.getString(key, null)
            if (value != null) {
                promise.resolve(value)
            } else {
                promise.reject("Error", "Value not found")
            }
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }
}
