package com.garsazo.zda.agent.events;

/**
 * Schedules the agent's periodic and one-shot tasks; periods and delays are in seconds.
 */
public interface EventScheduler {
    void start();

    void stop();

    void scheduleConfig(int period, int delay);

    void rescheduleConfig(int period);

    void unscheduleConfig();

    void scheduleDevicePushOneShot(int delay);

    void schedulePushOneShot(int delay);

    void scheduleStopTriggerScanOneShot(int delay);

    void scheduleStopBleScanOneShot(int delay);

    void scheduleLocationUpdate(int period, int delay, LocationUpdateSchedule filter);

    void rescheduleLocationUpdate(int period, LocationUpdateSchedule filter);

    void unscheduleLocationUpdate();

    void scheduleScanTriggers(int period, int delay);

    void scheduleScanBleTriggers(int period, int delay);

    void rescheduleScanTriggers(int period);

    void rescheduleScanBleTriggers(int period);

    void unscheduleScanTriggers();

    void unscheduleScanBleTriggers();
}
