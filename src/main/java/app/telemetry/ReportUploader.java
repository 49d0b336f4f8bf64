/*
 * Uploads a report string for a model with a DenyList, reports the outcome to a callback, and can
 * be cancelled.
 */
package app.telemetry;

import com.dranenor.speedtestengine.reporting.DenyList;

public interface ReportUploader {
    String getUploadId();
    void upload(String model, String report, DenyList denyList, BuildResultListener callback);
    void cancel();
}
