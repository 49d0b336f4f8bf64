package com.att.myWireless.services;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;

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
public class TatsTokenJobServiceTest {
    private AccountApiServer server;
    private int resultCode;
    private Bundle result;

    @Before
    public void start() throws Exception {
        server = AccountApiServer.start();
        KoinBootstrap.INSTANCE.start(RuntimeEnvironment.getApplication(), () -> { });
        KoinJavaComponent.<PreferencesStore>get(PreferencesStore.class).setEnvBaseUrl(server.url());
    }

    @After
    public void stop() {
        GlobalContext.INSTANCE.stopKoin();
        server.stop();
    }

    @Test
    public void exchangesTheWebTokenForATatsToken() {
        new TatsTokenJobService().onHandleWork(job("user-1", "web-token-1"));

        assertEquals(0, resultCode);
        assertEquals("user-1", result.getString("login_id"));
        assertEquals("web-token-1", server.accessTokenOf(result.getString("tats_token")));
    }

    private Intent job(String loginId, String webToken) {
        return new Intent().putExtra("login_id", loginId).putExtra("web_token", webToken)
                .putExtra("SERVICE_RESULT_RECEIVER", new ResultReceiver(null) {
                    @Override
                    protected void onReceiveResult(int code, Bundle data) {
                        resultCode = code;
                        result = data;
                    }
                });
    }
}
