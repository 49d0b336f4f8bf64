/*
 * Builds one JSON report of device network state in four sections: telephony cell info,
 * connectivity (active network details, a subclass-supplied network list and airplane mode), wifi
 * state, and top-level network interfaces. The telephony, wifi and interface sections are added
 * only when the DenyList given to toJson contains their key, and each receives that key's entry.
 * Connectivity is attempted whenever a ConnectivityManager is available. Subclasses supply
 * networksToJson and may override addExtras to add telephony fields. The ReportFlag passed to
 * toJson is stored in a field before any section runs, so the wifi serializer can read it.
 */
package app.telemetry;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.CellInfo;
import android.telephony.TelephonyManager;

import androidx.core.net.ConnectivityManagerCompat;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.dranenor.speedtestengine.reporting.DenyList;
import com.dranenor.tools.logging.Logger;

/**
 * Reports telephony, connectivity, wifi and network interface state as JSON.
 */
public abstract class NetworkInfoReporter extends ReportSerializer {
    /**
     * Overwritten by every toJson call; the wifi section reads its enabled value from here.
     */
    public ReportFlag reportSettings;
    public final JsonReportHelper json;
    public final Context context;
    /**
     * Checked for the network permission before cell info is read, and handed on to the wifi
     * serializer.
     */
    public final PermissionChecker featureChecker;

    public NetworkInfoReporter(
            JsonReportHelper json,
            Context context,
            PermissionChecker checker) {
        this.json = json;
        this.context = context;
        this.featureChecker = checker;
    }

    /**
     * Final, so subclasses cannot change the order of sections; they hook in only through
     * addExtras and networksToJson.
     */
    @Override
    public final JSONObject toJson(ReportFlag reportSettings, DenyList denyList) {
        this.reportSettings = reportSettings;

        JSONObject report = new JSONObject();

        // The empty telephony object is put into the report before it is filled, so it appears
        // even when no TelephonyManager is returned.
        if( denyList.contains( "telephony" ))
        {
            JSONObject telephony = new JSONObject();
            json.putValue( report, "telephony", telephony );
            TelephonyManager tman = (TelephonyManager) context
                    .getSystemService( Context.TELEPHONY_SERVICE );

            if( null != tman ) {
                // Only report telephony if we're able to get the manager

                if( featureChecker.hasNetworkPermission()) {
                    List< CellInfo > cellInfos = tman.getAllCellInfo();
                    if( cellInfos != null ) {
                        json.putNonEmptyArray(
                                telephony,
                                "cellInfos",
                                json.toJsonArray(
                                        cellInfos,
                                        new CellInfoMapper() ) );
                    }
                }

                // Runs whether or not the permission check passed, and receives the deny list's
                // telephony entry.
                addExtras( telephony, denyList.get( "telephony" ) );
            }
        }

        JSONObject connectivity = new JSONObject();
        json.putValue(report, "connectivity", connectivity);

        ConnectivityManager cman = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        if (null != cman) {

            // Two helpers with different labels: infoJson creates and fills the active network
            // object, and activeInfoJson adds only the metered flag.
            JsonReportHelper infoJson = new JsonReportHelper( "NetworkInfoToJson" );
            JsonReportHelper activeInfoJson = new JsonReportHelper( "ActiveNetworkInfoToJson" );
            NetworkInfo activeInfo = cman.getActiveNetworkInfo();
            JSONObject activeNetworkInfo;
            // With no active network, the null is passed to putIfNotNull in place of an object.
            if( activeInfo == null ) {
                activeNetworkInfo = null;
            } else {
                activeNetworkInfo = infoJson.newClassObject( activeInfo );
                infoJson.putEnum( activeNetworkInfo, "detailedState", activeInfo.getDetailedState() );
                infoJson.putIfNotNull( activeNetworkInfo, "extraInfo", activeInfo.getExtraInfo() );
                infoJson.putIfNotNull( activeNetworkInfo, "reason", activeInfo.getReason() );
                infoJson.putEnum( activeNetworkInfo, "state", activeInfo.getState() );
                infoJson.putIfNotNull( activeNetworkInfo, "subtype", activeInfo.getSubtype() );
                infoJson.putIfNotNull( activeNetworkInfo, "type", activeInfo.getType() );
                infoJson.putIfNotNull( activeNetworkInfo, "available", activeInfo.isAvailable() );
                infoJson.putIfNotNull( activeNetworkInfo, "connected", activeInfo.isConnected() );
                infoJson.putIfNotNull(
                        activeNetworkInfo, "connectedOrConnecting", activeInfo.isConnectedOrConnecting() );
                infoJson.putIfNotNull( activeNetworkInfo, "failover", activeInfo.isFailover() );
                infoJson.putIfNotNull( activeNetworkInfo, "roaming", activeInfo.isRoaming() );
                infoJson.putIfNotNull( activeNetworkInfo, "typeName", activeInfo.getTypeName() );
                infoJson.putIfNotNull( activeNetworkInfo, "subtypeName", activeInfo.getSubtypeName() );
                activeInfoJson.putValue(
                        activeNetworkInfo,
                        "metered",
                        ConnectivityManagerCompat.isActiveNetworkMetered( cman ) );
            }

            json.putIfNotNull(
                    connectivity,
                    "activeNetworkInfo",
                    activeNetworkInfo );
            json.putNonEmptyArray(
                    connectivity,
                    "networks",
                    networksToJson(cman));

            // The airplane setting is read as an int that defaults to 0 when it is absent; any
            // nonzero value counts as on.
            boolean airplaneModeOn = 0 != Settings.System.getInt(
                    context.getContentResolver(),
                    Settings.Global.AIRPLANE_MODE_ON,
                    0);
            json.putValue( connectivity, "isAirplaneMode", airplaneModeOn );
        }

        // Like telephony, wifi is gated on the deny list containing its key; the wifi entry, the
        // package manager and the stored flag's enabled value go to WifiStateToJson.
        if (denyList.contains("wifi")) {
            WifiManager wman = (WifiManager) context
                    .getSystemService(Context.WIFI_SERVICE);


            if (null != wman) {
                PackageManager packageManager = context.getPackageManager();
                json.putIfNotNull(
                        report,
                        "wifi",
                        new WifiStateToJson(this.reportSettings.enabled)
                            .toJson(
                                wman,
                                this.featureChecker,
                                packageManager,
                                denyList.get( "wifi" ) ) );
            }
        }

        // This section comes last, so a SocketException can return the report without losing the
        // earlier sections.
        if (denyList.contains ("networkInterfaces")) {

            Enumeration< NetworkInterface > interfaces;
            try {
                interfaces = NetworkInterface.getNetworkInterfaces();
            } catch (SocketException e) {
                Logger.warn("Reporting", "Network interfaces: could not retrieve",
                        ErrorMessages.getErrorMessages("No exception given", e));
                // Returns early, leaving the networkInterfaces key out when enumeration fails.
                return report;
            }

            NetworkInterfaceSerializer serializer = new NetworkInterfaceSerializer();
            // Only top-level interfaces; sub-interfaces are reported by their parent
            List< NetworkInterface > topLevel = new ArrayList<>();
            // Example: given wlan0 and a child wlan0:1 whose parent is wlan0, only wlan0 is kept
            // in topLevel.
            for (NetworkInterface ni : Collections.list(interfaces)) {
                if (ni.getParent() == null) {
                    topLevel.add(ni);
                }
            }
            json.putIfNotNull(
                    report,
                    "networkInterfaces",
                    serializer.helper.toJsonArray(
                        topLevel,
                        new NetworkInterfaceMapper(serializer)));
        }

        return report;
    }

    /**
     * Subclass hook, called only after a TelephonyManager was obtained; this version adds nothing.
     */
    public void addExtras( JSONObject telephony, DenyList denyList ) {

    }

    /**
     * Supplies the connectivity networks array, passed to putNonEmptyArray.
     */
    public abstract JSONArray networksToJson( ConnectivityManager cman );

}
