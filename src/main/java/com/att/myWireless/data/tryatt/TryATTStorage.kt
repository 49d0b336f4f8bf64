/*
 * Exposes string get, set and remove on the TryATTPreferences file to callers passing a React
 * Native Promise, resolving with the value or null and rejecting with the caught exception on
 * failure. After each write or removal it calls BackupManager.dataChanged so the backup service
 * schedules a new backup of that file, which TryATTBackupAgent covers.
 */
package com.att.myWireless.data.tryatt

import android.app.backup.BackupManager
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.facebook.react.bridge.Promise

class TryATTStorage(applicationContext: Context)  {

    private var preferences: SharedPreferences
    private val backupManager: BackupManager

    fun getItem(key: String?, promise: Promise) {
        try {
            // A missing key resolves null; a non-string value makes getString throw, which the
            // catch turns into a rejection.
            if (preferences.contains(key)) {
                val value = preferences.getString(key, null)!!
                promise.resolve(value)
            } else {
                promise.resolve(null)
            }
        } catch (e: Exception) {
            promise.reject("Error getting item", e)
        }
    }

    fun removeItem(key: String?, promise: Promise) {
        try {
            preferences.edit { remove(key) }
            backupManager.dataChanged()
            promise.resolve(null)
        } catch (e: Exception) {
            promise.reject("Error clearing item", e)
        }
    }

    fun setItem(key: String?, value: String?, promise: Promise) {
        try {
            preferences.edit { putString(key, value) }
            backupManager.dataChanged()
            promise.resolve(null)
        } catch (e: Exception) {
            promise.reject("Error setting item", e)
        }
    }

    companion object TryATTStorageCompanion

    init {
        backupManager = BackupManager(applicationContext)
        preferences = applicationContext.getSharedPreferences("TryATTPreferences", Context.MODE_PRIVATE)
    }
}
