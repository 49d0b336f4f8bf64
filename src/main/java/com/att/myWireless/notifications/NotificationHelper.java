/*
 * Posts notifications that open the main activity with deep-link extras, and adds map and open-app
 * buttons to ORDER_READY notifications, which the nested broadcast receiver handles. The
 * constructor stores the NotificationManager in a static field. The receiver and the cancel and
 * lookup methods all use that field, so a helper must have been built in the same process before
 * any of them runs. Each notification's pending intents get request codes derived from its id, so
 * reposting one notification replaces only its own intents.
 */
package com.att.myWireless.notifications;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.att.myWireless.RNMainActivity;
import com.att.myWireless.common.logger.AppLogger;

import java.util.ArrayList;
import java.util.List;

public class NotificationHelper {
    private final Context context;
    /**
     * Shared with the static receiver; each new helper overwrites it with the manager from its own
     * context.
     */
    static NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;

        notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void createMessageNotification(int notificationId, String title, String content, String deepLinkType, String deepLinkURL, String deepLinkEventId, String locationAddress, String notificationType, Bitmap imageBitmap) {
        try {
            // getActivityClass declares ClassNotFoundException, which is why the whole build sits
            // inside this try; on failure the error is logged and nothing is posted.
            Class cls = NotificationHelper.getActivityClass();
            Intent notificationIntent = new Intent(this.context, cls);
            // Extras are added only when non-empty; the event id goes in under the key
            // deepLinkEventID.
            if (!TextUtils.isEmpty(deepLinkType)) {
                notificationIntent.putExtra("deepLinkType", deepLinkType);
            }
            if (!TextUtils.isEmpty(deepLinkURL)) {
                notificationIntent.putExtra("deepLinkURL", deepLinkURL);
            }
            if (!TextUtils.isEmpty(deepLinkEventId)) {
                notificationIntent.putExtra("deepLinkEventID", deepLinkEventId);
            }
            notificationIntent.putExtra("push_notification_invocation", true);

            // With CLEAR_TOP and SINGLE_TOP, an existing instance of the activity is brought
            // forward and handed the intent instead of a new one being stacked.
            notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Using the notification id as request code keeps each notification's pending intent
            // separate; FLAG_CANCEL_CURRENT only replaces one posted again with the same id.
            PendingIntent pendingIntent = PendingIntent.getActivity(this.context, notificationId, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Notification.Builder notificationBuilder =
                    new Notification.Builder(this.context)
                            .setLargeIcon(BitmapFactory.decodeResource(this.context.getResources(), NotificationDrawables.appIcon))
                            .setSmallIcon(NotificationDrawables.appIcon)
                            .setContentTitle(title)
                            .setContentText(content)
                            .setPriority(Notification.PRIORITY_HIGH)
                            .setWhen(System.currentTimeMillis())
                            .setTicker(content)
                            .setAutoCancel(true);

            // setChannelId exists from API 26, so older versions build without a channel.
            if (Build.VERSION.SDK_INT >= 26) {
                notificationBuilder.setChannelId("myATTChannel");
            }
            // Only ORDER_READY, matched case-insensitively, gets action buttons and a big picture;
            // every other type shows the full text and opens the activity directly.
            if (!TextUtils.isEmpty(notificationType) && notificationType.equalsIgnoreCase("ORDER_READY")) {
                // Without an address there is no map button, and no content intent is set for this
                // notification.
                if (!TextUtils.isEmpty(locationAddress)) {
                    Intent mapIntent = new Intent(this.context, ActionButtonClickReceiver.class);
                    mapIntent.setAction("openMap");
                    mapIntent.putExtra("locationAddress", locationAddress);
                    // The id extra has two uses: getBroadcastIntent derives the request code from
                    // it, and the receiver cancels the notification with it.
                    mapIntent.putExtra("notificationId", notificationId);
                    mapIntent.putExtra("deepLinkEventID", deepLinkEventId);
                    // Distinct offsets 0, 1 and 2, combined with the notification id, keep the map
                    // action, the content tap and the app action as separate pending intents;
                    // sharing a code for equal intents would make FLAG_CANCEL_CURRENT cancel one
                    // another.
                    PendingIntent mapPendingIntent = getBroadcastIntent(mapIntent, 0);
                    notificationBuilder.addAction(NotificationDrawables.actionIcon, this.context.getString(NotificationStrings.openMapLabel), mapPendingIntent);
                    // Tapping the body of an order-ready notification that has an address opens
                    // the map, the same as the button.
                    notificationBuilder.setContentIntent(getBroadcastIntent(mapIntent, 1));
                }

                Intent appIntent = new Intent(this.context, ActionButtonClickReceiver.class);
                if (!TextUtils.isEmpty(deepLinkType)) {
                    appIntent.putExtra("deepLinkType", deepLinkType);
                }
                if (!TextUtils.isEmpty(deepLinkURL)) {
                    appIntent.putExtra("deepLinkURL", deepLinkURL);
                }
                if (!TextUtils.isEmpty(deepLinkEventId)) {
                    appIntent.putExtra("deepLinkEventID", deepLinkEventId);
                }
                appIntent.putExtra("push_notification_invocation", true);
                // These flags reach the activity because the receiver copies all extras into the
                // intent it starts.
                appIntent.putExtra("push_notification_button_click", true);
                appIntent.putExtra("notificationId", notificationId);

                appIntent.setAction("openApp");
                PendingIntent appPendingIntent = getBroadcastIntent(appIntent, 2);
                notificationBuilder.addAction(NotificationDrawables.actionIcon, this.context.getString(NotificationStrings.openAppLabel), appPendingIntent);
                Notification.BigPictureStyle bigPictureStyle = new Notification.BigPictureStyle();
                // A missing image falls back to the default drawable; the summary text is the
                // content either way.
                if(imageBitmap != null) {
                    bigPictureStyle.bigPicture(imageBitmap);
                    bigPictureStyle.setSummaryText(content);
                } else {
                    bigPictureStyle.bigPicture(BitmapFactory.decodeResource(this.context.getResources(), NotificationDrawables.defaultBigPicture));
                    bigPictureStyle.setSummaryText(content);
                }
                notificationBuilder.setStyle(bigPictureStyle);
            } else {
                notificationBuilder.setStyle(new Notification.BigTextStyle().bigText(content));
                notificationBuilder.setContentIntent(pendingIntent);
            }

            notificationManager.notify(notificationId, notificationBuilder.build());
        } catch (ClassNotFoundException e) {
            AppLogger.logException("Failed to createMessageNotification",e, true);
        }
    }

    /**
     * The request code is id * 3 + i with i in 0..2, giving each id its own block: id 7 uses 21,
     * 22 and 23, and id 8 starts at 24. Activity and broadcast pending intents are matched
     * separately, so these codes do not collide with the plain-id code of the activity content
     * intent.
     */
    private PendingIntent getBroadcastIntent(Intent intent, int i) {
        return PendingIntent.getBroadcast(this.context, intent.getIntExtra("notificationId", 0) * 3 + i, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Asks the system to close open dialogs, then opens the map or the app, and finally cancels
     * the notification whatever the action was.
     */
    static public class ActionButtonClickReceiver extends BroadcastReceiver {
        @SuppressLint("MissingPermission")
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String locationAddress = intent.getStringExtra("locationAddress");
            int notificationId = intent.getIntExtra("notificationId", 0);

            try {
                // Any exception from this broadcast is logged and swallowed so the requested
                // action still runs.
                context.sendBroadcast(new Intent("android.intent.action.CLOSE_SYSTEM_DIALOGS"));
            } catch(Exception e){
                AppLogger.logException("ActionButtonClickReceiver Exception",e, true);
            }

            if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase("openMap")) {
                // The address is percent-encoded into a geo query, so 1 Main St becomes
                // geo:0,0?q=1%20Main%20St.
                String url = "geo:0,0?q="+Uri.encode(locationAddress);
                Uri gmmIntentUri = Uri.parse(url);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Pinned to the Google Maps package; if startActivity throws, the catch opens the
                // same address as a web maps URL instead.
                mapIntent.setPackage("com.google.android.apps.maps");
                mapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(mapIntent);
                } catch ( Exception e ) {
                    Intent openHtmlMap = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?q=" + Uri.encode(locationAddress)));
                    openHtmlMap.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(openHtmlMap);
                }
            } else if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase("openApp")) {
                try {
                    Intent appIntent = new Intent(context, NotificationHelper.getActivityClass());
                    if(intent.getExtras() != null) {
                        // Copies every extra, including the button-click flag and notification id,
                        // into the activity intent.
                        appIntent.putExtras(intent.getExtras());
                    }
                    appIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(appIntent);
                }
                catch (ClassNotFoundException e) {
                    AppLogger.logException("Failed to handle ActionButtonClickReceiver and start Activity", e, true);
                }
            }
            // Runs for every action, including unrecognised ones; a missing id extra cancels id 0.
            notificationManager.cancel(notificationId);
        }
    }

    /**
     * Matches only a notification posted with this tag and id; createMessageNotification posts its
     * notifications with no tag.
     */
    public void cancelNotification(String tag, int id) {
        notificationManager.cancel(tag, id);
    }
    public List<StatusBarNotification> getActiveNotificationsByTag(String notificationTag) {
        List<StatusBarNotification> notifications = new ArrayList<>();

        // Tags are matched by prefix and untagged notifications are skipped; an empty prefix
        // returns every tagged notification.
        for (StatusBarNotification statusBarNotification : notificationManager.getActiveNotifications()) {
            String tag = statusBarNotification.getTag();

            if (tag != null && tag.startsWith(notificationTag)) {
                notifications.add(statusBarNotification);
            }
        }

        return notifications;
    }
    /**
     * Delegates to getMainActivityClass; callers must still handle the declared
     * ClassNotFoundException.
     */
    static Class getActivityClass() throws ClassNotFoundException {
        return NotificationHelper.getMainActivityClass();
    }

    @NonNull
    private static Class<?> getMainActivityClass() {
        return RNMainActivity.class;
    }
}
