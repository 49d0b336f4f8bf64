/*
 * Runs one LogoutOperation on a background worker thread for each queued intent and silently
 * discards any exception.
 */
package com.att.myWireless.services

import android.app.IntentService
import android.content.Intent
import com.att.myWireless.operations.LogoutOperation

class LogoutService() : IntentService("LogoutService") {

    override fun onHandleIntent(intent: Intent?) {
        try {
            LogoutOperation().execute(applicationContext)
        } catch (e: Exception) {
        }
    }
}
