/*
 * Callback receiving an in-progress report together with the DenyList that applies to it.
 */
package app.telemetry;

import com.dranenor.speedtestengine.reporting.InProgressReport;
import com.dranenor.speedtestengine.reporting.DenyList;

public interface ProgressListener {
    void onProgress(InProgressReport progressReport, DenyList denyList);
}
