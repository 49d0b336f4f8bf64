package com.mitetia.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.mitetia.sdk.cxMeasure.tracker.services.NotificationReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationReceiverTest {

    @Test
    public void postsTheNotificationTheBroadcastCarries() {
        Application app = RuntimeEnvironment.getApplication();
        Notification notification = new Notification.Builder(app, "feedback")
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("Tell us").build();
        app.sendBroadcast(new Intent().setClass(app, NotificationReceiver.class)
                .putExtra(NotificationReceiver.EXTRA_NOTIFICATION, notification));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        assertEquals("Tell us", shadowOf(manager).getNotification(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
