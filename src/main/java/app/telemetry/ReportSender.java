package app.telemetry;

import java.util.concurrent.Executor;

import org.json.JSONException;

public interface ReportSender {

    static void initializeAsync(final ReportSender sender,
                                final Executor executor) {
        // The method reference does not call initialize here; the scheduler is built from the
        // given executor.
        io.reactivex.a.W(sender::initialize)
                .I0(io.reactivex.schedulers.Schedulers.from(executor))
                .c(new ErrorLoggingObserver2(true));
    }

    void initialize();

    void addReport(JsonReporter reporter) throws JSONException;
}
