package com.dranenor.speedtest.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.telemetry.ActiveReportFactory;
import app.telemetry.JsonReporter;
import app.telemetry.JsonUtils2;
import app.telemetry.LocationReporter2;
import app.telemetry.NetworkTrafficSnapshot;
import app.telemetry.ReportDaoProvider;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.att.myWireless.speedtest.SpeedtestBroadcastHandler;
import com.dranenor.speedtest.sdk.config.Config;
import com.dranenor.speedtest.sdk.config.ValidatedConfig;
import com.dranenor.speedtest.sdk.handler.MainThreadTestHandler;
import com.dranenor.speedtest.sdk.internal.SDKSQLiteDatabase;
import com.dranenor.speedtest.sdk.result.DranenorError;
import com.dranenor.speedtest.sdk.result.ResultUpload;
import com.dranenor.speedtest.sdk.other.BackgroundJob;
import com.dranenor.speedtestengine.reporting.InProgressReport;
import com.dranenor.speedtestengine.reporting.InProgressReportFactory;
import com.dranenor.speedtest.sdk.video.VideoTestView;
import com.facebook.react.bridge.ReactApplicationContext;
import com.google.gson.GsonBuilder;

import localserver.SpeedtestServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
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

    private ValidatedConfig validated(String name) throws Exception {
        List<ValidatedConfig> configs = new ArrayList<>();
        ValidatedConfig.validate(Config.newConfig(name), new MainThreadConfigHandler(new ConfigHandlerBase() {
            @Override
            public void onConfigFetchFinished(ValidatedConfig config) {
                configs.add(config);
            }
        }));
        await(() -> !configs.isEmpty());
        return configs.get(0);
    }

    /** The result the server received with this guid, or (null guid) the first background one. */
    private JSONObject received(String guid) throws Exception {
        for (String json : server.results) {
            JSONObject result = new JSONObject(json);
            if (guid == null ? result.has("trigger") : result.getString("guid").equals(guid)) return result;
        }
        return null;
    }

    private void run(ValidatedConfig config, VideoTestView view) {
        SpeedtestBroadcastHandler handler = new SpeedtestBroadcastHandler(
                new ReactApplicationContext(RuntimeEnvironment.getApplication())) {
            @Override
            public void onResultUploadFinished(ResultUpload upload, DranenorError error) {
                uploads.add(upload);
            }
        };
        AndroidDevice.start(RuntimeEnvironment.getApplication());
        SpeedtestSDK sdk = SpeedtestSDK.initSDK(RuntimeEnvironment.getApplication(), "test-key", null, null, null);
        if (view != null) sdk.setVideoTestViewSource(() -> view);
        sdk.newTaskManagerWithAutoAdvance(new MainThreadTestHandler(handler), config).getTaskManager().start();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 6000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void runsEveryStageAndUploadsTheMeasuredResult() throws Exception {
        run(validated("CITest"), null);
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
        JSONObject uploaded = received(result.getString("guid"));
        // job 3: the upload carries the device report that the telemetry library built
        assertEquals("android", uploaded.getJSONObject("device").getString("platform"));
        // and, as the SDK's config parameters tell them, the device's carrier, connection and app
        for (JSONObject device : List.of(uploaded.getJSONObject("device"), result.getJSONObject("device"))) {
            assertEquals("Example Mobile", device.getJSONObject("carrier").getString("name"));
            assertEquals("310", device.getJSONObject("carrier").getString("mcc"));
            assertEquals(1, device.getInt("connectionType")); // cellular
        }
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), uploaded.getJSONObject("app").getString("packageName"));
        assertTrue(uploads.get(0).getDidSucceed());
        assertEquals(result.getString("guid"), uploads.get(0).getResponse().getGuid());
    }

    @Test
    public void aServerThatGoesAwayFailsTheTest() throws Exception {
        ValidatedConfig config = validated("CITest");
        server.stop();
        serverStopped = true;
        run(config, null);
        await(() -> events.contains("uploadFailure"));

        // The app reports every failure but a download's as an upload failure.
        assertTrue(intents.get(events.indexOf("uploadFailure")).getStringExtra("uploadFailure").startsWith("latency failed"));
        assertFalse(events.contains("stop"));
    }

    /** Job 5: a config's video stage plays the server's test video through the SDK's video test controller. */
    @Test
    public void aVideoStagePlaysTheServersVideoIntoTheResult() throws Exception {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        VideoTestView view = new VideoTestView(activity);
        activity.setContentView(view);
        view.registerWithLifecycle(activity.getLifecycle());
        run(validated("CITestPrivate"), view);
        await(() -> !uploads.isEmpty());

        JSONObject result = new JSONObject(intents.get(events.indexOf("stop")).getStringExtra("stop"));
        JSONObject adaptive = received(result.getString("guid")).getJSONObject("video").getJSONArray("stages").getJSONObject(0);
        assertEquals(server.url() + "/video/playlist.m3u8", adaptive.getJSONObject("url").getString("url"));
        // the rendition the player picked from the server's playlist, played to the end with its stall time
        assertTrue(adaptive.toString(), List.of("240p", "360p", "480p").contains(adaptive.getString("startRendition")));
        assertTrue(adaptive.getBoolean("advanceCriteriaMet"));
        assertTrue(adaptive.has("stallMs"));
        // the app hears it in the finished test's result
        assertEquals(adaptive.getString("startRendition"),
                result.getJSONObject("video").getJSONArray("stages").getJSONObject(0).getString("startRendition"));
    }

    /** Job 6: the SDK's start arms the API key's background job; its result reaches the server. */
    @Test
    public void theBackgroundJobRunsAndSavesItsResult() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AndroidDevice.start(app);
        SpeedtestSDK.initSDK(app, "test-key", null, null, null);
        await(() -> server.results.stream().anyMatch(json -> json.contains("\"trigger\"")));

        JSONObject background = received(null);
        assertEquals("CIBackground", background.getJSONObject("config").getString("name"));
        assertEquals("background", background.getJSONObject("config").getString("initiation"));
        assertTrue(background.getJSONObject("download").getLong("bytes") > 0);
        // the SDK's background service scheduled the SDK's jobs for it
        boolean scheduled = false;
        for (JobInfo job : app.getSystemService(JobScheduler.class).getAllPendingJobs()) {
            scheduled |= job.getService().getClassName().equals(BackgroundJob.class.getName());
        }
        assertTrue(scheduled);
    }

    /** Job 3: a report the telemetry library opens in a report database keeps its row as it is filled and queued. */
    @Test
    public void aReportKeepsItsRowAsItIsFilled() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AndroidDevice.start(app);
        SpeedtestSDK.initSDK(app, "test-key", null, null, null);
        SQLiteDatabase db = new SDKSQLiteDatabase(app, "reports.db").getWritableDatabase();
        JsonReporter report = new ActiveReportFactory(new ReportDaoProvider(db)).create("report-1", 9);
        report.onReport(new JSONObject().put("device", new JSONObject().put("platform", "android")));
        report.start();

        try (Cursor row = db.rawQuery("SELECT STATE, DATA FROM REPORT WHERE GUID = ?", new String[] {"report-1"})) {
            assertTrue(row.moveToFirst());
            assertEquals(1, row.getInt(0));
            assertEquals("android", new JSONObject(row.getString(1)).getJSONObject("device").getString("platform"));
        }
    }

    /** Job 3: a report processed before its worker has opened it is saved once opened, not as nothing. */
    @Test
    public void aReportProcessedAtOnceSavesItsOpenedSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AndroidDevice.start(app);
        SpeedtestSDK.initSDK(app, "test-key", null, null, null);
        SQLiteDatabase db = new SDKSQLiteDatabase(app, "reports.db").getWritableDatabase();
        List<Runnable> worker = new ArrayList<>();
        List<JsonReporter> saved = new ArrayList<>();
        LocationReporter2 store = new LocationReporter2(app, Runnable::run, null) {
            @Override
            public void report(JsonReporter report) {
                saved.add(report);
            }
        };
        InProgressReport report = new InProgressReportFactory(worker::add, new ActiveReportFactory(new ReportDaoProvider(db)), store)
                .createReport("report-2", 9);
        report.process();
        while (!worker.isEmpty()) worker.remove(0).run();

        assertEquals(1, saved.size());
        assertNotNull(saved.get(0));
    }

    /** Job 3: a traffic report read back from its JSON keeps its source class and interface name. */
    @Test
    public void aTrafficReportReadsBackItsInterfaceName() {
        Application app = RuntimeEnvironment.getApplication();
        AndroidDevice.start(app);
        SpeedtestSDK.initSDK(app, "test-key", null, null, null);
        NetworkTrafficSnapshot traffic = new GsonBuilder().registerTypeAdapterFactory(JsonUtils2.createAdapterFactory()).create()
                .fromJson("{\"class\":\"TrafficStats\",\"name\":\"wlan0\",\"rxPackets\":12}", NetworkTrafficSnapshot.class);
        assertEquals("TrafficStats", traffic.getName2());
        assertEquals("wlan0", traffic.getInterfaceName());
    }

    /** Job 3: the upload names the SDK's commit (none in this build) as text, not as its JSON. */
    @Test
    public void theUploadNamesTheSdkCommit() throws Exception {
        run(validated("CITest"), null);
        await(() -> !uploads.isEmpty());

        JSONObject result = new JSONObject(intents.get(events.indexOf("stop")).getStringExtra("stop"));
        assertEquals("", received(result.getString("guid")).getJSONObject("app").getJSONObject("sdk").getString("commit"));
    }
}
