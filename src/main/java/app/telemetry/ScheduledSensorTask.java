/*
 * A Runnable and EventListener3 that can be started and exposes another EventListener3 through
 * getDelegate.
 */
package app.telemetry;

public interface ScheduledSensorTask extends Runnable, EventListener3 {
    EventListener3 getDelegate();

    void start();
}
