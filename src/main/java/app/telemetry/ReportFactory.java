package app.telemetry;

/**
 * A functional interface defined to convert objects into valid report items.
 */
public interface ReportFactory {
    /**
     * Turns one sensor event into a ModelBase.
     */
    public ModelBase toReport(android.hardware.SensorEvent item);
}
