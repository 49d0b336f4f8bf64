/*
 * Abstract time snapshot pairing a wall-clock Date with elapsed-realtime nanoseconds and uptime
 * milliseconds. The static factories read the clocks now or take given values, and build a
 * TimeSummaryValue.
 */
package app.telemetry;

import android.os.SystemClock;

import com.dranenor.speedtestengine.reporting.DenyList;

import java.util.Date;

public abstract class TimestampedReport extends ModelBase {
    public abstract long getElapsedRealtimeNanos();

    public abstract Date getTimestamp();

    public abstract long getUptimeMillis();

    public static TimestampedReport fromResult(DenyList result) {
        // Java evaluates the arguments left to right, so the Date is taken first, then elapsed
        // nanoseconds, then uptime milliseconds.
        return of(new Date(), SystemClock.elapsedRealtimeNanos(), SystemClock.uptimeMillis());
    }

    public static TimestampedReport of(Date timestamp, long elapsedRealtimeNanos, long uptimeMillis) {
        return new TimeSummaryValue(timestamp, elapsedRealtimeNanos, uptimeMillis);
    }

    public static com.google.gson.TypeAdapter typeAdapter(com.google.gson.Gson gson) {
        return new TimeSummaryValue.TimeSummaryTypeAdapter(gson);
    }

    public static TimestampedReport now() {
        // Takes the current clocks the same way as fromResult, with DenyList.empty() as its
        // argument.
        return fromResult(DenyList.empty());
    }
}
