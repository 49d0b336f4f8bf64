package com.att.myWireless.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.att.myWireless.data.PreferencesStore;
import com.att.myWireless.di.KoinBootstrap;

import localserver.AccountApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiClientTest {
    private AccountApiServer server;

    @Before
    public void start() throws Exception {
        server = AccountApiServer.start();
        KoinBootstrap.INSTANCE.start(RuntimeEnvironment.getApplication(), () -> { });
        KoinJavaComponent.<PreferencesStore>get(PreferencesStore.class).setEnvBaseUrl(server.url() + "/");
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        server.stop();
    }

    @Test
    public void resolvesTargetsAgainstTheBaseUrlAndReusesOnlyAllowedAnswers() {
        ApiClient client = new ApiClient();
        String body = new AuthService().encryptAccessToken("web-1");

        ApiResponse first = client.sendRequest(body, null, "msapi/tats/v1/token", true, false, false);
        assertTrue(first.isSuccessful());
        assertEquals(server.url() + "/msapi/tats/v1/token", first.getUrl());
        assertEquals(first.getBody(), client.sendRequest(body, null, "/msapi/tats/v1/token", true, false, false).getBody());
        assertNotEquals(first.getBody(), client.sendRequest(body, null, "/msapi/tats/v1/token", true, false, true).getBody());
        assertNotEquals(first.getBody(),
                client.sendRequest(body, null, server.url() + "/msapi/tats/v1/token", false, false, false).getBody());

        assertFalse(client.sendRequest(body, null, "/msapi/unknown", false, false, false).isSuccessful());
        ApiResponse unanswered = client.sendRequest(body, null, "http://127.0.0.1:1/msapi/tats/v1/token", false, false, false);
        assertFalse(unanswered.isSuccessful());
        assertEquals("", unanswered.getBody());
    }
}
