/*
 * Sets a periodic job interval, passing the flex window only when BuildVersion.sdkVersion is 24 or
 * higher.
 */
package app.telemetry;

import android.app.job.JobInfo;

public abstract class JobInfoCompat {

  public static void setPeriodic(JobInfo.Builder builder, long intervalMs, long flexMs) {
    if (BuildVersion.sdkVersion < 24) {
      builder.setPeriodic(intervalMs);
    } else {
      builder.setPeriodic(intervalMs, flexMs);
    }
  }
}
