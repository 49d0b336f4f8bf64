// Part of the replacement for the native speed-test engine (see NativeEngine): one test run of a
// task manager or of a background job, with its stages measured against the chosen server (a video
// stage is played by the SDK's video test controller) and reported to the handler, and the reports of
// the SDK's device info (the telemetry library's report of the device) merged into its result.
package speedtestsdk;

import com.dranenor.speedtest.sdk.config.ValidatedConfig;
import com.dranenor.speedtest.sdk.handler.TaskManagerController;
import com.dranenor.speedtest.sdk.handler.TestHandler;
import com.dranenor.speedtest.sdk.internal.ConfigParams;
import com.dranenor.speedtest.sdk.internal.DeviceInfo;
import com.dranenor.speedtest.sdk.internal.DeviceInfoCollectionState;
import com.dranenor.speedtest.sdk.internal.DeviceInfoHandler;
import com.dranenor.speedtest.sdk.internal.VideoTestController;
import com.dranenor.speedtest.sdk.model.LatencyResult;
import com.dranenor.speedtest.sdk.model.PacketlossResult;
import com.dranenor.speedtest.sdk.model.ThroughputResult;
import com.dranenor.speedtest.sdk.model.ThroughputStage;
import com.dranenor.speedtest.sdk.model.TransferResult;
import com.dranenor.speedtest.sdk.video.VideoSuiteResult;
import com.dranenor.speedtest.sdk.video.VideoTestEndState;
import com.dranenor.speedtest.sdk.video.VideoTestError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

final class TestRun implements Runnable {
    final TestHandler handler;
    final NativeEngine.Validated config;
    final boolean autoAdvance;
    final String apiKey;
    TaskManagerController controller;
    private final Semaphore next = new Semaphore(0);
    volatile boolean started;
    volatile boolean canceled;
    private final JSONObject result = new JSONObject();
    /** The background job this run does (its trigger and where its result is saved); null for a task manager's test. */
    JSONObject job;
    private final CountDownLatch videoDone = new CountDownLatch(1);
    private volatile JSONObject video;
    private volatile String videoConfig;
    /** The engine runs one test at a time: a task manager's and a background job's take turns. */
    private static final Object ONE_AT_A_TIME = new Object();

    TestRun(TestHandler handler, NativeEngine.Validated config, boolean autoAdvance, String apiKey) {
        this.handler = handler;
        this.config = config;
        this.autoAdvance = autoAdvance;
        this.apiKey = apiKey;
    }

    void startNextStage() {
        next.release();
    }

    void cancel() {
        canceled = true;
        next.release();
        VideoTestController video = NativeEngine.videoController;
        if (NativeEngine.videoRun == this && video != null) video.requestVideoTestCancel();
    }

    @Override
    public void run() {
        synchronized (ONE_AT_A_TIME) {
            runStages();
        }
    }

    private void runStages() {
        String server;
        JSONArray stages;
        try {
            server = config.server.getString("url");
            stages = config.fetched.getJSONArray("stages");
            start();
        } catch (JSONException e) {
            handler.onTestFailedBinary(NativeEngine.error(1, "invalidConfig", e.getMessage()), NativeEngine.direct("{}"));
            return;
        }
        deviceReport(DeviceInfoCollectionState.START);
        handler.onTestStarted(controller);
        LatencyResult latency = null;
        TransferResult download = null;
        TransferResult upload = null;
        PacketlossResult packetloss = null;
        String stage = "";
        try {
            for (int i = 0; i < stages.length() && !canceled; i++) {
                stage = stages.getString(i);
                if (stage.equals("download") || stage.equals("upload")) {
                    if (i > 0 && !autoAdvance) next.acquireUninterruptibly();
                    if (canceled) break;
                }
                switch (stage) {
                    case "latency":
                        latency = latency(server);
                        break;
                    case "download":
                        download = transfer(server, true);
                        break;
                    case "upload":
                        upload = transfer(server, false);
                        break;
                    case "packetloss":
                        packetloss = packetLoss(config.fetched.getInt("udpPort"));
                        break;
                    case "video":
                        video(config.fetched.getJSONObject("video").toString());
                        break;
                    default:
                        throw new JSONException("unknown stage " + stage);
                }
            }
            if (canceled) {
                handler.onTestCanceled();
                return;
            }
            handler.onThroughputTaskFinished(controller, new ThroughputResult(latency, download, upload, packetloss));
            result.put("end", new JSONObject().put("time", now()));
            merge(result, deviceReport(DeviceInfoCollectionState.END));
            handler.onTestFinishedBinary(NativeEngine.direct(result.toString()));
            uploadResult(job != null ? job.getJSONObject("save").getString("url") : server + "/results");
        } catch (IOException | JSONException e) {
            String type = stage.equals("download") ? "downloadFailed" : stage.equals("upload") ? "uploadFailed"
                    : stage.equals("packetloss") ? "packetLossFailed" : stage.equals("video") ? "unknown" : "latencyFailed";
            handler.onTestFailedBinary(NativeEngine.error(2, type, stage + " failed: " + e.getMessage()),
                    NativeEngine.direct(result.toString()));
        }
    }

    /**
     * Asks the SDK's device info for the device's report at this point of the run and waits for
     * it (START only opens the report; END answers with its device, user, start, end and app
     * parts); null when there is no device info or no report.
     */
    private JSONObject deviceReport(DeviceInfoCollectionState state) {
        DeviceInfo info = NativeEngine.deviceInfo;
        if (info == null) return null;
        BlockingQueue<ByteBuffer> answer = new ArrayBlockingQueue<>(1);
        info.requestDeviceInfo(new DeviceInfoHandler() {
            @Override
            public void onDeviceStartEndReceived(ByteBuffer report, DeviceInfoCollectionState s) {
                answer.offer(report);
            }

            @Override
            public void onDeviceMidStateReceived(ByteBuffer report, DeviceInfoCollectionState s) {
            }
        }, state, job != null);
        try {
            ByteBuffer report = answer.poll(30, TimeUnit.SECONDS);
            if (report == null || report.capacity() == 0) return null;
            report.rewind();
            return new JSONObject(StandardCharsets.UTF_8.decode(report).toString());
        } catch (InterruptedException | JSONException e) {
            return null;
        }
    }

    /** Puts the parts of a device report into the result; an object part adds its fields to the result's. */
    private static void merge(JSONObject result, JSONObject report) throws JSONException {
        if (report == null) return;
        for (java.util.Iterator<String> keys = report.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = report.get(key);
            JSONObject into = result.optJSONObject(key);
            if (value instanceof JSONObject && into != null) {
                for (java.util.Iterator<String> inner = ((JSONObject) value).keys(); inner.hasNext(); ) {
                    String name = inner.next();
                    into.put(name, ((JSONObject) value).get(name));
                }
            } else {
                result.put(key, value);
            }
        }
    }

    /** Uploads the finished result to the server and tells the handler how that went. */
    private void uploadResult(String url) throws JSONException {
        int status = 0;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(result.toString().getBytes(StandardCharsets.UTF_8));
            }
            status = connection.getResponseCode();
            connection.disconnect();
        } catch (IOException e) {
            // status 0: no answer
        }
        JSONObject upload = new JSONObject().put("httpStatusCode", status).put("didSucceed", status == 200)
                .put("errors", status == 0 ? new JSONArray().put("connectionFailed") : new JSONArray());
        if (status == 200) {
            upload.put("response", new JSONObject().put("guid", result.getString("guid")).put("status", "ok"));
        }
        handler.onResultUploadFinishedBinary(NativeEngine.direct(upload.toString()));
    }

    private LatencyResult latency(String server) throws IOException, JSONException {
        handler.onThroughputStageStarted(controller, ThroughputStage.LATENCY);
        long begin = System.nanoTime();
        double best = Double.MAX_VALUE;
        JSONArray pings = new JSONArray();
        double[] probe = null;
        for (int i = 1; i <= 5; i++) {
            probe = Measure.latencyMillis(server, 1);
            best = Math.min(best, probe[0]);
            pings.put(probe[0]);
            handler.onLatencyProgressUpdated(new LatencyResult(best, 0), i / 5f);
        }
        double jitter = 0;
        for (int i = 1; i < pings.length(); i++) jitter += Math.abs(pings.getDouble(i) - pings.getDouble(i - 1));
        jitter /= pings.length() - 1;
        LatencyResult latency = new LatencyResult(best, jitter);
        result.put("latency", new JSONObject().put("timestamp", now()).put("duration", (System.nanoTime() - begin) / 1000)
                .put("min", best).put("jitter", jitter).put("pings", pings));
        handler.onLatencyFinished(controller, latency);
        handler.onThroughputStageFinished(controller, ThroughputStage.LATENCY);
        return latency;
    }

    private TransferResult transfer(String server, boolean download) throws IOException, JSONException {
        ThroughputStage stage = download ? ThroughputStage.DOWNLOAD : ThroughputStage.UPLOAD;
        handler.onThroughputStageStarted(controller, stage);
        long seconds = ((NativeEngine.EngineConfig) NativeEngine.engineObject(config.config)).transferSeconds;
        Measure.Progress progress = (bytes, nanos, total) -> {
            TransferResult sofar = new TransferResult(mbps(bytes, nanos), bytes, nanos / 1_000_000);
            float done = Math.min(1f, nanos / (total * 1e9f));
            if (download) handler.onDownloadProgressUpdated(sofar, done);
            else handler.onUploadProgressUpdated(sofar, done);
        };
        long[] measured = download ? Measure.download(server, seconds, progress) : Measure.upload(server, seconds, progress);
        TransferResult transfer = new TransferResult(mbps(measured[0], measured[1]), measured[0], measured[1] / 1_000_000);
        JSONObject json = new JSONObject().put("timestamp", now()).put("duration", measured[1] / 1000)
                .put("speed", Math.round(transfer.getSpeedMbps() * 1000)).put("bytes", measured[0]).put("failedConnections", 0);
        if (download) {
            result.put("download", json);
            handler.onDownloadFinished(controller, transfer);
        } else {
            result.put("upload", new JSONObject().put("primary", "client").put("client", json));
            handler.onUploadFinished(controller, transfer);
        }
        handler.onThroughputStageFinished(controller, stage);
        return transfer;
    }

    /**
     * Plays the config's video test through the SDK's video test controller and waits for its end;
     * its report (each stage's renditions, stall time and player events) is the result's video part.
     */
    private void video(String videoConfig) throws IOException, JSONException {
        VideoTestController controller = NativeEngine.videoController;
        if (controller == null) throw new IOException("no video test controller");
        this.videoConfig = videoConfig;
        NativeEngine.videoRun = this;
        try {
            controller.requestVideoTestStart(videoConfig, false);
            if (!videoDone.await(120, TimeUnit.SECONDS)) {
                controller.requestVideoTestCancel();
                videoDone.await(10, TimeUnit.SECONDS);
            }
        } catch (InterruptedException e) {
            throw new IOException("video test interrupted");
        } finally {
            NativeEngine.videoRun = null;
        }
        if (video != null) result.put("video", video);
    }

    /** The video test controller's end: tells the handler and keeps the report as the result's video part. */
    void videoEnded(VideoSuiteResult suite, String report, VideoTestError error) {
        if (error != null) handler.onVideoTestFailed(error, suite);
        else if (suite != null && suite.getState() == VideoTestEndState.complete) handler.onVideoTestComplete(suite);
        else handler.onVideoTestCancelled(suite);
        try {
            if (report != null) {
                JSONObject part = new JSONObject(report);
                // the result names the config's videos and their renditions; a test that showed no picture is 0 by 0
                part.put("videos", new JSONObject(videoConfig).getJSONArray("videos"));
                if (!part.has("resolution")) part.put("resolution", new JSONObject().put("widthPx", 0).put("heightPx", 0));
                video = part;
            }
        } catch (JSONException e) {
            // an unreadable report leaves the result without its video part
        }
        videoDone.countDown();
    }

    private PacketlossResult packetLoss(int port) throws IOException, JSONException {
        int[] counts = Measure.packetLoss(port, 20);
        PacketlossResult loss = new PacketlossResult(counts[0], counts[1]);
        result.put("packetLoss", new JSONObject().put("sent", counts[0]).put("received", counts[1])
                .put("maxIdReceived", counts[1]).put("duplicatePackets", 0).put("lost", loss.getLossPercent()));
        handler.onPacketlossFinished(controller, loss);
        return loss;
    }

    /** The parts of the result that the config and the device give, before any stage runs. */
    private void start() throws JSONException {
        JSONObject fetched = config.fetched;
        ConfigParams device = NativeEngine.params();
        result.put("guid", UUID.randomUUID().toString())
                .put("app", new JSONObject().put("version", device.getAppVersion()).put("packageName", device.getPackageName())
                        .put("apiKey", apiKey == null ? "" : apiKey)
                        .put("sdk", new JSONObject().put("version", "replacement").put("commit", "")))
                .put("device", new JSONObject().put("connectionType", NativeEngine.connectionType().getValue())
                        .put("carrier", new JSONObject().put("name", NativeEngine.custom().getOrDefault("network_operator_name", ""))
                                .put("simName", NativeEngine.custom().getOrDefault("sim_operator_name", ""))
                                .put("mcc", device.getMcc()).put("mnc", device.getMnc()).put("isoCountryCode", device.getSimCountryIso())))
                .put("user", new JSONObject())
                .put("start", new JSONObject().put("time", now()))
                .put("serverSelection", new JSONObject().put("closestPingDetails", config.pings)
                        .put("closestServerId", config.server.getInt("id")))
                .put("config", new JSONObject().put("name", fetched.getString("name")).put("type", "throughput")
                        .put("serverNetwork", 1).put("testMethod", "http").put("externalIp", "127.0.0.1")
                        .put("isp", fetched.optString("isp"))
                        .put("download", transferConfig()).put("upload", transferConfig())
                        .put("stop", new JSONObject().put("femaPeriod", 0).put("semaPeriod", 0).put("stopCount", 0)
                                .put("stopDelta", 0).put("stopEnabled", false).put("reportEnabled", false)
                                .put("loggingEnabled", false).put("useAverageForStopCalculation", false))
                        .put("server", new JSONObject().put("id", config.server.getInt("id"))
                                .put("dns", new JSONObject().put("ip", "127.0.0.1")).put("selectionMethod", "auto"))
                        .put("connections", new JSONObject().put("mode", "single").put("selectionMethod", "default")
                                .put("isVpn", false))
                        .put("providerDisplayName", NativeEngine.providerName(config))
                        .put("providerDisplaySource", device.getIspProviderSource()));
        if (job != null) {
            result.put("trigger", job.getJSONObject("trigger"));
            result.getJSONObject("config").put("initiation", "background").put("trigger", job.getJSONObject("trigger").getString("hash"));
        }
    }

    private static JSONObject transferConfig() throws JSONException {
        return new JSONObject().put("scaling", new JSONObject().put("enabled", false).put("maxConns", 1)).put("startConns", 1);
    }

    private static double mbps(long bytes, long nanos) {
        return nanos == 0 ? 0 : bytes * 8 / (nanos / 1e9) / 1e6;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).format(new Date());
    }
}
