package com.garsazo.zda.agent.events;

/**
 * Time-based filter of location updates: an update that fires outside the schedule is skipped.
 */
public interface LocationUpdateSchedule {
    boolean isWithinSchedule();
}
