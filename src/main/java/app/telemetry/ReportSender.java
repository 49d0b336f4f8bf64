/*
 * Defines a sender that is initialized and then accepts reports, plus a helper that runs
 * initialize on a given executor through RxJava.
 */
package app.telemetry;

import java.util.concurrent.Executor;

import org.json.JSONException;

public interface ReportSender {

    /**
     * Returns at once; an exception thrown by initialize reaches ErrorLoggingObserver2, not the
     * caller.
     */
    static void initializeAsync(final ReportSender sender,
                                final Executor executor) {
        io.reactivex.Completable.fromAction(sender::initialize)
                .subscribeOn(io.reactivex.schedulers.Schedulers.from(executor))
                .subscribe(new ErrorLoggingObserver2(true));
    }

    void initialize();

    void addReport(JsonReporter reporter) throws JSONException;
}
