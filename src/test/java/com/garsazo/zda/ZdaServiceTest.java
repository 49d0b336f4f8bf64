package com.garsazo.zda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.att.myWireless.di.KoinBootstrap;
import com.att.myWireless.R;
import com.att.myWireless.sixgill.SixgillInboxActivity;
import com.garsazo.platform.ipc.IpcCallback;
import com.garsazo.platform.ipc.binder.ApiBinder;
import com.garsazo.zda.agent.ZdaAgent;
import com.garsazo.zda.agent.ZdaService;
import com.garsazo.zda.agent.events.LocationUpdater;
import com.garsazo.zda.agent.store.DataManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import localserver.ZdaServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = ZdaServiceTest.PostingWebView.class)
public class ZdaServiceTest {

    /** Plays the web engine's part for postUrl: posts the form and shows the page it gets back. */
    @Implements(WebView.class)
    public static class PostingWebView extends ShadowWebView {
        @RealObject WebView real;

        @Implementation
        protected void postUrl(String url, byte[] postData) throws Exception {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(postData);
            }
            try (InputStream in = connection.getInputStream()) {
                real.loadDataWithBaseURL(url, new String(in.readAllBytes(), "UTF-8"), "text/html", "UTF-8", null);
            }
            getWebViewClient().onPageFinished(real, url);
        }
    }

    private Application app;
    private ServiceController<ZdaService> service;

    @Before
    public void startService() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.RECEIVE_BOOT_COMPLETED, Manifest.permission.WAKE_LOCK,
                Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN);
        service = Robolectric.buildService(ZdaService.class).create();
    }

    @After
    public void stopService() {
        service.destroy();
        GlobalContext.INSTANCE.stopKoin();
    }

    private List<ShadowAlarmManager.ScheduledAlarm> alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class)).getScheduledAlarms();
    }

    @Test
    public void startsTheAgentAndSchedulesItsScans() {
        service.startCommand(0, 1);
        List<String> actions = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms()) {
            actions.add(shadowOf(alarm.operation).getSavedIntent().getAction());
        }
        String p = app.getPackageName();
        assertTrue(actions.toString(), actions.contains(p + ".ACTION_SCAN_TRIGGERS"));
        assertTrue(actions.contains(p + ".ACTION_SCAN_BLE_TRIGGERS"));
        assertTrue(actions.contains(p + ".ACTION_GET_CONFIG"));
        assertTrue(actions.contains(p + ".ACTION_LOCATION_UPDATE"));
    }

    @Test
    public void aClientThatUnsubscribesLeavesTheOtherSubscribed() {
        service.startCommand(0, 1);
        ApiBinder binder = (ApiBinder) service.get().onBind(null);
        List<String> first = new ArrayList<>();
        List<String> second = new ArrayList<>();
        IpcCallback firstClient = (status, result) -> first.add(result);
        IpcCallback secondClient = (status, result) -> second.add(result);
        binder.subscribe("offers", firstClient);
        binder.subscribe("offers", secondClient);
        binder.unsubscribe("offers", firstClient);
        binder.putData("offers", "o1", "Store opening", (status, result) -> { });
        assertEquals("[offers]", first.toString());
        assertEquals("[Store opening]", second.toString());
    }

    @Test
    public void scanRecordsStayInTheStoreWhenTheLocationUpdateIsNotSent() {
        service.startCommand(0, 1);
        DataManager.add("wifi", "Home AP");
        LocationUpdater.execute();
        assertTrue(DataManager.fetch("wifi").containsValue("Home AP"));
    }

    @Test
    public void inboxShowsTheMessagesOfTheLocalServer() throws Exception {
        ZdaServer server = ZdaServer.start();
        try {
            ZdaAgent.getInstance().getSettings().set("serverUrl", server.url());
            service.startCommand(0, 1);
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ZdaService.class),
                    service.get().onBind(null));
            for (ShadowAlarmManager.ScheduledAlarm alarm : alarms()) {
                if (shadowOf(alarm.operation).getSavedIntent().getAction().endsWith(".ACTION_GET_CONFIG")) {
                    alarm.operation.send();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < 200 && ZdaAgent.getInstance().getSettings().get("serverInboxUrl") == null; i++) {
                Thread.sleep(50);
            }
            server.addMessage(ZdaAgent.getInstance().getSettings().get("guid"), "Store opening", "Visit us");

            KoinBootstrap.INSTANCE.start(app, () -> { });
            SixgillInboxActivity inbox = Robolectric.buildActivity(SixgillInboxActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            WebView web = (WebView) inbox.getFragmentManager().findFragmentById(R.id.webinbox).getView();
            assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Store opening"));
            assertEquals("javascript:(function () {zdaclient.updateMessageCounts(totalMessageCount,unreadMessageCount);})()",
                    shadowOf(web).getLastLoadedUrl());
            assertEquals(View.GONE, inbox.findViewById(R.id.progressbar_activityZdaInbox).getVisibility());
        } finally {
            server.stop();
        }
    }
}
