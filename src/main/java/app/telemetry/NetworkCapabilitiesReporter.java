/*
 * Turns an Android NetworkCapabilities object into a JSONObject holding its capability and
 * transport type lists and its downstream and upstream link bandwidths in kbps. One
 * JsonReportHelper, built once per reporter, creates the object and adds each value. A null input
 * returns null, not an empty object.
 */
package app.telemetry;

import android.net.NetworkCapabilities;

import org.json.JSONObject;

public class NetworkCapabilitiesReporter {

    public final JsonReportHelper json;

    public NetworkCapabilitiesReporter() {
        this.json = new JsonReportHelper("NetworkCapabilitiesJson" );
    }

    public JSONObject toJson( NetworkCapabilities netCaps ) {
        if( null == netCaps ) {
            return null;
        }
        JSONObject json = this.json.newClassObject( netCaps );

        this.json.putIfNotNull(
                json, "capabilities", this.json.toJsonIntArray( CapabilityUtil.getCapabilities( netCaps ) ) );
        this.json.putIfNotNull(
                json,
                "linkDownstreamBandwidthKbps",
                netCaps.getLinkDownstreamBandwidthKbps() );
        this.json.putIfNotNull(
                json, "linkUpstreamBandwidthKbps", netCaps.getLinkUpstreamBandwidthKbps() );
        this.json.putIfNotNull(
                json, "transportTypes", this.json.toJsonIntArray( CapabilityUtil.getTransportTypes( netCaps ) ) );

        return json;
    }
}
