/*
 * Keeps the ReportSink given at construction and declares no methods of its own.
 */
package app.telemetry;

public class ReportSinkAdapter implements ReportVisitor {
    private final ReportSink sink;
    public ReportSinkAdapter(ReportSink sink) {
        this.sink = sink;
    }
}
