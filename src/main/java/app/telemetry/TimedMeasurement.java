package app.telemetry;

import java.util.Date;

/**
 * Abstract read-only view of a dated measurement with a duration in milliseconds and a count.
 */
public abstract class TimedMeasurement {

    public abstract Date getDate();
    public abstract long getDurationMillis();
    public abstract int getCount();

}
