package com.att.myWireless.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Switch;

import androidx.core.app.JobIntentService;

import com.att.halox.common.utils.DeviceKeyStore;
import com.att.myWireless.R;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.run.AppRunner;
import com.att.myWireless.run.HostLoadedApk;
import com.att.myWireless.run.KeptWork;
import com.att.myWireless.services.RetrieveDeviceNotificationsSettingsService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/** The widget and push-notification settings screens after alice's sign-in on the login screen, through the run command. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostLoadedApk.class, KeptWork.class})
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignedInSettingsTest {
    @Before
    public void newProcess() {
        // JobIntentService keeps its job schedulers in a static map: one an earlier test got (with another shadow) is dropped
        ReflectionHelpers.<Map<?, ?>>getStaticField(JobIntentService.class, "sClassWorkEnqueuer").clear();
    }

    @After
    public void endProcess() {
        UserSession.getInstance().setAccount(null);
        DeviceKeyStore.uninstall();
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void widgetSettingsListTheLineThePlacedWidgetShows() throws Exception {
        String out = AppRunner.run("--server accounts --account alice --widget com.att.myWireless.providers.WidgetProvider"
                + " --activity com.att.myWireless.activities.WidgetSettingsActivity --back");

        assertTrue(out, out.contains("screen: Back | Account 111222333 | Nation 900\n"));
        assertTrue(out, out.contains("#1: 1.2 GB of 10 GB used | 12 days left in this bill cycle | "));
    }

    @Test
    public void pushSettingsShowTheSwitchesTheServerHoldsAndKeepATap() throws Exception {
        String out = AppRunner.run("--server accounts --account alice"
                + " --activity com.att.myWireless.activities.PushNotificationSettingsActivity --tap upgrade_switch");

        assertTrue(out, out.contains("screen: Allow push notifications | Account:111222333 | Wireless | Offers | Upgrades | Bill ready | "));
        // opened again, the screen shows the tapped switch as the server now holds it
        PushNotificationSettingsActivity again = Robolectric.setupActivity(PushNotificationSettingsActivity.class);
        Intent fetch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (!fetch.getComponent().getClassName().equals(RetrieveDeviceNotificationsSettingsService.class.getName())) {
            fetch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        Robolectric.buildIntentService(RetrieveDeviceNotificationsSettingsService.class, fetch).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((Switch) again.findViewById(R.id.upgrade_switch)).isChecked());
    }
}
