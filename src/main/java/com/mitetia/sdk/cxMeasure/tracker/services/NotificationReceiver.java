/*
 * A broadcast receiver that takes a ready-built Notification from the intent extra named by
 * EXTRA_NOTIFICATION and posts it through the system NotificationManager.
 */
package com.mitetia.sdk.cxMeasure.tracker.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends BroadcastReceiver {
    /**
     * Senders must put the Notification under this key.
     */
    public static String EXTRA_NOTIFICATION = "local_notification_extra";

    //Posts the notification carried in the intent, if any
    @Override
    public void onReceive(Context context, Intent intent) {

        Notification notification = intent.getParcelableExtra(EXTRA_NOTIFICATION);
        if(notification != null) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The fixed id 0 means each posted notification replaces one still showing from an
            // earlier broadcast.
            notificationManager.notify(0, intent.getParcelableExtra(EXTRA_NOTIFICATION));
        }
    }
}
