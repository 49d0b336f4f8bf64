package app.telemetry;

/**
 * Written from its callers (SensorEventCallback, ScheduledSensorTask, SensorCollector,
 * SingleSensorReader): told when a sensor reading ends without a new value.
 */
public interface EventListener3 {
    void notifyChanged();
}
