/*
 * Converts an Android NetworkInfo into a JSONObject through JsonReportHelper, with one key per
 * getter. A null input returns null.
 */
package app.telemetry;

import android.net.NetworkInfo;

import org.json.JSONObject;

public final class NetworkInfoSerializer {
    public final JsonReportHelper helper = new JsonReportHelper("NetworkInfoToJson");

    public final JSONObject toJson(NetworkInfo networkInfo) {
        if (networkInfo == null) {
            return null;
        }
        // Every field below is added to the object that the helper returns for this instance.
        JSONObject json = this.helper.newClassObject(networkInfo);
        // detailedState and state are enums and go through putEnum. The other keys use
        // putIfNotNull, including the int and boolean results, which are boxed.
        this.helper.putEnum(json, "detailedState", networkInfo.getDetailedState());
        this.helper.putIfNotNull(json, "extraInfo", networkInfo.getExtraInfo());
        this.helper.putIfNotNull(json, "reason", networkInfo.getReason());
        this.helper.putEnum(json, "state", networkInfo.getState());
        this.helper.putIfNotNull(json, "subtype", networkInfo.getSubtype());
        this.helper.putIfNotNull(json, "type", networkInfo.getType());
        this.helper.putIfNotNull(json, "available", networkInfo.isAvailable());
        this.helper.putIfNotNull(json, "connected", networkInfo.isConnected());
        this.helper.putIfNotNull(json, "connectedOrConnecting", networkInfo.isConnectedOrConnecting());
        this.helper.putIfNotNull(json, "failover", networkInfo.isFailover());
        this.helper.putIfNotNull(json, "roaming", networkInfo.isRoaming());
        this.helper.putIfNotNull(json, "typeName", networkInfo.getTypeName());
        this.helper.putIfNotNull(json, "subtypeName", networkInfo.getSubtypeName());
        return json;
    }
}
