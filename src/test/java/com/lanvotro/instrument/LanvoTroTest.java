package com.lanvotro.instrument;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.att.myWireless.activities.CameraErrorActivity;
import com.att.myWireless.data.PreferencesStore;
import com.att.myWireless.di.KoinBootstrap;
import com.att.myWireless.sdk.LanvoTroTracker;
import com.att.myWireless.sdk.HttpClientFactory;
import com.att.myWireless.util.EventTimer;
import com.lanvotro.instrument.internal.BoundedLinkedHashMap;
import com.lanvotro.instrument.internal.DeferredBatch;
import com.lanvotro.instrument.internal.MediaCache;
import com.lanvotro.instrument.internal.PayloadQueue;
import com.lanvotro.instrument.internal.RemoteConfig;
import com.lanvotro.instrument.internal.RsaAesEncryptor;
import com.lanvotro.instrument.internal.SdkCore;
import com.lanvotro.instrument.internal.StringUtils;

import localserver.CollectorServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LanvoTroTest {
    private static CollectorServer server;

    @BeforeClass
    public static void startCollector() throws Exception {
        server = new CollectorServer();
        // Text views labelled "text1" are masked by the configuration.
        server.config.put("view_masking", new JSONObject()
                .put("text_masking", new JSONArray().put(new JSONObject().put("r_id", "text1"))));
    }

    @AfterClass
    public static void stopCollector() {
        server.stop();
    }

    @Before
    public void clearCollector() {
        server.events.clear();
        server.pages.clear();
        server.images.clear();
    }

    @After
    public void stopSdk() {
        LanvoTro.stop();
        shadowOf(Looper.getMainLooper()).idle();
        GlobalContext.INSTANCE.stopKoin();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.nanoTime() + 60_000_000_000L; // the first start in a sandbox loads and instruments the app's classes
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Starts the SDK as the app does, its environment setting pointed at the collector, and waits for its configuration. */
    private static Application startOnCollector() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        KoinBootstrap.INSTANCE.start(app, () -> { });
        KoinJavaComponent.<PreferencesStore>get(PreferencesStore.class).putString("lanvoTroEnvironment", server.url());
        KoinJavaComponent.<LanvoTroTracker>get(LanvoTroTracker.class).startTracking(app);
        waitFor(() -> SdkCore.getInstance().isSdkActive() && SdkCore.getInstance().getSdkConfig().getSessionCookie() != null);
        return app;
    }

    /**
     * Job 2: opening an activity sends its page (with masked text masked), a tap and a scroll
     * send their events, and leaving the app sends the background event.
     */
    @Test
    public void activityPageTapAndScrollAreTracked() throws Exception {
        startOnCollector();
        ActivityController<CameraErrorActivity> controller = Robolectric.buildActivity(CameraErrorActivity.class).create();
        CameraErrorActivity activity = controller.get();
        ScrollView scroll = new ScrollView(activity);
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView shown = new TextView(activity);
        shown.setText("Card ending");
        TextView masked = new TextView(activity);
        masked.setId(android.R.id.text1);
        masked.setText("4111 2222");
        column.addView(shown, new ViewGroup.LayoutParams(400, 100));
        column.addView(masked, new ViewGroup.LayoutParams(400, 100));
        column.addView(new TextView(activity), new ViewGroup.LayoutParams(400, 3000));
        scroll.addView(column);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(scroll, new ViewGroup.LayoutParams(400, 800));
        controller.start().resume().visible();

        // this screen's page (one an earlier test's stopped SDK sent late may come first)
        waitFor(() -> new ArrayList<>(server.pages).stream().anyMatch(p -> p.optString("h").contains("Card ending")));
        JSONObject page = new ArrayList<>(server.pages).stream().filter(p -> p.optString("h").contains("Card ending")).findFirst().get();
        assertEquals("CameraErrorActivity", page.getString("p"));
        String html = page.getString("h");
        assertFalse(html.contains("4111 2222"));
        assertTrue(html.contains("**** ****"));

        int[] at = new int[2];
        shown.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        activity.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10, 0));
        activity.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0] + 10, at[1] + 10, 0));
        scroll.scrollTo(0, 600);
        shadowOf(Looper.getMainLooper()).idle();
        controller.pause().stop();

        waitFor(() -> !server.eventsWith("r", "tap").isEmpty() && !server.eventsWith("r", "scroll").isEmpty()
                && !server.eventsWith("i", -20).isEmpty());
        assertEquals("TextView", server.eventsWith("r", "tap").get(0).getString("c"));
        assertTrue(server.eventsWith("r", "scroll").get(0).getInt("y") > 0);
    }

    /** Job 3: app events and the user's email reach the next beacon, which is encrypted. */
    @Test
    public void eventsAndEmailReachTheEncryptedBeacon() throws Exception {
        startOnCollector();
        EventTimer.sendEvent(3349, "checkout");
        LanvoTro.setUserEmailAddress("ann@example.com");

        waitFor(() -> !server.eventsWith("i", 3349).isEmpty() && !server.eventsWith("i", LanvoTro.EMAIL_EVENT_ID).isEmpty());
        assertTrue(server.encryptedBeacons > 0);
        assertEquals("checkout", server.eventsWith("i", 3349).get(0).getString("v"));
        JSONObject email = server.eventsWith("i", LanvoTro.EMAIL_EVENT_ID).get(0);
        assertEquals("ann@example.com", email.getString("v"));
        assertEquals(EventType.EmailAddress.getFlag(), email.getInt("f"));
    }

    /** Job 4: a request made through the app's OkHttp client is recorded. */
    @Test
    public void okHttpInterceptorRecordsRequest() throws Exception {
        Application app = startOnCollector();
        OkHttpClient client = HttpClientFactory.INSTANCE.buildClient(app);
        String url = server.url() + "ping";
        client.newCall(new okhttp3.Request.Builder().url(url).build()).execute().close();

        waitFor(() -> !server.eventsWith("a", url).isEmpty());
        JSONObject api = server.eventsWith("a", url).get(0);
        assertEquals("GET", api.getString("m"));
        assertEquals(200, api.getInt("s"));
    }

    /** Job 5: a page in a WebView calling the QM JavaScript interface reaches the SDK. */
    @Test
    public void webViewPageReachesSdkThroughQmInterface() throws Exception {
        startOnCollector();
        ActivityController<CameraErrorActivity> controller = Robolectric.buildActivity(CameraErrorActivity.class).create();
        WebView web = new WebView(controller.get());
        ((ViewGroup) controller.get().findViewById(android.R.id.content)).addView(web, new ViewGroup.LayoutParams(400, 400));
        controller.start().resume().visible();
        waitFor(() -> !server.pages.isEmpty() && shadowOf(web).getJavascriptInterface("QM") != null);

        Object qm = shadowOf(web).getJavascriptInterface("QM");
        java.lang.reflect.Method violation = qm.getClass().getMethod("onSecurityPolicyViolation", String.class, String.class);
        violation.setAccessible(true);
        violation.invoke(qm, "script-src", "https://cdn.example/x.js");
        waitFor(() -> !server.events.stream().filter(e -> e.optString("sdk_inf").contains("csp error script-src")).findAny().isEmpty());
    }

    /** Crash reporting: an uncaught error without stack frames (a preallocated one) is still sent. */
    @Test
    public void crashWithoutStackFramesIsReported() throws Exception {
        startOnCollector();
        LanvoTro.sendEvent(3350, "configured");
        waitFor(() -> !server.eventsWith("i", 3350).isEmpty());
        RuntimeException error = new RuntimeException("no frames");
        error.setStackTrace(new StackTraceElement[0]);
        Thread thread = new Thread(() -> {
            throw error;
        });
        thread.start();
        thread.join();
        waitFor(() -> new ArrayList<>(server.events).stream().anyMatch(e -> e.optString("exc").contains("no frames")));
    }

    /** A configuration without an encryption key, then the collector's with one: its keys are loaded at once. */
    @Test
    public void keyOfALaterConfigurationIsLoaded() throws Exception {
        String served = new String(new java.net.URL(server.url() + "config").openStream().readAllBytes());
        // the first blank one clears what an earlier test's configuration loaded
        RsaAesEncryptor.setPublicKeyFrom(new RemoteConfig("{}", null, null, SdkCore.getInstance()));
        RsaAesEncryptor.setPublicKeyFrom(new RemoteConfig("{}", null, null, SdkCore.getInstance()));
        String before = RsaAesEncryptor.encrypt("checkout");
        RsaAesEncryptor.setPublicKeyFrom(new RemoteConfig(served, null, null, SdkCore.getInstance()));
        assertNotEquals(before, RsaAesEncryptor.encrypt("checkout"));
        assertFalse(RsaAesEncryptor.encrypt("checkout").isEmpty());
    }

    /** A beacon kept offline and an image, both handled before the configuration is loaded, are sent once it is. */
    @Test
    public void beaconAndImageBeforeTheConfigurationAreSentLater() throws Exception {
        PayloadQueue queue = SdkCore.getInstance().getPayloadQueue();
        queue.enqueue(StringUtils.compressToBytes("{\"e\":\"[{\\\"i\\\":3351,\\\"v\\\":\\\"kept\\\"}]\"}"), "T=B&u=kept", 0);
        queue.update();
        Bitmap image = Bitmap.createBitmap(new int[] {(int) System.nanoTime()}, 1, 1, Bitmap.Config.ARGB_8888);
        List<String> keys = new ArrayList<>();
        uploadImage(image, keys);
        startOnCollector();
        queue.update();
        uploadImage(image, keys);
        waitFor(() -> !server.eventsWith("i", 3351).isEmpty());
        assertTrue(server.images.contains(keys.get(0)));
    }

    private static void uploadImage(Bitmap image, List<String> keys) throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        DeferredBatch batch = new DeferredBatch(MediaCache.getInstance(), () -> done.set(true));
        batch.submit(image, null, keys::add);
        batch.finish();
        waitFor(done::get);
    }

    /** The painter image cache keeps taking urls once it holds 1000, dropping the eldest fifth. */
    @Test
    public void imageCacheTakesUrlsWhenFull() {
        BoundedLinkedHashMap<Integer, String> cache = new BoundedLinkedHashMap<>();
        for (int i = 0; i <= 1000; i++) {
            cache.put(i, "url" + i);
        }
        assertEquals(801, cache.size());
        assertTrue(cache.containsKey(1000));
    }
}
