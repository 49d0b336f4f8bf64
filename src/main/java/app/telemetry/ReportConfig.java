/*
 * Holds the reporting settings. defaultConfig fills fixed defaults and then passes the result
 * through every registered interceptor in list order, each one receiving the previous one's
 * output. The fields are volatile, so a change made on one thread is visible to others. Equality
 * and hashing cover all seven fields.
 */
package app.telemetry;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class ReportConfig {
    /**
     * Copy-on-write list, so defaultConfig iterates a snapshot; interceptors added or removed
     * during that loop do not affect that run.
     */
    public static final CopyOnWriteArrayList interceptors = new CopyOnWriteArrayList<>();
    public volatile int batchSize;
    public volatile boolean debug;
    public volatile boolean enabled;
    public volatile int maxAttempts;
    public volatile int sampleIntervalMs;
    public volatile long timeoutMillis;
    public volatile String url;

    public static ReportConfig defaultConfig() {
        ReportConfig reportConfig = new ReportConfig();
        reportConfig.url = "https://api.reports.example/reports/";
        reportConfig.batchSize = 5;
        reportConfig.sampleIntervalMs = 1000;
        reportConfig.enabled = true;
        reportConfig.debug = false;
        reportConfig.maxAttempts = 3;
        // Ten seconds, which is 10000 ms.
        reportConfig.timeoutMillis = TimeUnit.SECONDS.toMillis(10);
        Iterator<Mapper> it = ((CopyOnWriteArrayList<Mapper>) interceptors).iterator();
        while (it.hasNext()) {
            // An interceptor may return the same object after changing it, or a different one; the
            // next interceptor sees whatever the previous one returned.
            reportConfig = (ReportConfig) it.next().map(reportConfig);
        }
        // Only the final result of the chain is checked, so a null returned part-way through is
        // passed on to the next interceptor before anything here throws.
        Objects.requireNonNull(reportConfig);
        return reportConfig;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so only two ReportConfig objects of
        // the same runtime class can be equal.
        if (obj == null || ReportConfig.class != obj.getClass()) {
            return false;
        }
        ReportConfig reportConfig = (ReportConfig) obj;
        if (this.sampleIntervalMs != reportConfig.sampleIntervalMs || this.batchSize != reportConfig.batchSize || this.maxAttempts != reportConfig.maxAttempts || this.enabled != reportConfig.enabled || this.debug != reportConfig.debug || this.timeoutMillis != reportConfig.timeoutMillis) {
            return false;
        }
        String url = this.url;
        String otherUrl = reportConfig.url;
        if (url != null) {
            return url.equals(otherUrl);
        }
        return otherUrl == null;
    }

    public final int hashCode() {
        String str = this.url;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        long timeout = this.timeoutMillis;
        // Uses the same seven fields as equals with the usual 31 multiplier. Booleans count as 1
        // or 0, and the timeout is folded to an int by XORing its high and low halves.
        return (((((((((((i * 31) + this.sampleIntervalMs) * 31) + this.batchSize) * 31) + this.maxAttempts) * 31) + (this.enabled ? 1 : 0)) * 31) + (this.debug ? 1 : 0)) * 31) + ((int) (timeout ^ (timeout >>> 32)));
    }
}
