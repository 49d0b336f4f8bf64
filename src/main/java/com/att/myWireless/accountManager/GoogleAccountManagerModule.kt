/*
 * Exposes the device's Google account and the settings screen to React Native under the name
 * "GoogleAccountManager". getAccounts resolves its promise with one account name, and
 * openGoogleAccountSettings opens the general system settings screen.
 */
package com.att.myWireless.accountManager

import android.accounts.AccountManager
import android.content.Intent
import android.provider.Settings
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class GoogleAccountManagerModule(reactContext: ReactApplicationContext) :
    ReactContextBaseJavaModule(reactContext) {
    override fun getName(): String {
        return "GoogleAccountManager"
    }

    @ReactMethod
    fun getAccounts(promise: Promise) {
        try {
            val manager = AccountManager.get(reactApplicationContext)
            val accounts = manager.getAccountsByType("com.google")
            val accountNames: List<String> = accounts.map{ it.name }
            // Only the first account's name is returned. With no Google account, get(0) throws and
            // the catch rejects the promise with code "Error".
            promise.resolve(accountNames.get(0))
        } catch (e: Exception) {
            promise.reject("Error", e)
        }
    }

    @ReactMethod
    fun openGoogleAccountSettings() {
        val intent = Intent(Settings.ACTION_SETTINGS)
        // The app context is not an activity, so the intent needs this flag to start.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        reactApplicationContext.startActivity(intent)
    }
}
