package com.att.myWireless.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.att.myWireless.common.DeviceInfo;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.PreferencesStore;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.network.AuthService;
import com.att.myWireless.run.HostLoadedApk;
import com.google.gson.JsonParser;

import kotlin.jvm.JvmClassMappingKt;

import localserver.AccountApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The device-id service, started in the app (MyATT), against the local account services. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostLoadedApk.class)
public class DeviceIdServiceTest {

    @Test
    public void deviceRecordIsMadeTheDefaultThenMovedToTheCurrentId() throws Exception {
        AccountApiServer server = AccountApiServer.start();
        try {
            // the app's start brings Koin up off the main thread
            PreferencesStore preferences = null;
            for (long end = System.nanoTime() + 60_000_000_000L; preferences == null; Thread.sleep(20)) {
                assertTrue("Koin did not start", System.nanoTime() < end);
                shadowOf(Looper.getMainLooper()).idle();
                preferences = GlobalContext.INSTANCE.getOrNull() == null ? null
                        : GlobalContext.INSTANCE.get().getOrNull(JvmClassMappingKt.getKotlinClass(PreferencesStore.class), null, null);
            }
            preferences.setEnvBaseUrl(server.url());
            UserSession account = new UserSession();
            account.setLoginId("user-1");
            UserSession.getInstance().setAccount(account);
            Application app = RuntimeEnvironment.getApplication();
            new AppPreferences(app).setDeviceId("first-id");
            // the default request names the device by the id it registered with
            assertEquals("first-id", JsonParser.parseString(new AuthService().buildDefaultDeviceIdRequest()).getAsJsonObject().get("DeviceId").getAsString());

            Robolectric.buildIntentService(DefaultOrUpdateDeviceIDService.class, new Intent()).create().handleIntent();
            assertEquals("default", server.notificationDevices.get("user-1"));
            Robolectric.buildIntentService(DefaultOrUpdateDeviceIDService.class, new Intent()).create().handleIntent();
            assertEquals(DeviceInfo.getDeviceId(), server.notificationDevices.get("user-1"));
        } finally {
            server.stop();
            UserSession.getInstance().setAccount(null);
            GlobalContext.INSTANCE.stopKoin();
        }
    }
}
