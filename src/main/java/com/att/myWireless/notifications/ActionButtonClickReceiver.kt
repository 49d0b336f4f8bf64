/*
 * Handles taps on notification action buttons. It first asks the system to close open dialogs. If
 * the intent action is "openMap" (any letter case), it opens the address in the maps app, or in a
 * browser map search when that app cannot be started. Any other action starts the main activity
 * with the incoming extras. Either way it then cancels the notification whose id came in the
 * "notificationId" extra.
 */
package com.att.myWireless.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.NotificationManagerCompat
import androidx.core.net.toUri

import com.att.myWireless.RNMainActivity
import com.att.myWireless.logs.LogFacade

class ActionButtonClickReceiver: BroadcastReceiver() {

    /**
     * The explicit package sends the intent only to that maps app. If the app is absent,
     * startActivity throws, and startMapsOrFallback catches this. FLAG_ACTIVITY_NEW_TASK is
     * required because a receiver context is not an Activity.
     */
    private fun createMapsIntent(locationAddress: String?): Intent {
        // Reserved characters such as '#' and '&' are escaped; spaces stay as they are.
        val gmmIntentUri: Uri = "geo:0,0?q=${Uri.encode(locationAddress, " ")}".toUri()
        return Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            setPackage("com.google.android.apps.maps")
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    private fun openMapsInBrowser(locationAddress: String?, context: Context) {
        // Unlike the geo URI, no characters are kept here, so spaces are encoded as well. For
        // example, "1 Main St" becomes "1%20Main%20St".
        val mapIntent = Intent(Intent.ACTION_VIEW, "http://maps.google.com/maps?q=${Uri.encode(locationAddress)}".toUri())
        mapIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(mapIntent)
    }

    private fun getMainActivityClass(): Class<*> {
        return RNMainActivity::class.java
    }

    /**
     * Any exception from the broadcast is logged and swallowed, so the rest of onReceive still
     * runs.
     */
    private fun sendCloseDialogsBroadcast(context: Context) {
        try {
            val closeDialog = Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS")
            context.sendBroadcast(closeDialog)
        } catch (e: Exception) {
            LogFacade.logError("ActionButtonClickReceiver Exception", e, true)
        }
    }

    /**
     * If the maps package is not installed, startActivity throws. The same address is then opened
     * as a web URL, URI-encoded as well.
     */
    private fun startMapsOrFallback(context: Context, mapsIntent: Intent, locationAddress: String?) {
        try {
            context.startActivity(mapsIntent)
        } catch (e: Exception) {
            openMapsInBrowser(locationAddress, context)
        }
    }

    /**
     * All incoming extras are copied across, such as deepLinkType, deepLinkURL and
     * push_notification_invocation from createPushButtonIntent. Only ClassNotFoundException is
     * caught here; other exceptions propagate out of onReceive.
     */
    private fun startMainActivity(context: Context, intent: Intent) {
        try {
            val mainActivityIntent = Intent(context, getMainActivityClass())
            intent.extras?.let { extras ->
                mainActivityIntent.putExtras(extras)
            }
            mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(mainActivityIntent)
        } catch (ex: ClassNotFoundException) {
            LogFacade.logError("Failed to handle ActionButtonClickReceiver and start Activity", ex, true)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        sendCloseDialogsBroadcast(context)

        val locationAddress = intent.getStringExtra("locationAddress")
        // A missing extra falls back to id 0, so notification 0 is the one cancelled.
        val notificationId = intent.getIntExtra("notificationId", 0)
        val intentAction = intent.action
        // The safe call with == true sends a null action to the else branch, as it does for
        // "openApp".
        if (intentAction?.equals("openMap", ignoreCase = true) == true) {
            val mapsIntent = createMapsIntent(locationAddress)
            startMapsOrFallback(context, mapsIntent, locationAddress)
        } else {
            startMainActivity(context, intent)
        }
        NotificationManagerCompat.from(context).cancel(notificationId)
    }
}
