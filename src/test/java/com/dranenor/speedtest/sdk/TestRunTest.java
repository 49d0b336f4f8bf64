package com.dranenor.speedtest.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import org.robolectric.RuntimeEnvironment;

import com.att.myWireless.speedtest.SpeedtestBroadcastHandler;
import com.dranenor.speedtest.sdk.config.Config;
import com.dranenor.speedtest.sdk.config.ValidatedConfig;
import com.dranenor.speedtest.sdk.handler.MainThreadTestHandler;
import com.dranenor.speedtest.sdk.result.DranenorError;
import com.dranenor.speedtest.sdk.result.ResultUpload;
import com.facebook.react.bridge.ReactApplicationContext;

import localserver.SpeedtestServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Job 2: a test run through the app's broadcast handler, measured against the local server. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = Application.class, shadows = DeviceTrafficStats.class)
public class TestRunTest {
    private SpeedtestServer server;
    private boolean serverStopped;
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final List<Intent> intents = new CopyOnWriteArrayList<>();
    private final List<ResultUpload> uploads = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() throws Exception {
        server = new SpeedtestServer().start();
        System.setProperty("speedtestsdk.server", server.url());
        Context context = RuntimeEnvironment.getApplication();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                events.addAll(intent.getExtras() == null ? List.of("") : intent.getExtras().keySet());
                intents.add(intent);
            }
        }, new IntentFilter("speedTest"));
    }

    @After
    public void tearDown() {
        SpeedtestSDK.getInstance().terminate();
        System.clearProperty("speedtestsdk.server");
        if (!serverStopped) server.stop();
    }

    private ValidatedConfig validated() throws Exception {
        List<ValidatedConfig> configs = new ArrayList<>();
        ValidatedConfig.validate(Config.newConfig("CITest"), new MainThreadConfigHandler(new ConfigHandlerBase() {
            @Override
            public void onConfigFetchFinished(ValidatedConfig config) {
                configs.add(config);
            }
        }));
        await(() -> !configs.isEmpty());
        return configs.get(0);
    }

    private void run(ValidatedConfig config) {
        SpeedtestBroadcastHandler handler = new SpeedtestBroadcastHandler(
                new ReactApplicationContext(RuntimeEnvironment.getApplication())) {
            @Override
            public void onResultUploadFinished(ResultUpload upload, DranenorError error) {
                uploads.add(upload);
            }
        };
        AndroidDevice.start(RuntimeEnvironment.getApplication());
        SpeedtestSDK sdk = SpeedtestSDK.initSDK(RuntimeEnvironment.getApplication(), "test-key", null, null, null);
        sdk.newTaskManagerWithAutoAdvance(new MainThreadTestHandler(handler), config).getTaskManager().start();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 6000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void runsEveryStageAndUploadsTheMeasuredResult() throws Exception {
        run(validated());
        await(() -> !uploads.isEmpty());

        assertEquals("start", events.get(0));
        int latency = events.indexOf("latency");
        int download = events.indexOf("finishedDownload");
        int upload = events.indexOf("finishedUpload");
        int loss = events.indexOf("packetLoss");
        int stop = events.indexOf("stop");
        assertTrue(events.toString(), 0 < latency && latency < download && download < upload && upload < loss && loss < stop);
        JSONObject result = new JSONObject(intents.get(stop).getStringExtra("stop"));
        assertTrue(result.getJSONObject("download").getLong("bytes") > 0);
        assertEquals(1, server.results.size());
        JSONObject uploaded = new JSONObject(server.results.get(0));
        assertEquals(result.getString("guid"), uploaded.getString("guid"));
        // job 3: the upload carries the device report that the telemetry library built
        assertTrue(uploaded.toString(), uploaded.getJSONObject("device").length() > 0);
        assertTrue(uploads.get(0).getDidSucceed());
        assertEquals(result.getString("guid"), uploads.get(0).getResponse().getGuid());
    }

    @Test
    public void aServerThatGoesAwayFailsTheTest() throws Exception {
        ValidatedConfig config = validated();
        server.stop();
        serverStopped = true;
        run(config);
        await(() -> events.contains("uploadFailure"));

        // The app reports every failure but a download's as an upload failure.
        assertTrue(intents.get(events.indexOf("uploadFailure")).getStringExtra("uploadFailure").startsWith("latency failed"));
        assertFalse(events.contains("stop"));
    }
}
