/*
 * Builds a JSON power report from the foreground flag in ForegroundTracker, a PowerManager
 * snapshot made by PowerManagerJsonSerializer, and battery fields read from the last sticky
 * battery broadcast.
 */
package app.telemetry;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.PowerManager;

import org.json.JSONObject;

public class PowerReporter {

    private final PowerManager powerManager;
    private final BatteryReportHolder batteryHelper;
    private final ForegroundTracker foregroundState;
    private final JsonReportHelper jsonBuilder;

    public PowerReporter(
            PowerManager powerManager, BatteryReportHolder batteryHelper, ForegroundTracker foregroundState) {
        this.powerManager = powerManager;
        this.batteryHelper = batteryHelper;
        this.foregroundState = foregroundState;

        jsonBuilder = new JsonReportHelper("PowerReport");
    }

    public JSONObject buildReport(Context ctx) {
        JSONObject obj = jsonBuilder.newJsonObject();
        // foreground.get() is read at call time, so the report reflects the state at the moment
        // buildReport runs.
        jsonBuilder.putValue(obj, "appForeground", foregroundState.foreground.get());
        jsonBuilder.putIfNotNull(obj, "powerManager", new PowerManagerJsonSerializer().toJson(powerManager));
        // Registering a null receiver for the sticky broadcast only returns the last battery status
        IntentFilter filter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
        JSONObject battery = null;
        // Returns null when no battery broadcast has been sent yet; battery then stays null and is
        // handed to putIfNotNull.
        Intent intent = ctx.registerReceiver(null, filter);
        if (intent != null) {
            battery = new JSONObject();
            // A missing int extra defaults to Integer.MAX_VALUE, which is boxed to a non-null
            // Integer, so it reaches putIfNotNull as 2147483647 rather than null.
            batteryHelper.reporter.putIfNotNull(battery, "status", intent.getIntExtra("status", Integer.MAX_VALUE));
            batteryHelper.reporter.putIfNotNull(battery, "plugged", intent.getIntExtra("plugged", Integer.MAX_VALUE));
            batteryHelper.reporter.putIfNotNull(battery, "level", intent.getIntExtra("level", Integer.MAX_VALUE));
            batteryHelper.reporter.putIfNotNull(battery, "levelMax", intent.getIntExtra("scale", Integer.MAX_VALUE));
            // present defaults to false when the extra is missing, so a missing extra and a
            // reported false look the same here.
            batteryHelper.reporter.putIfNotNull(battery, "present", intent.getBooleanExtra("present", false));
            // getStringExtra returns null when the extra is absent, which makes technology the
            // only battery value here that can be null.
            batteryHelper.reporter.putIfNotNull(battery, "technology", intent.getStringExtra("technology"));
            batteryHelper.reporter.putIfNotNull(battery, "temperature", intent.getIntExtra("temperature", Integer.MAX_VALUE));
            batteryHelper.reporter.putIfNotNull(battery, "voltage", intent.getIntExtra("voltage", Integer.MAX_VALUE));
        }
        jsonBuilder.putIfNotNull(obj, "battery", battery);
        return obj;
    }
}
