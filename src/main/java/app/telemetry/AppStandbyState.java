/*
 * Captures the app's standby bucket from UsageStatsManager together with the runtime class name of
 * that manager. fromApplicationContext resolves the application context and the current SDK level,
 * then fromContext queries the service and wraps the result through create.
 */
package app.telemetry;

import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.speedtestengine.reporting.DenyList;
import com.dranenor.tools.logging.ErrorReporter;

public abstract class AppStandbyState extends ModelBase {
    public abstract int getStandbyBucket();
    public abstract String getClassName();

    public static AppStandbyState fromContext(Context context, int sdkVersion) {
        // getAppStandbyBucket exists only from API 28, so older levels return null without
        // touching the service.
        if (sdkVersion < 28) {
            return null;
        }
        try {
            UsageStatsManager usm = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            return usm == null
                    ? null
                    : AppStandbyState.create(usm.getClass().getName(), usm.getAppStandbyBucket());
        } catch (SecurityException e) {
            // A SecurityException is reported and turned into null instead of being propagated.
            ErrorReporter.report(e);
            return null;
        }
    }

    public static AppStandbyState fromApplicationContext(Context applicationContext, DenyList denyList) {
        // A null context short-circuits to null before any service lookup.
        return applicationContext == null
                ? null
                : fromContext(applicationContext.getApplicationContext(), Build.VERSION.SDK_INT);
    }

    public static AppStandbyState create(String className, int bucket) {
        return new UsageStatsManagerReport(className, bucket);
    }

    public static TypeAdapter typeAdapter(final Gson gson) {
        return new UsageStatsManagerReport.UsageStatsManagerReportAdapter(gson);
    }
}
