/*
 * Builds a JSON description of every network the ConnectivityManager reports. For each Network it
 * makes a class-tagged object holding the NetworkInfo fields, the link properties and the
 * capabilities, and on SDK 30 and above also the network handle and whether this network is the
 * active one. The link-properties and capabilities converters are chosen once per call from
 * BuildVersion.sdkVersion. Both constructors hand a JsonReportHelper, the context and the
 * permission checker to NetworkInfoReporter.
 */
package app.telemetry;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reports the network environment.
 */
public class NetworkEnvironmentReportV21 extends NetworkInfoReporter {

  public NetworkEnvironmentReportV21(Context context, PermissionChecker permissionChecker) {
    // The default helper is tagged "EnvironmentReportV21".
    this(new JsonReportHelper("EnvironmentReportV21"), context, permissionChecker);
  }

  public NetworkEnvironmentReportV21(
      JsonReportHelper json, Context context, PermissionChecker permissionChecker) {
    super(json, context, permissionChecker);
  }

  /**
   * Convert network infos to JsonArray
   *
   * @return JSON array or null
   */
  @Override
  public final JSONArray networksToJson(ConnectivityManager cm) {
    // When the manager reports no networks, the result is null rather than an empty array.
    Network[] networks = cm.getAllNetworks();
    // build one JSON object per network
    if (networks != null && networks.length != 0) {
      JSONArray networkArray = new JSONArray();
      // This separate helper is used for the NetworkInfo sub-objects, while this.json builds the
      // per-network objects.
      JsonReportHelper json = new JsonReportHelper("NetworkInfoToJson");
      // Picked once before the loop. Below SDK 30 the base converters are used; from 30 on, their
      // subclasses are used.
      LinkPropertiesToJsonV21 linkProperties =
          BuildVersion.sdkVersion < 30 ? new LinkPropertiesToJsonV21() : new LinkPropertiesToJson();
      NetworkCapabilitiesReporter networkCapabilities =
          BuildVersion.sdkVersion < 30
              ? new NetworkCapabilitiesReporter()
              : new NetworkCapabilitiesReport();
      for (Network network : networks) {
        JSONObject networkObj = this.json.newClassObject(network);
        // set network handle and active status
        if (BuildVersion.sdkVersion >= 30) {
          // The active network is matched by handle and queried again for each network. When there
          // is no active network, "active" is false.
          long handle = network.getNetworkHandle();
          Network active = cm.getActiveNetwork();
          boolean connected = active != null && handle == active.getNetworkHandle();
          this.json.putIfNotNull(networkObj, "networkHandle", handle);
          this.json.putIfNotNull(networkObj, "active", connected);
        }
        // set networkInfo
        NetworkInfo networkInfo = cm.getNetworkInfo(network);
        JSONObject networkInfoObj;
        // If the manager has no NetworkInfo for this network, null is handed on for the
        // "networkInfo" key.
        if (networkInfo == null) {
          networkInfoObj = null;
        } else {
          networkInfoObj = json.newClassObject(networkInfo);
          // The two state fields go through putEnum, and every other field goes through
          // putIfNotNull.
          json.putEnum(networkInfoObj, "detailedState", networkInfo.getDetailedState());
          json.putIfNotNull(networkInfoObj, "extraInfo", networkInfo.getExtraInfo());
          json.putIfNotNull(networkInfoObj, "reason", networkInfo.getReason());
          json.putEnum(networkInfoObj, "state", networkInfo.getState());
          json.putIfNotNull(networkInfoObj, "subtype", networkInfo.getSubtype());
          json.putIfNotNull(networkInfoObj, "type", networkInfo.getType());
          json.putIfNotNull(networkInfoObj, "available", networkInfo.isAvailable());
          json.putIfNotNull(networkInfoObj, "connected", networkInfo.isConnected());
          json.putIfNotNull(
              networkInfoObj, "connectedOrConnecting", networkInfo.isConnectedOrConnecting());
          json.putIfNotNull(networkInfoObj, "failover", networkInfo.isFailover());
          json.putIfNotNull(networkInfoObj, "roaming", networkInfo.isRoaming());
          json.putIfNotNull(networkInfoObj, "typeName", networkInfo.getTypeName());
          json.putIfNotNull(networkInfoObj, "subtypeName", networkInfo.getSubtypeName());
        }
        this.json.putIfNotNull(networkObj, "networkInfo", networkInfoObj);
        // add link properties
        JSONObject linkPropertiesObject =
            linkProperties.toJson(cm.getLinkProperties(network));
        this.json.putIfNotNull(networkObj, "linkProperties", linkPropertiesObject);
        // add network capabilities
        JSONObject networkCapabilitiesObject =
            networkCapabilities.toJson(cm.getNetworkCapabilities(network));
        this.json.putIfNotNull(networkObj, "networkCapabilities", networkCapabilitiesObject);
        // add to array
        networkArray.put(networkObj);
      }
      return networkArray;
    }
    return null;
  }
}
