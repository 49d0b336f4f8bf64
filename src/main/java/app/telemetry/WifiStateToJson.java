/*
 * Builds one JSON object describing Wi-Fi state: feature flags, capability queries, DHCP details,
 * the current connection and, when allowed, scan results. Direct values go through putIfNotNull,
 * and values that may be unavailable go through putOptional. Each nested object is built by its
 * own JsonReportHelper, tagged with a converter name. DHCP info and scan results are added only
 * when denyList.contains returns true for their key. Scan results also need includeScanResults and
 * network permission, and any exception while reading them is reported without aborting the
 * snapshot.
 */
package app.telemetry;

import android.content.pm.PackageManager;
import android.net.DhcpInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.dranenor.speedtestengine.reporting.DenyList;

import java.util.List;

import org.json.JSONObject;

/**
 * Builds one JSON snapshot of WifiManager state. Fields tied to an SDK level go through
 * putOptional with a OptionalResult.
 */
public final class WifiStateToJson {

    /** Whether scan results may be reported */
    public final boolean includeScanResults;
    public final Constants2 infoMapper;
    /**
     * Helper tagged WifiManagerToJson that builds the top-level object and converts the scan
     * results list.
     */
    public final JsonReportHelper jsonConverter;

    public WifiStateToJson(boolean includeScanResults) {
        this.jsonConverter = new JsonReportHelper("WifiManagerToJson");
        this.infoMapper = new Constants2();
        this.includeScanResults = includeScanResults;
    }

    /**
     * packageManager is read only for the RTT check on SDK 30 and above, and permissionChecker is
     * read only for scan results. denyList decides whether the dhcpInfo and scanResults sections
     * are built at all.
     */
    public final JSONObject toJson(WifiManager manager, PermissionChecker permissionChecker, PackageManager packageManager, DenyList denyList) {
        JSONObject json = jsonConverter.newClassObject(manager);
        jsonConverter.putIfNotNull(json, "5GHzBandSupported", manager.is5GHzBandSupported());

        {
            OptionalResult rttSupported;
            // From SDK 30 on, RTT support comes from the package manager's wifi.rtt feature flag;
            // below that, it comes from WifiManager. Both branches mark the value as present.
            if (BuildVersion.sdkVersion >= 30) {
                rttSupported = new OptionalResult(true, packageManager.hasSystemFeature("android.hardware.wifi.rtt"));
            } else {
                rttSupported = new OptionalResult(true, manager.isDeviceToApRttSupported());
            }
            jsonConverter.putOptional(json, "deviceToApRttSupported", rttSupported);
        }

        jsonConverter.putIfNotNull(json, "enhancedPowerReportingSupported", manager.isEnhancedPowerReportingSupported());
        jsonConverter.putIfNotNull(json, "p2pSupported", manager.isP2pSupported());
        jsonConverter.putIfNotNull(json, "preferredNetworkOffloadSupported", manager.isPreferredNetworkOffloadSupported());

        {
            OptionalResult result;
            // Above API 29 the scan-always flag is not queried, and OptionalResult(false, null) is passed
            // instead.
            if (BuildVersion.sdkVersion > 29) {
                result = new OptionalResult(false, null);
            } else {
                result = new OptionalResult(true, manager.isScanAlwaysAvailable());
            }
            jsonConverter.putOptional(json, "scanAlwaysAvailable", result);
        }

        jsonConverter.putIfNotNull(json, "tdlsSupported", manager.isTdlsSupported());
        // Each WifiCapabilities result goes through putOptional, so any SDK gating for these fields
        // sits in those helpers.
        jsonConverter.putOptional(json, "maxSignalLevel", WifiCapabilities.getMaxSignalLevel(manager));
        jsonConverter.putOptional(json, "6GHzBandSupported", WifiCapabilities.query6GHzBandSupport(manager));
        jsonConverter.putOptional(json, "autoWakeupEnabled", WifiCapabilities.queryAutoWakeupEnabled(manager));
        jsonConverter.putOptional(json, "easyConnectSupported", WifiCapabilities.queryEasyConnectSupport(manager));
        jsonConverter.putOptional(json, "enhancedOpenSupported", WifiCapabilities.queryEnhancedOpenSupport(manager));
        jsonConverter.putOptional(json, "scanThrottleEnabled", WifiCapabilities.queryScanThrottleEnabled(manager));
        jsonConverter.putOptional(json, "staApConcurrencySupported", WifiCapabilities.queryStaApConcurrencySupport(manager));
        jsonConverter.putOptional(json, "wapiSupported", WifiCapabilities.queryWapiSupport(manager));
        jsonConverter.putOptional(json, "wpa3SaeSupported", WifiCapabilities.queryWpa3SaeSupport(manager));
        jsonConverter.putOptional(json, "wpa3SuiteBSupported", WifiCapabilities.queryWpa3SuiteBSupport(manager));
        jsonConverter.putOptional(json, "24GHzBandSupported", WifiCapabilities.query24GHzBandSupport(manager));
        jsonConverter.putOptional(json, "60GHzBandSupported", WifiCapabilities.query60GHzBandSupport(manager));
        jsonConverter.putOptional(json, "bridgedApConcurrencySupported", WifiCapabilities.queryBridgedApConcurrencySupport(manager));
        jsonConverter.putOptional(json, "decoratedIdentitySupported", WifiCapabilities.queryDecoratedIdentitySupport(manager));
        jsonConverter.putOptional(json, "easyConnectEnrolleeResponderModeSupported", WifiCapabilities.queryEasyConnectEnrolleeResponderModeSupport(manager));
        jsonConverter.putOptional(json, "makeBeforeBreakWifiSwitchingSupported", WifiCapabilities.queryMakeBeforeBreakWifiSwitchingSupport(manager));
        jsonConverter.putOptional(json, "passpointTermsAndConditionsSupported", WifiCapabilities.queryPasspointTermsAndConditionsSupport(manager));
        jsonConverter.putOptional(json, "staBridgedApConcurrencySupported", WifiCapabilities.queryStaBridgedApConcurrencySupport(manager));
        jsonConverter.putOptional(json, "staConcurrencyForLocalOnlyConnectionsSupported", WifiCapabilities.queryStaConcurrencyForLocalOnlyConnectionsSupport(manager));
        jsonConverter.putOptional(json, "wifiDisplayR2Supported", WifiCapabilities.queryWifiDisplayR2Support(manager));
        jsonConverter.putOptional(json, "wpa3SaeH2eSupported", WifiCapabilities.queryWpa3SaeH2eSupport(manager));
        jsonConverter.putOptional(json, "wpa3SaePublicKeySupported", WifiCapabilities.queryWpa3SaePublicKeySupport(manager));
        jsonConverter.putIfNotNull(json, "wifiEnabled", manager.isWifiEnabled());
        jsonConverter.putIfNotNull(json, "wifiState", manager.getWifiState());
        // Starts false, so when getHiddenSSID throws a NullPointerException the network is
        // reported as not hidden and its SSID is still written.
        boolean ssidHidden = false;
        // This section runs only when denyList.contains("dhcpInfo") returns true. When it runs and
        // getDhcpInfo returns null, null is passed to putIfNotNull for the dhcpInfo key.
        if (denyList.contains("dhcpInfo")) {
            JsonReportHelper dhcpConverter = new JsonReportHelper("DhcpInfoToJson");
            DhcpInfo dhcpInfo = manager.getDhcpInfo();
            JSONObject dhcpJson = null;
            if (dhcpInfo != null) {
                dhcpJson = dhcpConverter.newClassObject(dhcpInfo);
                // DhcpInfo holds addresses as ints, so these entries carry the raw int values, not
                // dotted address strings.
                dhcpConverter.putIfNotNull(dhcpJson, "dns1", dhcpInfo.dns1);
                dhcpConverter.putIfNotNull(dhcpJson, "dns2", dhcpInfo.dns2);
                dhcpConverter.putIfNotNull(dhcpJson, "gateway", dhcpInfo.gateway);
                dhcpConverter.putIfNotNull(dhcpJson, "ipAddress", dhcpInfo.ipAddress);
                dhcpConverter.putIfNotNull(dhcpJson, "leaseDuration", dhcpInfo.leaseDuration);
                dhcpConverter.putIfNotNull(dhcpJson, "netmask", dhcpInfo.netmask);
                dhcpConverter.putIfNotNull(dhcpJson, "serverAddress", dhcpInfo.serverAddress);
            }
            jsonConverter.putIfNotNull(json, "dhcpInfo", dhcpJson);
        }

        {
            // A null connection info skips the whole nested object and passes null to putIfNotNull
            // for the wifiInfo key.
            JsonReportHelper wifiInfoConverter = new JsonReportHelper("WifiInfoToJson");
            WifiInfo connectionInfo = manager.getConnectionInfo();
            JSONObject wifiInfoJson = null;
            if (connectionInfo != null) {
                wifiInfoJson = wifiInfoConverter.newClassObject(connectionInfo);
                wifiInfoConverter.putIfNotNull(wifiInfoJson, "BSSID", connectionInfo.getBSSID());
                // Frequency is always wrapped as present, with no SDK check, unlike the MAC
                // address below.
                wifiInfoConverter.putOptional(wifiInfoJson, "frequency", new OptionalResult(true, connectionInfo.getFrequency()));
                wifiInfoConverter.putIfNotNull(wifiInfoJson, "ipAddress", connectionInfo.getIpAddress());
                wifiInfoConverter.putIfNotNull(wifiInfoJson, "linkSpeed", connectionInfo.getLinkSpeed());
                OptionalResult macAddress;
                // Above API 30 the MAC address is not read, and OptionalResult(false, null) is passed
                // instead.
                if (BuildVersion.sdkVersion > 30) {
                    macAddress = new OptionalResult(false, null);
                } else {
                    macAddress = new OptionalResult(true, connectionInfo.getMacAddress());
                }
                wifiInfoConverter.putOptional(wifiInfoJson, "macAddress", macAddress);
                wifiInfoConverter.putIfNotNull(wifiInfoJson, "networkId", connectionInfo.getNetworkId());
                wifiInfoConverter.putIfNotNull(wifiInfoJson, "rssi", connectionInfo.getRssi());
                // The supplicant state goes through putEnum because it is an enum, not a plain
                // value.
                wifiInfoConverter.putEnum(wifiInfoJson, "supplicantState", connectionInfo.getSupplicantState());
                // Each WifiInfoAttributes reader returns an OptionalResult, so any SDK gating for
                // these fields sits in those readers.
                wifiInfoConverter.putOptional(wifiInfoJson, "passpointFqdn", WifiInfoAttributes.readPasspointFqdn(connectionInfo));
                wifiInfoConverter.putOptional(wifiInfoJson, "passpointProviderFriendlyName", WifiInfoAttributes.readPasspointFriendlyName(connectionInfo));
                wifiInfoConverter.putOptional(wifiInfoJson, "rxLinkSpeedMbps", WifiInfoAttributes.readRxLinkSpeed(connectionInfo));
                wifiInfoConverter.putOptional(wifiInfoJson, "txLinkSpeedMbps", WifiInfoAttributes.readTxLinkSpeed(connectionInfo));
                wifiInfoConverter.putOptional(wifiInfoJson, "wifiStandard", WifiInfoAttributes.readWifiStandard(connectionInfo));
                wifiInfoConverter.putOptional(wifiInfoJson, "maxSupportedRxLinkSpeedMbps", WifiInfoAttributes.readMaxRxLinkSpeed(connectionInfo));
                wifiInfoConverter.putOptional(wifiInfoJson, "maxSupportedTxLinkSpeedMbps", WifiInfoAttributes.readMaxTxLinkSpeed(connectionInfo));
                wifiInfoConverter.putOptional(wifiInfoJson, "subscriptionId", WifiInfoAttributes.readSubscriptionId(connectionInfo));
                try {
                    ssidHidden = connectionInfo.getHiddenSSID();
                } catch (NullPointerException e) {
                    // treated as not hidden
                }
                wifiInfoConverter.putIfNotNull(wifiInfoJson, "hiddenSSID", ssidHidden);
                // Example: when getHiddenSSID returns true, hiddenSSID is written as true and no
                // SSID key appears. When it returns false, both keys are written.
                if (!ssidHidden) {
                    wifiInfoConverter.putIfNotNull(wifiInfoJson, "SSID", connectionInfo.getSSID());
                }
            }
            jsonConverter.putIfNotNull(json, "wifiInfo", wifiInfoJson);
        }

        // The conditions short-circuit left to right, so the permission check runs only after the
        // deny list and the includeScanResults flag have both passed.
        if (denyList.contains("scanResults") && includeScanResults && permissionChecker.hasNetworkPermission()) {
            try {
                List<ScanResult> scanResults = manager.getScanResults();
                JsonReportHelper helper = this.jsonConverter;
                // Each ScanResult is mapped by a ScanResultMapper built with this object, and the
                // resulting array goes to putNonEmptyArray under scanResults.
                helper.putNonEmptyArray(json, "scanResults", helper.toJsonArray(scanResults, new ScanResultMapper(this)));
            } catch (Exception e) {
                // Any exception here goes to ErrorReporter, and the snapshot built so far is still
                // returned, just without scan results.
                com.dranenor.tools.logging.ErrorReporter.report(e);
            }
        }
        return json;
    }
}
