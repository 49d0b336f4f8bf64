// Working replacement for the speed-test engine inside libSpeedtestSDK (native, can't be had):
// stubs/native/speedtestsdk.c hands every native method of the engine's Djinni classes to call()
// with its key ("Class.method"). Configs are fetched from the server that the "speedtestsdk.server"
// setting names (the local replacement in tests and runs), and the servers they list are measured.
// The device's carrier, connection and app come from the SDK's config parameters; a config's video
// stage is played by the SDK's video test controller; background jobs are in Background.
package speedtestsdk;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.dranenor.speedtest.sdk.TaskManager;
import com.dranenor.speedtest.sdk.TaskManagerCreateStatus;
import com.dranenor.speedtest.sdk.TaskStatus;
import com.dranenor.speedtest.sdk.config.Config;
import com.dranenor.speedtest.sdk.config.ConfigHandler;
import com.dranenor.speedtest.sdk.config.LocalJobStatus;
import com.dranenor.speedtest.sdk.config.ValidatedConfig;
import com.dranenor.speedtest.sdk.handler.TaskManagerController;
import com.dranenor.speedtest.sdk.handler.TestHandler;
import com.dranenor.speedtest.sdk.internal.ConfigManager;
import com.dranenor.speedtest.sdk.internal.ConfigParameterCollector;
import com.dranenor.speedtest.sdk.internal.ConfigParams;
import com.dranenor.speedtest.sdk.internal.ConfigParamsRetriever;
import com.dranenor.speedtest.sdk.internal.DeviceInfo;
import com.dranenor.speedtest.sdk.internal.JobConfigResult;
import com.dranenor.speedtest.sdk.internal.LocalJobStatusResult;
import com.dranenor.speedtest.sdk.internal.NativeBackgroundService;
import com.dranenor.speedtest.sdk.internal.Speedtest;
import com.dranenor.speedtest.sdk.internal.SpeedtestSdkCallback;
import com.dranenor.speedtest.sdk.internal.VideoTestController;
import com.dranenor.speedtest.sdk.internal.VideoTestHandler;
import com.dranenor.speedtest.sdk.result.ConnectionType;
import com.dranenor.speedtest.sdk.result.ServerSelection;
import com.dranenor.speedtest.sdk.video.VideoSuiteResult;
import com.dranenor.speedtest.sdk.video.VideoTestError;
import com.dranenor.speedtest.sdk.video.VideoTestState;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class NativeEngine {
    private static final Map<Long, Object> OBJECTS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT = new AtomicLong(1);
    private static final List<TestRun> RUNS = new CopyOnWriteArrayList<>();
    private static Speedtest instance;
    static volatile String apiKey;
    /** The SDK's device info, handed over by initNativeComponents: a run asks it for the device's reports. */
    static volatile DeviceInfo deviceInfo;
    /** The SDK's config parameters (carrier, connection, app), handed over by initNativeComponents. */
    static volatile ConfigParamsRetriever configParams;
    /** The SDK's video test controller and background service, handed over by initNativeComponents. */
    static volatile VideoTestController videoController;
    static volatile NativeBackgroundService backgroundService;
    /** The run whose video stage is playing: the video test handler's calls go to it. */
    static volatile TestRun videoRun;

    /** A config by name, as newConfig made it. */
    static final class EngineConfig {
        final String name;
        byte transferSeconds = 3;

        EngineConfig(String name) {
            this.name = name;
        }
    }

    /** A config whose name the server knew, with the server chosen by latency. */
    static final class Validated {
        final Config config;
        final JSONObject fetched;
        final JSONObject server;
        final JSONArray pings;

        Validated(Config config, JSONObject fetched, JSONObject server, JSONArray pings) {
            this.config = config;
            this.fetched = fetched;
            this.server = server;
            this.pings = pings;
        }
    }

    private NativeEngine() {
    }

    public static Object call(String key, Object self, Object[] args) throws Exception {
        if (key.endsWith(".nativeDestroy")) {
            OBJECTS.remove((Long) args[0]);
            return null;
        }
        switch (key) {
            case "Config.newConfig":
                return proxy(Config.CppProxy.class, new EngineConfig((String) args[0]));
            case "Config.getName":
                return ((EngineConfig) get(args)).name;
            case "Config.getTransferTestDurationSeconds":
                return ((EngineConfig) get(args)).transferSeconds;
            case "Config.setTransferTestDurationSeconds":
                ((EngineConfig) get(args)).transferSeconds = (Byte) args[1];
                return null;
            case "ValidatedConfig.validate":
                Thread validation = new Thread(() -> validate((Config) args[0], (ConfigHandler) args[1]), "speedtest-config");
                validation.start();
                return null;
            case "ValidatedConfig.getConfiguration":
                return validated(args).config;
            case "ValidatedConfig.getCarrierMcc":
                return params().getMcc();
            case "ValidatedConfig.getCarrierMnc":
                return params().getMnc();
            case "ValidatedConfig.getCarrierName":
                return custom().getOrDefault("sim_operator_name", "");
            case "ValidatedConfig.getCarrierNameRaw":
                return custom().getOrDefault("network_operator_name", "");
            case "ValidatedConfig.getMccmncSource":
                return params().getMcc().isEmpty() ? "" : "networkOperator";
            case "ValidatedConfig.getISOCountryCode":
                return validated(args).fetched.optString("country");
            case "ValidatedConfig.getISPName":
                return validated(args).fetched.optString("isp");
            case "ValidatedConfig.getProviderDisplayName":
                return providerName(validated(args));
            case "ValidatedConfig.getConnectionType":
                return connectionType();
            case "ValidatedConfig.getServerSelectionDetails":
                return selections(validated(args));
            case "Speedtest.getInstance":
                synchronized (NativeEngine.class) {
                    if (instance == null) instance = proxy(Speedtest.CppProxy.class, new Object());
                    return instance;
                }
            case "Speedtest.initSDK":
                if (args[1] == null || ((String) args[1]).trim().isEmpty()) {
                    throw new IllegalArgumentException("Invalid API key");
                }
                apiKey = (String) args[1];
                return null;
            case "Speedtest.initNativeComponents": {
                Object[] components = (Object[]) args[1];
                deviceInfo = (DeviceInfo) components[0];
                configParams = (ConfigParamsRetriever) components[4];
                backgroundService = (NativeBackgroundService) components[7];
                videoController = (VideoTestController) components[9];
                if (videoController != null) videoController.initialize(proxy(VideoTestHandler.CppProxy.class, new Object()));
                return null;
            }
            case "Speedtest.startBackgroundJobs":
                Background.start(apiKey);
                return null;
            case "Speedtest.setLogHandler":
                return null;
            case "TaskManager.applicationWillBeBackgrounded":
                if (videoController != null) videoController.applicationWillBeBackgrounded();
                return null;
            case "VideoTestHandler.onVideoTestStart":
                if (videoRun != null) videoRun.handler.onVideoTestStarted();
                return null;
            case "VideoTestHandler.onVideoTestUpdate":
                if (videoRun != null) videoRun.handler.onVideoTestUpdate((VideoTestState) args[1]);
                return null;
            case "VideoTestHandler.onVideoTestComplete":
                if (videoRun != null) videoRun.videoEnded((VideoSuiteResult) args[1], (String) args[2], null);
                return null;
            case "VideoTestHandler.onVideoTestFailed":
                if (videoRun != null) videoRun.videoEnded((VideoSuiteResult) args[2], (String) args[3], (VideoTestError) args[1]);
                return null;
            case "VideoTestHandler.onVideoTestCancelled":
                if (videoRun != null) videoRun.videoEnded((VideoSuiteResult) args[1], (String) args[2], null);
                return null;
            case "Speedtest.addLifecycleCallback":
                Background.CALLBACKS.add((SpeedtestSdkCallback) args[1]);
                return null;
            case "Speedtest.removeLifecycleCallback":
                Background.CALLBACKS.remove((SpeedtestSdkCallback) args[1]);
                return null;
            case "Speedtest.terminate":
                Background.stop();
                if (videoController != null) videoController.cleanup();
                deviceInfo = null;
                configParams = null;
                videoController = null;
                backgroundService = null;
                // fall through: terminating stops every run
            case "Speedtest.stopAllTaskManagers":
                for (TestRun run : RUNS) run.cancel();
                RUNS.clear();
                return null;
            case "Speedtest.newTaskManager": {
                TestRun run = new TestRun((TestHandler) args[1], (Validated) engineObject(args[2]), (Boolean) args[3], apiKey);
                run.controller = proxy(TaskManagerController.CppProxy.class, run);
                RUNS.add(run);
                return proxy(TaskManagerCreateStatus.CppProxy.class, proxy(TaskManager.CppProxy.class, run));
            }
            case "TaskManagerCreateStatus.didExist":
                return false;
            case "TaskManagerCreateStatus.getTaskManager":
                return get(args);
            case "TaskManager.start": {
                TestRun run = (TestRun) get(args);
                if (run.started) return TaskStatus.ALREADYSTARTED;
                run.started = true;
                new Thread(run, "speedtest-task").start();
                return TaskStatus.STARTED;
            }
            case "TaskManager.isStarted":
                return ((TestRun) get(args)).started;
            case "TaskManager.cancel":
            case "TaskManagerController.cancel":
                ((TestRun) get(args)).cancel();
                return null;
            case "TaskManager.startNextStage":
                ((TestRun) get(args)).startNextStage();
                return null;
            case "TaskManager.setSupplementalData":
            case "TaskManagerController.setSupplementalData":
                return args[1] != null;
            case "ConfigManager.create":
                return proxy(ConfigManager.CppProxy.class, new Object());
            case "ConfigManager.getSavedConfigs": {
                ArrayList<Config> saved = new ArrayList<>();
                for (Background.Job job : Background.JOBS.values()) saved.add(job.validated.config);
                return saved;
            }
            case "ConfigManager.getSavedJobStatus": {
                Background.Job job = Background.JOBS.get((String) args[1]);
                return job == null ? new LocalJobStatusResult(JobConfigResult.UNKNOWNJOB, null)
                        : new LocalJobStatusResult(JobConfigResult.OK, new LocalJobStatus(job.paused, job.runs));
            }
            case "ConfigManager.setJobPaused": {
                Background.Job job = Background.JOBS.get((String) args[1]);
                if (job == null) return JobConfigResult.UNKNOWNJOB;
                job.paused = (Boolean) args[2];
                return JobConfigResult.OK;
            }
            case "ConfigManager.removeSavedConfig":
                Background.remove((String) args[1]);
                return null;
            default:
                throw new UnsupportedOperationException("not in the replacement engine: " + key);
        }
    }

    private static Object get(Object[] args) {
        return OBJECTS.get((Long) args[0]);
    }

    private static Validated validated(Object[] args) {
        return (Validated) get(args);
    }

    /** The engine object behind a Djinni proxy. */
    static Object engineObject(Object proxy) {
        if (proxy == null) return null;
        try {
            Field ref = proxy.getClass().getDeclaredField("nativeRef");
            ref.setAccessible(true);
            return OBJECTS.get(ref.getLong(proxy));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps the engine object under a new handle and wraps it in the Djinni proxy class. */
    static <T> T proxy(Class<T> type, Object engineObject) throws ReflectiveOperationException {
        long handle = NEXT.getAndIncrement();
        OBJECTS.put(handle, engineObject);
        Constructor<T> constructor = type.getDeclaredConstructor(long.class);
        constructor.setAccessible(true);
        return constructor.newInstance(handle);
    }

    /**
     * Fetches the named config, pings each server it lists and keeps the fastest; any failure
     * reaches the handler as a DranenorError.
     */
    static void validate(Config config, ConfigHandler handler) {
        handler.onConfigFetchStarted();
        if (config == null) {
            handler.onConfigFetchFailedBinary(error(70, "invalidConfig", "No config given"));
            return;
        }
        String base = System.getProperty("speedtestsdk.server");
        JSONObject fetched;
        try {
            if (base == null) throw new IOException("no config server set (speedtestsdk.server)");
            HttpURLConnection connection = (HttpURLConnection) new URL(base + "/config/" + config.getName()).openConnection();
            int status = connection.getResponseCode();
            if (status == 404) {
                handler.onConfigFetchFailedBinary(error(71, "configNotFound", "Unknown config: " + config.getName()));
                return;
            }
            fetched = new JSONObject(read(connection.getInputStream()));
        } catch (IOException | JSONException e) {
            handler.onConfigFetchFailedBinary(error(72, "configOtherError", "Config fetch failed: " + e.getMessage()));
            return;
        }
        handler.onServerSelectionStarted();
        try {
            JSONArray servers = fetched.getJSONArray("servers");
            JSONArray pings = new JSONArray();
            JSONObject best = null;
            double bestMillis = Double.MAX_VALUE;
            for (int i = 0; i < servers.length(); i++) {
                JSONObject server = servers.getJSONObject(i);
                double millis = Measure.latencyMillis(server.getString("url"), 3)[0];
                pings.put(new JSONObject().put("id", server.getInt("id")).put("latency", millis));
                if (millis < bestMillis) {
                    bestMillis = millis;
                    best = server;
                }
            }
            if (best == null) {
                handler.onSelectionFailed(new ArrayList<>());
                handler.onConfigFetchFailedBinary(error(73, "notEnoughServers", "The config lists no servers"));
                return;
            }
            Validated validated = new Validated(config, fetched, best, pings);
            handler.onSelectionFinished(selections(validated));
            handler.onConfigFetchFinished(proxy(ValidatedConfig.CppProxy.class, validated));
        } catch (IOException | JSONException | ReflectiveOperationException e) {
            handler.onConfigFetchFailedBinary(error(74, "configServerSelectionFailed", "Server selection failed: " + e.getMessage()));
        }
    }

    /** The device's carrier, connection and app, as the SDK's config parameters give them now. */
    static ConfigParams params() {
        ConfigParamsRetriever retriever = configParams;
        return retriever != null ? retriever.getParams() : new ConfigParams("", "", "", "", "", "", "UNKNOWN",
                ConnectionType.UNKNOWN, "", "", "", "", "", -1);
    }

    /**
     * The device's connection: as the SDK's config parameters tell it, or, while the SDK has seen
     * no network yet, the active network's transport as its context's connectivity service tells it.
     */
    static ConnectionType connectionType() {
        ConnectionType type = params().getConnectionType();
        ConfigParamsRetriever retriever = configParams;
        if (type != ConnectionType.UNKNOWN || !(retriever instanceof ConfigParameterCollector)) return type;
        ConnectivityManager connectivity = ((ConfigParameterCollector) retriever).getContext().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = connectivity == null ? null : connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
        if (capabilities == null) return type;
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return ConnectionType.CELLULAR;
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return ConnectionType.WIFI;
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) return ConnectionType.ETHERNET;
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ? ConnectionType.BLUETOOTH : type;
    }

    static Map<String, String> custom() {
        ConfigParamsRetriever retriever = configParams;
        return retriever != null ? retriever.getCustomParams() : Map.of();
    }

    /** The name shown for the provider: the device's network operator, else the ISP the server saw. */
    static String providerName(Validated validated) {
        String carrier = custom().getOrDefault("network_operator_name", "");
        return carrier.isEmpty() ? validated.fetched.optString("isp") : carrier;
    }

    static ArrayList<ServerSelection> selections(Validated validated) {
        ArrayList<ServerSelection> list = new ArrayList<>();
        try {
            String json = new JSONObject().put("closestPingDetails", validated.pings)
                    .put("closestServerId", validated.server.getInt("id")).toString();
            list.add(ServerSelection.Companion.parse(json));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /** A DranenorError as the engine sends it: JSON in a direct buffer. */
    static ByteBuffer error(long code, String type, String message) {
        try {
            String json = new JSONObject().put("errorCode", code).put("type", type).put("message", message)
                    .put("description", message).toString();
            return direct(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static ByteBuffer direct(String json) {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        ByteBuffer buffer = ByteBuffer.allocateDirect(bytes.length);
        buffer.put(bytes).rewind();
        return buffer;
    }

    static String read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            stream.transferTo(out);
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
