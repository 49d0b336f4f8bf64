/*
 * Registers a backup helper so the Android backup service saves and restores the TryATTPreferences
 * file that TryATTStorage writes.
 */
package com.att.myWireless.data.tryatt

import android.app.backup.BackupAgentHelper
import android.app.backup.SharedPreferencesBackupHelper

class TryATTBackupAgent : BackupAgentHelper() {

    override fun onCreate() {
        super.onCreate()

        val helper = SharedPreferencesBackupHelper(this, "TryATTPreferences")
        addHelper("prefs", helper)
    }

    companion object TryATTBackupAgentCompanion
}
