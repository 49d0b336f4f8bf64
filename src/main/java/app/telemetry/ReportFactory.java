package app.telemetry;

/**
 * A functional interface defined to convert objects into valid report items.
 */
public interface ReportFactory {
    /**
     * Turns one item into a ModelBase; each implementation decides which item types it accepts.
     */
    public ModelBase toReport(Object item);
}
