package com.dranenor.speedtest.sdk.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import app.telemetry.HandlerImpl;
import app.telemetry.UiThread;
import app.telemetry.VideoTestHarnessImpl;

import com.dranenor.speedtest.sdk.internal.VideoTestHandler;

import kotlin.Unit;

import localserver.SpeedtestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoTestTest {

    /** What the engine hears from the video test: the calls in order and the last result. */
    static final class Recorder extends VideoTestHandler {
        final List<String> calls = new CopyOnWriteArrayList<>();
        VideoSuiteResult result;
        String report;
        VideoTestError error;
        boolean ended;

        private void add(String call) {
            if (calls.isEmpty() || !calls.get(calls.size() - 1).equals(call)) calls.add(call);
        }

        @Override public void onVideoTestStart() { add("start"); }

        @Override public void onVideoTestUpdate(VideoTestState state) {
            if (!ended) add(state.getStageState().getStage().getStageType() + (state.getStageState().getFirstFrameShown() ? " playing" : " loading"));
        }

        @Override public void onVideoTestCancelled(VideoSuiteResult result, String report) { end("cancelled", result, report); }

        @Override public void onVideoTestFailed(VideoTestError error, VideoSuiteResult result, String report) {
            this.error = error;
            end("failed", result, report);
        }

        @Override public void onVideoTestComplete(VideoSuiteResult result, String report) { end("complete", result, report); }

        private void end(String call, VideoSuiteResult result, String report) {
            add(call);
            this.result = result;
            this.report = report;
            ended = true;
        }
    }

    private static String config(String server) {
        String video = server + "/video/";
        return "{\"version\":\"0.1.0\",\"stages\":["
                + "{\"type\":\"adaptive\",\"name\":\"adaptive\",\"displayName\":\"Adaptive\",\"videoName\":\"clip\","
                + "\"advancePercentage\":70,\"durationMs\":1500,\"startTimeoutMs\":5000,\"timeoutMs\":8000},"
                + "{\"type\":\"fixed\",\"name\":\"fixed-480p\",\"displayName\":\"Fixed 480p\",\"videoName\":\"clip\","
                + "\"renditionName\":\"480p\",\"advancePercentage\":10,\"durationMs\":1000,\"startTimeoutMs\":5000,\"timeoutMs\":8000}],"
                + "\"videos\":[{\"name\":\"clip\",\"displayName\":\"Clip\",\"adaptivePlaylist\":{\"urls\":["
                + "{\"name\":\"local\",\"displayName\":\"Local\",\"url\":\"" + video + "playlist.m3u8\"}]},\"renditions\":["
                + "{\"name\":\"240p\",\"displayName\":\"240p\",\"resolution\":{\"widthPx\":426,\"heightPx\":240},\"bitrate\":600000,"
                + "\"urls\":[{\"name\":\"local\",\"displayName\":\"Local\",\"url\":\"" + video + "240p.m3u8\"}]},"
                + "{\"name\":\"480p\",\"displayName\":\"480p\",\"resolution\":{\"widthPx\":842,\"heightPx\":480},\"bitrate\":2500000,"
                + "\"urls\":[{\"name\":\"local\",\"displayName\":\"Local\",\"url\":\"" + video + "480p.m3u8\"}]}]}]}";
    }

    /**
     * Starts the video test as the SDK does (its module builds the controller over the harness, the
     * main-thread handler and the view holder; the engine initializes it with its handler and asks
     * for a start), with the app's test view on screen. The player stand-in fetches the local
     * server's playlists and segments.
     */
    private static Recorder run(String config) throws InterruptedException {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        VideoTestView view = new VideoTestView(activity);
        activity.setContentView(view);
        view.registerWithLifecycle(activity.getLifecycle());
        VideoTestComponentHolderImpl holder = new VideoTestComponentHolderImpl();
        holder.setVideoTestViewSource(() -> view);
        VideoTestControllerImpl controller = new VideoTestControllerImpl(
                new HandlerImpl(new Handler(Looper.getMainLooper())), new VideoTestHarnessImpl(), holder);
        Recorder recorder = new Recorder();
        controller.initialize(recorder);
        controller.requestVideoTestStart(config, false);
        for (int i = 0; i < 2000 && !recorder.ended; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        controller.cleanup();
        return recorder;
    }

    /** Job 4: both stages play, in order, and the result and its report tell how. */
    @Test
    public void runsTheStagesOverThePlayerAndReportsThem() throws Exception {
        SpeedtestServer server = new SpeedtestServer().start();
        try {
            Recorder recorder = run(config(server.url()));

            assertEquals(List.of("start", "adaptive loading", "adaptive playing", "fixed loading", "fixed playing", "complete"),
                    recorder.calls);
            VideoSuiteResult result = recorder.result;
            assertEquals(VideoTestEndState.complete, result.getState());
            assertEquals(2, result.getStageResults().size());
            VideoStageResult adaptive = result.getStageResults().get(0);
            VideoStageResult fixed = result.getStageResults().get(1);
            assertEquals(VideoTestStageType.adaptive, adaptive.getStageType());
            assertEquals(server.url() + "/video/playlist.m3u8", adaptive.getUrl().getUrl());
            // the rendition the player picked from the measured bandwidth, played to the end
            assertTrue(adaptive.getStatusCode() > 0);
            assertTrue(adaptive.isComplete());
            assertEquals(VideoTestStageType.fixed, fixed.getStageType());
            assertEquals(server.url() + "/video/480p.m3u8", fixed.getUrl().getUrl());
            assertTrue(fixed.isComplete());
            // time to first frame: from playback asked to the first segment fetched
            assertNotNull(adaptive.getAvgLatency());
            assertTrue(adaptive.getMaxLatency() >= 1500);
            assertTrue(recorder.report, recorder.report.contains("\"stages\""));
        } finally {
            server.stop();
        }
    }

    /** A config that does not parse takes the controller's own error path. */
    @Test
    public void reportsAnInvalidConfig() throws Exception {
        Recorder recorder = run("{\"stages\":");

        assertEquals(List.of("start", "failed"), recorder.calls);
        assertEquals(VideoTestErrorType.invalidConfig, recorder.error.getType());
        assertEquals(VideoTestEndState.configuring, recorder.result.getState());
        assertNull(recorder.report);
    }

    /** The SDK's helper hands work posted from a worker thread to the main thread. */
    @Test
    public void workPostedFromAWorkerThreadRunsOnTheMainThread() throws Exception {
        List<Thread> ran = new ArrayList<>();
        Thread worker = new Thread(() -> UiThread.INSTANCE.runOnUiThread(() -> {
            ran.add(Thread.currentThread());
            return Unit.INSTANCE;
        }));
        worker.start();
        worker.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(Looper.getMainLooper().getThread()), ran);
    }
}
