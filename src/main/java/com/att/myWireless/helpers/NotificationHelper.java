/*
 * Builds and posts the app's status-bar notifications and handles taps on their action buttons. A
 * plain notification opens RNMainActivity with any deep-link extras. An ORDER_READY notification
 * gets a picture plus directions and order-details buttons, whose broadcasts go to
 * ActionButtonClickReceiver. The receiver opens a maps app or the main activity and then cancels
 * the notification by the id carried in the intent. Both sides share one static
 * NotificationManager.
 */
package com.att.myWireless.helpers;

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
import android.text.TextUtils;

import com.adobe.mobile.Analytics;
import com.att.myWireless.MyATT;
import com.att.myWireless.R;
import com.att.myWireless.RNMainActivity;
import com.att.myWireless.common.DeviceInfo;
import com.att.myWireless.services.helpers.ServiceHelper;

import java.util.HashMap;
import java.util.Map;

public class NotificationHelper {

    /**
     * Shared with the static receiver. It is set on each post, and in a fresh process it stays
     * null until the receiver fetches it.
     */
    static NotificationManager notificationManager;
    private Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Sends one analytics action for a tapped link. The context data are mostly fixed strings. The
     * device id and language come from DeviceInfo, and eventId and action are added last. Any
     * exception is swallowed, so tracking never breaks the tap.
     */
    static void trackNotificationTap(String eventId, String action) {
        try {
            Map<String, Object> contextData = new HashMap<>();
            contextData.put("page.location.domain", "app.mobilemyaccount");
            contextData.put("user.tech.appEntry", "DSS_APP");
            contextData.put("user.login.loginSource", "native_pushnotify");
            contextData.put("user.appVisitorCookie", DeviceInfo.getDeviceId());
            contextData.put("page.pageInfo.language", DeviceInfo.getLanguage());
            contextData.put("page.pageInfo.flowCode", "DSS");
            contextData.put("page.category.applicationName", "Service Mobile (Native)");
            contextData.put("adobeSdkVersion", "Android SDK v4.14.0");
            contextData.put("eventCode", "Mbl-myATT_PushNotifyLinkTap_Sub");
            // The is_a_tablet boolean resource, read from the application context, chooses between
            // the tablet and smartphone labels.
            if (MyATT.getAppContext().getResources().getBoolean(R.bool.is_a_tablet)) {
                contextData.put("responsiveExperience", "Responsive|Tablet");
            } else {
                contextData.put("responsiveExperience", "Responsive|Smartphone");
            }
            contextData.put("successFlag", "1");
            contextData.put("statusCode", "0");
            contextData.put("eventID", eventId);
            contextData.put("page.location.url", action);
            Analytics.trackAction("Mbl-myATT_PushNotifyLinkTap_Sub", contextData);
        } catch (Exception e) {
        }
    }

    /** Posts a plain notification (id 0) that opens the app. */
    public void showNotification(String title, String body) {
        showNotification(0, title, body, null, null, null, null, null, null);
    }

    /**
     * Posts under notificationId, replacing any notification already shown with that id. Only the
     * ORDER_READY type, with case ignored, gets buttons and the big picture; any other or empty
     * type gets expandable text and a tap that opens the app. Empty deep-link strings are left out
     * of the intents.
     */
    public void showNotification(int notificationId, String title, String body
            , String deepLinkType
            , String deepLinkUrl
            , String deepLinkEventId
            , String orderLocationAddress
            , String notificationType
            , Bitmap map) {


        // Request codes keep the PendingIntents apart, because FLAG_CANCEL_CURRENT replaces any
        // earlier one with the same code and an equal intent; combined with the notification id,
        // they keep each notification's own.
        final int REQUEST_CODE_NORMAL_TAP_BUTTON = 1;
        final int REQUEST_CODE_GET_DIRECTION_BUTTON = 0;
        final int REQUEST_CODE_SEE_ORDER_DETAILS_BUTTON = 2;
        final String INTENT_CATEGORY_LINKED_TAP_TYPE = "deepLinkType";
        final String INTENT_CATEGORY_LINKED_URL = "deepLinkURL";
        final String INTENT_CATEGORY_LINKED_EVENT_ID = "deepLinkEventID";

        Intent notifyIntent = new Intent(context, RNMainActivity.class);

        if (!TextUtils.isEmpty(deepLinkType)) {
            notifyIntent.putExtra(INTENT_CATEGORY_LINKED_TAP_TYPE, deepLinkType);
        }
        if (!TextUtils.isEmpty(deepLinkUrl)) {
            notifyIntent.putExtra(INTENT_CATEGORY_LINKED_URL, deepLinkUrl);
        }
        if (!TextUtils.isEmpty(deepLinkEventId)) {
            notifyIntent.putExtra(INTENT_CATEGORY_LINKED_EVENT_ID, deepLinkEventId);
        }
        notifyIntent.putExtra("push_notification_invocation", true);
        // CLEAR_TOP with SINGLE_TOP hands this intent to a running RNMainActivity instead of
        // starting a new copy, and closes any activities above it.
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, notifyIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder notificationBuilder = new Notification.Builder(context);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon_myatt_android))
                .setSmallIcon(R.drawable.app_icon_myatt_android)
                .setContentTitle(title)
                .setContentText(body)
                .setPriority(Notification.PRIORITY_HIGH)
                .setWhen(System.currentTimeMillis())
                .setTicker(body)
                .setAutoCancel(true);

        // Android 8.0 and later need a channel id for the notification to appear; older versions
        // have no such setter.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId("myATTChannel");
        }

        if (!TextUtils.isEmpty(notificationType) && notificationType.equalsIgnoreCase("ORDER_READY")) {
            if (!TextUtils.isEmpty(orderLocationAddress)) {
                Intent getDirectionEvent = new Intent(context, ActionButtonClickReceiver.class);
                getDirectionEvent.setAction("openMap");
                getDirectionEvent.putExtra("locationAddress", orderLocationAddress);
                getDirectionEvent.putExtra("notificationId", notificationId);
                getDirectionEvent.putExtra("deepLinkEventID", deepLinkEventId);
                PendingIntent getDirectionEventPendingIntent = getBroadcastPendingIntent(getDirectionEvent, REQUEST_CODE_GET_DIRECTION_BUTTON);
                notificationBuilder.addAction(R.drawable.myatt_globe_blue, context.getString(R.string.store_direction_button_label), getDirectionEventPendingIntent);

                // The same directions intent, with request code 1 instead of 0, becomes the body
                // tap, so tapping the notification also opens the map. With no address, the body
                // gets no content intent.
                PendingIntent normalTapPendingIntent = getBroadcastPendingIntent(getDirectionEvent, REQUEST_CODE_NORMAL_TAP_BUTTON);
                notificationBuilder.setContentIntent(normalTapPendingIntent);

            }


            // The order-details intent carries every deep-link extra plus both invocation flags;
            // the receiver copies all of them into the activity launch.
            Intent seeOrderDetailsIntent = new Intent(context, ActionButtonClickReceiver.class);
            if (!TextUtils.isEmpty(deepLinkType)) {
                seeOrderDetailsIntent.putExtra(INTENT_CATEGORY_LINKED_TAP_TYPE, deepLinkType);
            }
            if (!TextUtils.isEmpty(deepLinkUrl)) {
                seeOrderDetailsIntent.putExtra(INTENT_CATEGORY_LINKED_URL, deepLinkUrl);
            }
            if (!TextUtils.isEmpty(deepLinkEventId)) {
                seeOrderDetailsIntent.putExtra(INTENT_CATEGORY_LINKED_EVENT_ID, deepLinkEventId);
            }
            seeOrderDetailsIntent.putExtra("push_notification_invocation", true);
            seeOrderDetailsIntent.putExtra("push_notification_button_click", true);
            seeOrderDetailsIntent.putExtra("notificationId", notificationId);
            seeOrderDetailsIntent.setAction("openApp");
            PendingIntent pendingSwitchIntent = getBroadcastPendingIntent(seeOrderDetailsIntent, REQUEST_CODE_SEE_ORDER_DETAILS_BUTTON);
            notificationBuilder.addAction(R.drawable.myatt_globe_blue, context.getString(R.string.see_order_details_button_label), pendingSwitchIntent);


            Notification.BigPictureStyle notificationStyle = new Notification.BigPictureStyle();
            // With no map bitmap, a bundled placeholder image is shown; the summary is the body
            // text in both cases.
            if (map != null) {
                notificationStyle.bigPicture(map);
                notificationStyle.setSummaryText(body);
            } else {
                notificationStyle.bigPicture(BitmapFactory.decodeResource(context.getResources(), R.drawable.map_placeholder));
                notificationStyle.setSummaryText(body);
            }

            notificationBuilder.setStyle(notificationStyle);

        } else {
            notificationBuilder.setStyle(new Notification.BigTextStyle().bigText(body));
            notificationBuilder.setContentIntent(pendingIntent);
        }
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(notificationId, notificationBuilder.build());


    }


    /**
     * Request code is notificationId * 3 + requestCode. For example, id 5 gives 15 for directions,
     * 16 for the body tap and 17 for order details, and id 6 starts at 18, so non-negative ids
     * never collide. The id is read from the intent's notificationId extra, which must therefore
     * be put before this call.
     */
    private PendingIntent getBroadcastPendingIntent(Intent intent, int requestCode) {
        return PendingIntent.getBroadcast(context, intent.getIntExtra("notificationId", 0) * 3 + requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static String getDeviceInfo(Context context) {
        return ServiceHelper.getDeviceInfo(context);
    }


    /**
     * Static nested class, so the system can create the receiver without a NotificationHelper; it
     * works only from the intent extras and the static manager.
     */
    public static class ActionButtonClickReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String orderLocationAddress = intent.getStringExtra("locationAddress");
            String deepLinkEventId = intent.getStringExtra("deepLinkEventID");

            int notificationId = intent.getIntExtra("notificationId", 0);
            // Close dialogs and window shade
            try {
                context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            } catch (Exception ex) {

            }

            // The action match ignores case. An empty or unknown action launches nothing but still
            // cancels the notification.
            if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase("openMap")) {
                Uri gmmIntentUri = Uri.parse("geo:0,0?q=" + orderLocationAddress);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Pins the geo intent to the maps app. If that start throws, the catch builds a
                // web maps URL with the address URI-encoded.
                mapIntent.setPackage("com.google.android.apps.maps");
                mapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(mapIntent);
                } catch (Exception ex) {
                    mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?q=" + Uri.encode(orderLocationAddress)));
                    mapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(mapIntent);
                }
                // Only the directions action is tracked, using the event id carried on the button
                // intent.
                trackNotificationTap(deepLinkEventId, "openMap");
            } else if (!TextUtils.isEmpty(action) && action.equalsIgnoreCase("openApp")) {
                Intent openAppIntent = new Intent(context, RNMainActivity.class);
                if (intent.getExtras() != null) {
                    // Copies every extra, including the deep-link values and notificationId, so
                    // the activity gets the same data as a body tap plus the button-click flag.
                    openAppIntent.putExtras(intent.getExtras());
                }
                openAppIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(openAppIntent);
            }

            // The static manager is unset when the process was restarted after the notification was shown
            if (notificationManager == null) {
                notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // Runs after either launch, so the notification is removed once a button has acted.
            notificationManager.cancel(notificationId);

        }
    }

}
