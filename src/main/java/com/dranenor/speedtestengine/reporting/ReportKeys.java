package com.dranenor.speedtestengine.reporting;

/**
 * Field names used in the report JSON. The string value, not the constant name, is what appears in
 * a report, so changing a value changes the output.
 */
public class ReportKeys {

    /**
     * Report key for the guid
     */
    public static final String guidKey = "guid";

    /**
     * Report key for guid provider
     */
    public static final String providerKey = "provider";

    /**
     * Schema revision report key
     */
    public static final String schemaRevisionKey = "schemaRevision";

    /**
     * Platform type report key
     */
    public static final String platformKey = "platform";

    /**
     * Location information report key
     */
    public static final String locationKey = "location";

    /**
     * Network information report key
     */
    public static final String networkKey = "network";

    /**
     * Telephony report key
     */
    public static final String telephonyKey = "telephony";

    /**
     * Telephony manager information report key
     */
    public static final String telephonyManagerKey = "telephonyManager";

    /**
     * Telephony subscription manager information report key
     */
    public static final String subscriptionManagerKey = "subscriptionManager";

    /**
     * Time report key
     */
    public static final String timeKey = "time";

    /**
     * Application information report key
     */
    public static final String appKey = "app";

    /**
     * Start report key
     */
    public static final String startKey = "start";

    /**
     * End report key
     */
    public static final String endKey = "end";

    /**
     * Extended report key
     */
    public static final String extendedKey = "extended";

    /**
     * Application configuration report key
     */
    public static final String configKey = "config";

    /**
     * Device information report key
     */
    public static final String deviceKey = "device";

    /**
     * Activity manager information report key
     */
    public static final String activityManagerKey = "activityManager";

    /**
     * Keyguard manager information report key
     */
    public static final String keyguardManagerKey = "keyguardManager";

    /**
     * User information report key
     */
    public static final String userKey = "user";

    /**
     * Report key for cached location data
     */
    public static final String lastKnownLocationsKey = "lastKnownLocations";

    /**
     * Usage stats manager information report key
     */
    public static final String usageStatsManagerKey = "usageStatsManager";

    /**
     * Connectivity report key
     */
    public static final String connectivityKey = "connectivity";

    /**
     * Returns state of mobile data
     */
    public static final String isDataEnabledKey = "isDataEnabled";

    /**
     * Generic log report key
     */
    public static final String logKey = "log";

    /**
     * Power report key
     */
    public static final String powerKey = "power";

    /**
     * Sensor report key
     */
    public static final String sensorsKey = "sensors";

    /**
     * Event array report key
     */
    public static final String eventsKey = "events";

    /**
     * Specify whether VPN service is present or not
     */
    public static final String isVpnKey = "isVpn";

    /**
     * Whether or not the VPN belongs to this app
     */
    public static final String isSpeedtestVpnKey = "isSpeedtestVpn";

    /**
     * IMS report key
     */
    public static final String imsKey = "ims";

    /**
     * Report key for traffic statistics
     */
    public static final String trafficStatsKey = "trafficStats";

    /**
     * Stage is an inner class, yet its fields are compile-time constants, so they can be read as
     * ReportKeys.Stage.preStage without any instance.
     */
    public class Stage {

        public static final String preStage = "pre";
        public static final String postStage = "post";
        public static final String coreStage = "core";
        public static final String constantsStage = "constants";
    }
}
