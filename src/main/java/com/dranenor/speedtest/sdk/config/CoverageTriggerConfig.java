package com.dranenor.speedtest.sdk.config;

import java.util.HashSet;

/**
 * Settings of the coverage (background report) triggers that the engine hands to the device task.
 */
public final class CoverageTriggerConfig {
    final HashSet<String> enabledTriggers;
    final long locationRequestPriority;
    final long locationRequestTimeoutMs;
    final long maxLocationAgeMs;
    final long maxLocationAgeTimerMs;
    final long maxSampleAgeMs;
    final long maxSampleFrequencyMs;
    final long minSampleDistance;
    final long reportCollectionServiceIntervalMs;
    final long reportCollectionServiceKeepAliveMs;
    final long reportSubmitServiceIntervalMs;
    final long reportSubmitServiceKeepAliveMs;

    public CoverageTriggerConfig(HashSet<String> enabledTriggers, long locationRequestPriority,
            long locationRequestTimeoutMs, long maxLocationAgeMs, long maxLocationAgeTimerMs,
            long maxSampleAgeMs, long maxSampleFrequencyMs, long minSampleDistance,
            long reportCollectionServiceIntervalMs, long reportCollectionServiceKeepAliveMs,
            long reportSubmitServiceIntervalMs, long reportSubmitServiceKeepAliveMs) {
        this.enabledTriggers = enabledTriggers;
        this.locationRequestPriority = locationRequestPriority;
        this.locationRequestTimeoutMs = locationRequestTimeoutMs;
        this.maxLocationAgeMs = maxLocationAgeMs;
        this.maxLocationAgeTimerMs = maxLocationAgeTimerMs;
        this.maxSampleAgeMs = maxSampleAgeMs;
        this.maxSampleFrequencyMs = maxSampleFrequencyMs;
        this.minSampleDistance = minSampleDistance;
        this.reportCollectionServiceIntervalMs = reportCollectionServiceIntervalMs;
        this.reportCollectionServiceKeepAliveMs = reportCollectionServiceKeepAliveMs;
        this.reportSubmitServiceIntervalMs = reportSubmitServiceIntervalMs;
        this.reportSubmitServiceKeepAliveMs = reportSubmitServiceKeepAliveMs;
    }

    public HashSet<String> getEnabledTriggers() { return enabledTriggers; }
    public long getLocationRequestPriority() { return locationRequestPriority; }
    public long getLocationRequestTimeoutMs() { return locationRequestTimeoutMs; }
    public long getMaxLocationAgeMs() { return maxLocationAgeMs; }
    public long getMaxLocationAgeTimerMs() { return maxLocationAgeTimerMs; }
    public long getMaxSampleAgeMs() { return maxSampleAgeMs; }
    public long getMaxSampleFrequencyMs() { return maxSampleFrequencyMs; }
    public long getMinSampleDistance() { return minSampleDistance; }
    public long getReportCollectionServiceIntervalMs() { return reportCollectionServiceIntervalMs; }
    public long getReportCollectionServiceKeepAliveMs() { return reportCollectionServiceKeepAliveMs; }
    public long getReportSubmitServiceIntervalMs() { return reportSubmitServiceIntervalMs; }
    public long getReportSubmitServiceKeepAliveMs() { return reportSubmitServiceKeepAliveMs; }
}
