package com.lanvotro.instrument;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.att.myWireless.run.HostLoadedApk;
import com.lanvotro.instrument.internal.SdkCore;

import org.junit.After;
import org.koin.core.context.GlobalContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Job 1: the app's start (MyATT, through Koin's LanvoTroTracker) starts the SDK. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = HostLoadedApk.class)
public class AppStartTrackingTest {

    @After
    public void stopSdk() {
        LanvoTro.stop();
        shadowOf(Looper.getMainLooper()).idle();
        // The app's start began Koin, which other tests begin themselves.
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void appStartStartsSdkAndSessionListenerFires() throws Exception {
        List<Intent> broadcasts = new ArrayList<>();
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Other ids (the FCM token, the advertising id) share the action.
                if (String.valueOf(intent.getStringExtra("type")).startsWith("qm")) {
                    broadcasts.add(intent);
                }
            }
        }, new IntentFilter("id_event"));

        long end = System.nanoTime() + 20_000_000_000L;
        while (broadcasts.size() < 2) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        String session = SdkCore.getInstance().getSdkConfig().getSessionCookie();
        assertEquals(32, session.length());
        assertEquals("qmSessionId", broadcasts.get(0).getStringExtra("type"));
        assertEquals(session, broadcasts.get(0).getStringExtra("id"));
        assertEquals("qmReplayUrl", broadcasts.get(1).getStringExtra("type"));
        assertEquals(LanvoTro.getReplay(), broadcasts.get(1).getStringExtra("id"));
    }
}
