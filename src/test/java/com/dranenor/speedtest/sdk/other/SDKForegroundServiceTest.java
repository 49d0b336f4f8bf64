package com.dranenor.speedtest.sdk.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import app.telemetry.ForegroundTracker;
import app.telemetry.SettingsStore;
import app.telemetry.SettingsStore2;

import com.dranenor.speedtest.sdk.ForegroundServiceOption;
import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManagerImpl;
import com.dranenor.speedtest.sdk.internal.ForegroundServiceManager;
import com.dranenor.speedtest.sdk.internal.ForegroundServiceSwitch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 5: the SDK's foreground service, started by its manager as the SDK starts it. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class)
public class SDKForegroundServiceTest {

    @Test
    public void startsInForegroundWithTheStoredNotification() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore.appContext = app;
        ForegroundServiceSwitch serviceSwitch = new ForegroundServiceSwitch();
        ForegroundServiceManager manager = new ForegroundServiceManager(app,
                new AndroidPersistenceManagerImpl(new SettingsStore2(), app), serviceSwitch, new ForegroundTracker());

        manager.updateForegroundService(new ForegroundServiceOption("android.app.Activity", "Speed test", "Measuring"));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(SDKForegroundService.class.getName(), started.getComponent().getClassName());
        assertTrue(serviceSwitch.isOn());

        SDKForegroundService service = Robolectric.buildService(SDKForegroundService.class, started).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals("Speed test", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Measuring", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(SDKForegroundService.NOTIFICATION_ID, shadowOf(service).getLastForegroundNotificationId());
    }

    @Test
    public void refusesToStartWithoutAnActivityToOpen() {
        SettingsStore.appContext = RuntimeEnvironment.getApplication();
        assertThrows(IllegalStateException.class, () -> Robolectric.buildService(SDKForegroundService.class,
                new Intent()).create().startCommand(0, 1));
    }
}
