/*
 * Captures a PowerManager's power, idle and thermal state as a JSONObject, and returns null when
 * no manager is given. Optional readings come from PowerStateReader and are added with
 * JsonReportHelper.putOptional.
 */
package app.telemetry;

import android.os.PowerManager;

import org.json.JSONObject;

public final class PowerManagerJsonSerializer {
  public final JsonReportHelper serializer = new JsonReportHelper("PowerManagerToJson");

  public final JSONObject toJson(PowerManager powerManager) {
    if (powerManager == null) {
      return null;
    }
    JSONObject json = this.serializer.newClassObject(powerManager);

    this.serializer.putOptional(json, "deviceIdleMode", PowerStateReader.deviceIdleMode(powerManager));

    // API 20 (KitKat Watch)
    JsonReportHelper helper = this.serializer;
    OptionalResult interactive;
    // Below SDK 20 the screen state comes from isScreenOn, otherwise from isInteractive. Either
    // way it is wrapped as a present OptionalResult under the same interactive key.
    if (BuildVersion.sdkVersion < 20) {
      Boolean result = powerManager.isScreenOn();
      interactive = new OptionalResult(true, result);
    } else {
      Boolean result = powerManager.isInteractive();
      interactive = new OptionalResult(true, result);
    }
    helper.putOptional(json, "interactive", interactive);

    // isPowerSaveMode is called directly rather than through PowerStateReader.
    this.serializer.putIfNotNull(json, "powerSaveMode", powerManager.isPowerSaveMode());
    this.serializer.putOptional(json, "currentThermalStatus", PowerStateReader.thermalStatus(powerManager));
    this.serializer.putOptional(json, "thermalHeadroom", PowerStateReader.thermalHeadroom(powerManager));
    this.serializer.putOptional(json, "batteryDischargePredictionMillis", PowerStateReader.batteryDischargePrediction(powerManager));
    this.serializer.putOptional(json, "batteryDischargePredictionPersonalized", PowerStateReader.batteryDischargePersonalized(powerManager));

    return json;
  }
}
