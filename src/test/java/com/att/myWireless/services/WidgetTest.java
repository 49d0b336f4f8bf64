package com.att.myWireless.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.att.halox.common.utils.DeviceKeyStore;
import com.att.myWireless.R;
import com.att.myWireless.activities.BaseActivity;
import com.att.myWireless.activities.WidgetSettingsActivity;
import com.att.myWireless.data.AppPreferences;
import com.att.myWireless.data.PreferencesStore;
import com.att.myWireless.data.WidgetPreferences;
import com.att.myWireless.model.UserSession;
import com.att.myWireless.providers.WidgetProvider;
import com.att.myWireless.providers.WidgetProviderSmall;
import com.att.myWireless.run.HostLoadedApk;
import com.att.myWireless.run.KeptWork;

import kotlin.jvm.JvmClassMappingKt;

import localserver.AccountApiServer;

import java.util.ArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The home-screen widget in the app (MyATT), signed in as user-1, against the local account services. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {HostLoadedApk.class, KeptWork.class})
public class WidgetTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private AccountApiServer server;
    private final int widgetId = 7;

    @Before
    public void signIn() throws Exception {
        server = AccountApiServer.start();
        server.addUser("user-1", "secret");
        server.addAccount("user-1", "123456789", "Wireless");
        server.addLine("123456789", "5551230000", "Unlimited Plus", 10, 2.5, 12, 30);
        // the app's start brings Koin up off the main thread
        PreferencesStore preferences = null;
        for (long end = System.nanoTime() + 60_000_000_000L; preferences == null; Thread.sleep(20)) {
            assertTrue("Koin did not start", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            preferences = GlobalContext.INSTANCE.getOrNull() == null ? null
                    : GlobalContext.INSTANCE.get().getOrNull(JvmClassMappingKt.getKotlinClass(PreferencesStore.class), null, null);
        }
        preferences.setEnvBaseUrl(server.url());
        // the login screen's own sign-in, with the login the app saved, opens the account and finishes the login
        AccountServicesTest.signInThroughTheLoginScreen(server, new JSONObject().put("loginId", "user-1").put("userId", "user-1")
                .put("password", "secret"), "secret");
        AccountServicesTest.waitFor(() -> new AppPreferences(app).isLoginCompleted());
        KeptWork.clear();
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(widgetId, new ComponentName(app, WidgetProvider.class));
    }

    @After
    public void signOut() {
        server.stop();
        UserSession.getInstance().setAccount(null);
        BaseActivity.currentAccount = null;
        DeviceKeyStore.uninstall();
        GlobalContext.INSTANCE.stopKoin();
    }

    /** Android asks the provider to update: it has the usage job fetch the line's usage, then draws it, on the small widget too. */
    @Test
    public void widgetUpdateFetchesTheLineUsageAndShowsIt() throws Exception {
        int small = 8;
        shadowOf(AppWidgetManager.getInstance(app)).bindAppWidgetId(small, new ComponentName(app, WidgetProviderSmall.class));
        new WidgetPreferences(app).setWidgetSettingsResponse("{\"SaveUserId\":\"user-1\",\"WirelessAccountDetails\":"
                + "[{\"AccountNumber\":\"123456789\",\"WirelessSubscriberDetails\":[{\"SubscriberNumber\":\"5551230000\"}]}]}");
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, WidgetProvider.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {widgetId}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.widget_updating), text(R.id.widget_text));

        KeptWork.runAll();
        assertEquals("2.5 GB of 10 GB used", text(R.id.widget_usage_text));
        assertEquals("12 days left in this bill cycle", text(R.id.widget_days_text));
        assertEquals("2.5 GB of 10 GB used", text(small, R.id.widget_usage_text));
    }

    /** The poll alarm reaches the refresh receiver, whose job fetches the usage anew; a refused one shows the error. */
    @Test
    public void refreshReceiverPollsTheUsageAgain() throws Exception {
        WidgetPreferences widget = new WidgetPreferences(app); // the line chosen for the widget
        widget.setAccountNumber("123456789");
        widget.setSubscriberNumber("5551230000");
        widget.setUserId("user-1");
        widget.setPassword("secret");
        server.addLine("123456789", "5551230000", "Unlimited Plus", 10, 9, 3, 30);
        WidgetJobService.scheduleAlarm(app, System.currentTimeMillis());
        AlarmManager alarms = app.getSystemService(AlarmManager.class);
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        KeptWork.runAll();
        assertEquals("9 GB of 10 GB used", text(R.id.widget_usage_text));
        assertFalse(app.getSharedPreferences("WidgetPreferences", 0).getAll().containsValue("secret")); // kept encrypted

        widget.setPassword("wrong");
        WidgetJobService.scheduleAlarm(app, System.currentTimeMillis());
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        KeptWork.runAll();
        assertEquals(app.getString(R.string.widget_error), text(R.id.widget_text));
    }

    /** The settings screen lists the login's lines and saves the one chosen as the widget's. */
    @Test
    public void settingsScreenSavesTheChosenLine() {
        server.addLine("123456789", "5551230001", "Family Plan", 20, 4, 12, 30);
        ActivityController<WidgetSettingsActivity> screen = Robolectric.buildActivity(WidgetSettingsActivity.class).setup();
        Intent fetch = shadowOf(app).getNextStartedService();
        while (!fetch.getComponent().getClassName().equals(WidgetSettingsService.class.getName())) {
            fetch = shadowOf(app).getNextStartedService();
        }
        Robolectric.buildIntentService(WidgetSettingsService.class, fetch).create().handleIntent();
        shadowOf(Looper.getMainLooper()).idle();

        ArrayList<View> family = new ArrayList<>();
        screen.get().getWindow().getDecorView().findViewsWithText(family, "Family Plan", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        ((RadioButton) family.get(0)).performClick();
        screen.pause();
        WidgetPreferences widget = new WidgetPreferences(app);
        assertEquals("5551230001", widget.getLineNumber());
        assertEquals("123456789", widget.getAccountNumber());
        assertEquals("user-1", widget.getUserId());
    }

    private String text(int id) {
        return text(widgetId, id);
    }

    private String text(int widget, int id) {
        View view = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(widget);
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
