package app.telemetry;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.NotifyingReportManager;

import org.json.JSONException;

import java.util.concurrent.Executor;

/**
 * The end of the report pipeline: a finished report goes to the report manager on the worker.
 */
public class LocationReporter2 {
    private final Context context;
    private final Executor executor;
    private final NotifyingReportManager reportManager;

    public LocationReporter2(Context context, Executor executor, NotifyingReportManager reportManager) {
        this.context = context;
        this.executor = executor;
        this.reportManager = reportManager;
    }

    public void report(JsonReporter report) {
        executor.execute(() -> {
            try {
                reportManager.addReport(report);
            } catch (JSONException e) {
                com.dranenor.tools.logging.ErrorReporter.report(e);
            }
        });
    }
}
