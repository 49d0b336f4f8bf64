/*
 * Builds a background report in two phases and reports completion through a listener. upload first
 * works synchronously on reportManager: it starts the report, merges the trigger config, adds the
 * legacy start IP and adds the optional tag. It then starts an RxJava Single that is subscribed on
 * the Android main thread and observed on the supplied executor. The Single emits the held report
 * either at once or after report.handle calls back. onAsyncBuildDone then merges the report's JSON
 * under "start", adds default end data, clears inProgress and calls onBuilt. cancel refuses to
 * complete the report while inProgress is set.
 */
package app.telemetry;

import java.util.concurrent.Executor;

import com.dranenor.speedtestengine.reporting.DenyList;
import com.dranenor.speedtestengine.reporting.ReportBuilder;
import com.dranenor.tools.logging.ErrorReporter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

public class BackgroundReportBuilder
    implements ReportUploader
{
    private final ConfigProvider configProvider;

    private final Executor executor;

    private final JsonConvertible report;

    private final ReportLogBuffer eventLogger;

    /**
     * Set at the start of upload and cleared only near the end of onAsyncBuildDone; cancel reads
     * it.
     */
    private boolean inProgress;

    private final ReportBuilder reportManager;


    @Override
    public String getUploadId()
    {
        return reportManager.getGuid();
    }

    @Override
    public void upload(String trigger, String tag, DenyList denyList, BuildResultListener buildResultListener)
    {
        Timber.d("SlowReports - BGReportBuilderImpl#createReport");
        inProgress = true;
        Timber.d("SlowReports - BGReportBuilderImpl#createReport initiation");
        reportManager.startReportForInitiation("background", denyList);
        Timber.d("SlowReports - BGReportBuilderImpl#createReport after trigger");
        addTriggerConfig(trigger);
        Timber.d("SlowReports - BGReportBuilderImpl#createReport Legacy Ip Address");
        reportManager.addLegacyStartIp(denyList);
        // A null tag adds no "tag" config value.
        if (tag != null)
        {
            Timber.d("SlowReports - BGReportBuilderImpl#createReport add config value");
            reportManager.addConfigValue("tag", tag);
        }
        startAsyncBuilder(buildResultListener);
    }

    @Override
    public void cancel()
    {
        // During a build cancel throws IllegalArgumentException instead of completing the report;
        // otherwise it calls completeReport.
        if (inProgress)
        {
            throw new IllegalArgumentException("In progress");
        } else
        {
            reportManager.completeReport();
            return;
        }
    }

    public BackgroundReportBuilder(Executor executor, ReportBuilder reportManager, JsonConvertible report, ReportLogBuffer eventLogger, ConfigProvider configProvider)
    {
        inProgress = false;
        this.executor = executor;
        this.reportManager = reportManager;
        this.report = report;
        this.eventLogger = eventLogger;
        this.configProvider = configProvider;
    }

    private void startAsyncBuilder(BuildResultListener buildResultListener)
    {
        eventLogger.log("BGReportBuilderImpl#startAsyncBuilder", TimestampedReport.now());
        // subscribeBuild runs on the main thread, while the result callback, and so
        // onAsyncBuildDone and the listener, run on the executor. The callback receives either a
        // result or a throwable.
        io.reactivex.Single.create(emitter -> subscribeBuild(emitter)).subscribeOn(AndroidSchedulers.mainThread()).observeOn(Schedulers.from(executor))
                .subscribe((result, throwable) -> onAsyncBuildDone(buildResultListener, (JsonConvertible)result, (Throwable)throwable));
    }

    private void addStartData(JSONObject jsonobject)
    {
        // Null or empty start data is skipped, so no empty "start" section is merged.
        if (jsonobject == null || jsonobject.length() == 0)
        {
            return;
        } else
        {
            reportManager.mergeIntoReport(jsonobject, "start");
            return;
        }
    }

    private void addTriggerConfig(String trigger)
    {
        JsonReportBuilder2 jsonreportbuilder = new JsonReportBuilder2();
        // Wraps trigger using the keys "config" and "trigger" and merges it through the
        // one-argument mergeIntoReport, unlike addStartData, which passes "start".
        JSONObject jsonobject = JsonReportBuilder2.toJson(trigger, "config", "trigger");
        jsonreportbuilder.merge(jsonobject);
        reportManager.mergeIntoReport(jsonreportbuilder.build());
    }

    private void onAsyncBuildDone(BuildResultListener buildResultListener, JsonConvertible jsonConvertible, Throwable throwable)
       throws JSONException
    {

        Timber.d("SlowReports - BGReportBuilderImpl#startAsyncBuilder asyncDone ");
        eventLogger.log("BGReportBuilderImpl#startAsyncBuilder : subscribe - accept, SBW", TimestampedReport.now());
        // In the RxJava result callback a null value means the Single failed. The throwable goes
        // to ErrorReporter and no start data is merged, but end data is still added and the
        // listener is still notified.
        if (jsonConvertible == null)
        {
            ErrorReporter.report(throwable);
        } else
        {
            addStartData(jsonConvertible.toJson());
        }
        Timber.d("SlowReports - BGReportBuilderImpl#startAsyncBuilder addEndData");
        reportManager.addDefaultEndData();
        Timber.d("SlowReports - BGReportBuilderImpl#startAsyncBuilder endData added");
        eventLogger.log("BGReportBuilderImpl#startAsyncBuilder : subscribe - accept, end data added, SBW", TimestampedReport.now());
        // Cleared before onBuilt, so a listener may call cancel without it throwing.
        inProgress = false;
        buildResultListener.onBuilt(this);
    }

    private void subscribeBuild(io.reactivex.SingleEmitter emitter)
    {
        Timber.d("SlowReports - BGReportBuilderImpl#startAsyncBuilder ");
        eventLogger.log("BGReportBuilderImpl#startAsyncBuilder : SingleOnSubscribe - subscribe, Main", TimestampedReport.now());
        // A negative value disables the asynchronous build step
        if (configProvider.getConfig().timeoutMillis < 0L)
        {
            Timber.d("SlowReports - BGReportBuilderImpl#startAsyncBuilder skipping async builder");
            emitter.onSuccess(report);
        } else
        {
            // Here the Single completes only when report.handle invokes this callback. If it never
            // does, onAsyncBuildDone is not reached and inProgress stays true.
            report.handle(result -> onBuildAsync(emitter, (JsonConvertible)result));
        }
    }

    /**
     * Called from report.handle; it logs and then completes the Single with the held report field.
     */
    private void onBuildAsync(io.reactivex.SingleEmitter emitter, JsonConvertible jsonconvertible)
    {
        Timber.d("SlowReports - BGReportBuilderImpl#startAsyncBuilder buildAsync");
        eventLogger.log("BGReportBuilderImpl#startAsyncBuilder : buildAsync : onEvent", TimestampedReport.now());
        emitter.onSuccess(report);
    }
}
