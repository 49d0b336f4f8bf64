/*
 * Builds the intents behind push notifications. One intent opens the main activity directly with
 * deep-link extras. Two others target ActionButtonClickReceiver, whose action ("openMap" or
 * "openApp") chooses the branch there. Optional strings that are empty are left out rather than
 * stored, so readers find those extras absent.
 */
package com.att.myWireless.notifications

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.att.myWireless.RNMainActivity

object NotificationIntents {

    private fun getMainActivityClass(): Class<*> {
        return RNMainActivity::class.java
    }

    fun createDeepLinkIntent(
        context: Context,
        actionType: String,
        deepLinkURL: String,
        eventID: String
    ): Intent {
        val intent = Intent(context, getMainActivityClass())

        if (actionType.isNotEmpty()) {
            intent.putExtra("deepLinkType", actionType)
        }

        if (deepLinkURL.isNotEmpty()) {
            intent.putExtra("deepLinkURL", deepLinkURL)
        }

        if (eventID.isNotEmpty()) {
            intent.putExtra("deepLinkEventID", eventID)
        }

        intent.putExtra("push_notification_invocation", true)
        // SINGLE_TOP reuses the main activity when it is already on top. NEW_TASK allows starting
        // it from a non-Activity context.
        intent.flags = (Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)

        return intent
    }

    fun createOpenMapIntent(
        context: Context,
        locationAddress: String,
        notificationId: Int,
        eventID: String
    ): Intent {
        // The address and id are always stored, even when empty or 0. The receiver reads both, but
        // deepLinkEventID is not read on its map branch.
        return Intent(context, ActionButtonClickReceiver::class.java).apply {
            action = "openMap"
            putExtra("locationAddress", locationAddress)
            putExtra("notificationId", notificationId)
            putExtra("deepLinkEventID", eventID)
        }
    }

    fun createPushButtonIntent(
        context: Context,
        actionType: String,
        deepLinkURL: String,
        eventID: String,
        notificationId: Int
    ): Intent {
        val pushButtonIntent = Intent(context, ActionButtonClickReceiver::class.java)

        // For these non-null parameters, TextUtils.isEmpty behaves the same as the isNotEmpty
        // checks above.
        if (!TextUtils.isEmpty(actionType)) {
            pushButtonIntent.putExtra("deepLinkType", actionType)
        }

        if (!TextUtils.isEmpty(deepLinkURL)) {
            pushButtonIntent.putExtra("deepLinkURL", deepLinkURL)
        }

        if (!TextUtils.isEmpty(eventID)) {
            pushButtonIntent.putExtra("deepLinkEventID", eventID)
        }

        pushButtonIntent.putExtra("push_notification_invocation", true)
        pushButtonIntent.putExtra("push_notification_button_click", true)
        pushButtonIntent.putExtra("notificationId", notificationId)
        // Because this action is not "openMap", the receiver starts the main activity with all of
        // these extras. It then cancels notificationId.
        pushButtonIntent.action = "openApp"

        return pushButtonIntent
    }
}
