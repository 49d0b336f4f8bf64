package com.att.myWireless.notifications;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.att.myWireless.RNMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A push notification's buttons, through the receiver the manifest declares. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationsTest {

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
    }
}
