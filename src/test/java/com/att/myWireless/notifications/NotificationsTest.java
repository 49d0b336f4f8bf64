package com.att.myWireless.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.att.myWireless.RNMainActivity;
import com.att.myWireless.di.KoinBootstrap;
import com.att.myWireless.services.AttFcmListenerService;
import com.att.myWireless.services.AttGcmListenerService;
import com.att.myWireless.services.AttInstanceIDListenerService;
import com.att.myWireless.data.PreferencesStore;
import com.att.myWireless.services.MyFirebaseMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;

/** Push messages shown as notifications, and their buttons, through the components the manifest declares. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationsTest {

    @Test
    public void pushPayloadsAreShownAsNotificationsThatOpenTheirDeepLinks() {
        Application app = RuntimeEnvironment.getApplication();
        KoinBootstrap.INSTANCE.start(app, () -> { });
        try {
            push(MyFirebaseMessagingService.class, "42");
            push(AttFcmListenerService.class, "43");
            push(AttGcmListenerService.class, null);
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
            push(com.att.myWireless.notifications.MyFirebaseMessagingService.class, "44");
            ShadowNotificationManager manager = shadowOf(app.getSystemService(NotificationManager.class));
            for (int id : new int[] {42, 43, 44}) {
                Notification shown = manager.getNotification(id);
                assertEquals("Your bill is ready", shadowOf(shown).getContentTitle());
                assertEquals("Amount due: $42.10", shadowOf(shown).getContentText());
                Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
                assertEquals(RNMainActivity.class.getName(), tap.getComponent().getClassName());
                assertEquals("https://app.example/bill", tap.getStringExtra("deepLinkURL"));
            }
            assertEquals("Amount due: $42.10", shadowOf(manager.getNotification(0)).getContentText());
            // a Marketing Cloud push goes to its SDK, not to the app's notifications
            Robolectric.buildService(com.att.myWireless.notifications.MyFirebaseMessagingService.class,
                    new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("_sid", "SFMC").putExtra("notId", "45"))
                    .create().startCommand(0, 1);
            assertEquals(null, manager.getNotification(45));
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    @Test
    public void tokenRefreshAnnouncesTheDeviceToken() {
        Application app = RuntimeEnvironment.getApplication();
        KoinBootstrap.INSTANCE.start(app, () -> { });
        try {
            // the token the messaging service saved; Firebase gives no new one here
            KoinJavaComponent.<PreferencesStore>get(PreferencesStore.class).getPreferences().edit()
                    .putString("fcm_registration_token", "token-1").apply();
            List<String> announced = new ArrayList<>();
            LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    announced.add(intent.getStringExtra("type") + "=" + intent.getStringExtra("id"));
                }
            }, new IntentFilter("id_event"));

            Robolectric.buildService(AttInstanceIDListenerService.class, new Intent("com.google.firebase.INSTANCE_ID_EVENT"))
                    .create().startCommand(0, 1);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of("deviceToken=token-1"), announced);
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    @Test
    public void anOlderNotificationStillOpensAfterANewerOneIsPosted() {
        Application app = RuntimeEnvironment.getApplication();
        KoinBootstrap.INSTANCE.start(app, () -> { });
        try {
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
            ShadowNotificationManager manager = shadowOf(app.getSystemService(NotificationManager.class));
            push(com.att.myWireless.notifications.MyFirebaseMessagingService.class, "46");
            push(com.att.myWireless.notifications.MyFirebaseMessagingService.class, "47");
            // the older one's tap still opens its deep link
            assertEquals(false, shadowOf(manager.getNotification(46).contentIntent).isCanceled());
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }

    private static void push(Class<? extends Service> service, String notificationId) {
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("Title", "Your bill is ready")
                .putExtra("Message", "Amount due: $42.10").putExtra("notId", notificationId)
                .putExtra("deepLinkURL", "https://app.example/bill").putExtra("eventID", "ev-2");
        Robolectric.buildService(service, push).create().startCommand(0, 1);
    }

    @Test
    public void appButtonOpensTheDeepLinkAndDismissesTheNotification() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.notify(7, new Notification.Builder(app, "myATTChannel")
                .setSmallIcon(NotificationIconResIds.haloIconId).setContentTitle("Your order is ready").build());

        app.sendBroadcast(NotificationIntents.INSTANCE.createPushButtonIntent(app, "bill", "https://app.example/bill", "ev-1", 7));
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(RNMainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://app.example/bill", opened.getStringExtra("deepLinkURL"));
        assertEquals("ev-1", opened.getStringExtra("deepLinkEventID"));
        assertEquals(0, shadowOf(manager).size());

        // a store push's map button opens the address in a maps app
        app.sendBroadcast(NotificationIntents.INSTANCE.createOpenMapIntent(app, "1 Main St", 8, "ev-3"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent map = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", map.getPackage());
        assertEquals("geo:0,0?q=1 Main St", map.getData().toString());
    }

    @Test
    public void genericPushIsShownWithItsNotificationTitleAndBody() {
        Application app = RuntimeEnvironment.getApplication();
        KoinBootstrap.INSTANCE.start(app, () -> { });
        try {
            shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
            Robolectric.buildService(MessagingService.class, new Intent("com.google.android.c2dm.intent.RECEIVE")
                    .putExtra("flow_type", "GENERIC_PUSH").putExtra("gcm.notification.title", "New offer")
                    .putExtra("gcm.notification.body", "50% off accessories").putExtra("deepLinkURL", "https://app.example/deals"))
                    .create().startCommand(0, 1);
            Notification shown = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
            assertEquals("New offer", shadowOf(shown).getContentTitle());
            assertEquals("50% off accessories", shadowOf(shown).getContentText());
            Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
            assertEquals(RNMainActivity.class.getName(), tap.getComponent().getClassName());
            assertEquals("https://app.example/deals", tap.getStringExtra("deepLinkURL"));
        } finally {
            GlobalContext.INSTANCE.stopKoin();
        }
    }
}
