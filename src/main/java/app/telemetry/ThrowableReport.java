package app.telemetry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * A namespace used to encapsulate methods on converting a {@link
 * Throwable} object to a {@link JSONObject}.
 */
public final class ThrowableReport {
    public final JsonReportHelper helper = new JsonReportHelper(
            ErrorMessages.joinPath("ThrowableReport", "ThrowableReport"));

    /**
     * Create a JSON representation of the {@link Throwable} exception
     *
     * @param exception the {@link Throwable} to gather data from
     * @return a {@link JSONObject} holding the exception chain
     */
    static public JSONObject createReport(Throwable exception) {
        // A null argument still produces a report, built from a placeholder exception.
        if (exception == null) {
            com.dranenor.tools.logging.Logger.warn("Reporting", "createThrowableSubReport: No exception given");
            exception = new Exception("No exception given");
        }
        ThrowableReport report = new ThrowableReport();

        // Walk the exception chain, insert them into a list so we can produce them in
        // the proper order.
        final ArrayList<Throwable> exceptionList =
                new ArrayList<Throwable>(4);
        // Collects outermost first, so A caused by B caused by C gives [A, B, C].
        for (Throwable e = exception;
             e != null;
             e = e.getCause()) {
            exceptionList.add(e);
        }

        List<Throwable> reversed = Collections.unmodifiableList(exceptionList);
        reversed = new ArrayList<Throwable>(reversed);
        // Reversed so the root cause comes first: the example above becomes [C, B, A].
        Collections.reverse(reversed);

        // Build and return the result.
        JsonReportBuilder2 builder =
                new JsonReportBuilder2();
        // The mapped array is passed with the name "exceptions".
        builder.merge(JsonReportBuilder2.toJson(
                report.helper.toJsonArray(reversed, new ErrorToJson(
                        report)), "exceptions"));
        return builder.build();
    }
}
