package com.dranenor.speedtest.sdk.internal;

import com.dranenor.speedtest.sdk.config.LocalJobStatus;

/**
 * A saved job's status, with the outcome of looking it up.
 */
public final class LocalJobStatusResult {
    final JobConfigResult result;
    final LocalJobStatus status;

    public LocalJobStatusResult(JobConfigResult result, LocalJobStatus status) {
        this.result = result;
        this.status = status;
    }

    public JobConfigResult getResult() { return result; }
    public LocalJobStatus getStatus() { return status; }
}
