// Part of the replacement for the native speed-test engine (see NativeEngine): the background jobs.
// startBackgroundJobs asks the server for the jobs of the API key, validates each job's config, saves
// it, hands it to the SDK's background service (which schedules the SDK's jobs) and arms its periodic
// trigger; each time the trigger fires, the job's test runs in the background (TestRun) and its result
// goes to the job's save URL, with the SDK's lifecycle callbacks told of the task's start and end.
package speedtestsdk;

import com.dranenor.speedtest.sdk.ConfigHandlerBase;
import com.dranenor.speedtest.sdk.config.Config;
import com.dranenor.speedtest.sdk.config.ValidatedConfig;
import com.dranenor.speedtest.sdk.handler.TestHandlerBase;
import com.dranenor.speedtest.sdk.internal.NativeBackgroundService;
import com.dranenor.speedtest.sdk.internal.SpeedtestSdkCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class Background {
    /** A saved background job: its validated config, its trigger and how often it ran. */
    static final class Job {
        final NativeEngine.Validated validated;
        final JSONObject job;
        ScheduledFuture<?> trigger;
        volatile boolean paused;
        volatile int runs;

        Job(NativeEngine.Validated validated, JSONObject job) {
            this.validated = validated;
            this.job = job;
            this.paused = job.optBoolean("isPaused");
        }
    }

    static final Map<String, Job> JOBS = new ConcurrentHashMap<>();
    static final List<SpeedtestSdkCallback> CALLBACKS = new CopyOnWriteArrayList<>();
    private static ScheduledExecutorService timers;

    private Background() {
    }

    /** Fetches and arms the API key's background jobs, away from the caller's thread. */
    static synchronized void start(String apiKey) {
        if (timers == null) {
            timers = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "speedtest-background");
                thread.setDaemon(true);
                return thread;
            });
        }
        ScheduledExecutorService own = timers;
        own.execute(() -> {
            try {
                String base = System.getProperty("speedtestsdk.server");
                if (base == null) return;
                HttpURLConnection connection = (HttpURLConnection) new URL(base + "/jobs?key="
                        + URLEncoder.encode(apiKey == null ? "" : apiKey, StandardCharsets.UTF_8)).openConnection();
                JSONArray names = new JSONArray(NativeEngine.read(connection.getInputStream()));
                for (int i = 0; i < names.length(); i++) arm(own, names.getString(i));
            } catch (IOException | JSONException | ReflectiveOperationException | InterruptedException e) {
                // no jobs reached: nothing runs in the background
            }
        });
    }

    /** Validates a job's config, saves it, has the SDK schedule its jobs and sets the job's trigger. */
    private static void arm(ScheduledExecutorService own, String name)
            throws JSONException, ReflectiveOperationException, InterruptedException {
        BlockingQueue<ValidatedConfig> answer = new ArrayBlockingQueue<>(1);
        ValidatedConfig.validate(Config.newConfig(name), new ConfigHandlerBase() {
            @Override
            public void onConfigFetchFinished(ValidatedConfig config) {
                answer.offer(config);
            }
        });
        ValidatedConfig config = answer.poll(30, TimeUnit.SECONDS);
        if (config == null) return;
        NativeEngine.Validated validated = (NativeEngine.Validated) NativeEngine.engineObject(config);
        JSONObject spec = validated.fetched.optJSONObject("job");
        if (spec == null || !spec.optBoolean("background") || JOBS.containsKey(name)) return;
        Job job = new Job(validated, spec);
        JOBS.put(name, job);
        NativeBackgroundService service = NativeEngine.backgroundService;
        if (service != null) {
            service.setConfig(config);
            service.start();
        }
        JSONObject periodic = spec.getJSONObject("trigger").getJSONObject("periodic");
        job.trigger = own.scheduleAtFixedRate(() -> run(name, job), periodic.optLong("delayMs"),
                periodic.getLong("periodMs"), TimeUnit.MILLISECONDS);
    }

    /** One background run of a job: told to the lifecycle callbacks, its result saved to the job's URL. */
    private static void run(String name, Job job) {
        if (job.paused) return;
        for (SpeedtestSdkCallback callback : CALLBACKS) callback.onTaskStarted(name);
        TestRun run = new TestRun(new TestHandlerBase() {
        }, job.validated, true, NativeEngine.apiKey);
        run.job = job.job;
        run.started = true;
        run.run();
        job.runs++;
        for (SpeedtestSdkCallback callback : CALLBACKS) {
            if (run.canceled) callback.onTaskCancelled(name);
            else callback.onTaskFinished(name);
        }
    }

    static void remove(String name) {
        Job job = JOBS.remove(name);
        if (job != null && job.trigger != null) job.trigger.cancel(true);
    }

    /** Terminating the engine stops every background job and forgets them. */
    static synchronized void stop() {
        if (timers != null) timers.shutdownNow();
        timers = null;
        JOBS.clear();
        NativeBackgroundService service = NativeEngine.backgroundService;
        if (service != null) service.stop();
    }
}
