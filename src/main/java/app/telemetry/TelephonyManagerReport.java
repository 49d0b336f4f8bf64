/*
 * Defines the shape of a telephony telemetry report: abstract accessors for device, build,
 * network, cell, battery and session values, and a Builder with one setter per accessor. The
 * static builder() and typeAdapter() factories return concrete implementations, so callers fill a
 * Builder, call build(), and convert reports to and from JSON through the returned Gson
 * TypeAdapter. Every accessor returns a reference type, so any value can be null at the type
 * level. Being abstract, the class holds no state of its own.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.util.List;

public abstract class TelephonyManagerReport extends ModelBase implements Nameable {

    /**
     * Builds a new adapter bound to the given Gson instance on every call; nothing is cached here.
     */
    public static TypeAdapter typeAdapter(Gson gson) {
        return new BoundTelephonyManagerReport.Builder(gson);
    }

    /**
     * Returns a new empty concrete builder on each call, so builders are never shared between
     * reports.
     */
    public static Builder builder() {
        return new AbstractTelephonyManagerReport.Builder();
    }

    public abstract DeviceMetrics networkState();
    /**
     * Flags and counts are boxed Boolean and Integer; unboxing a null one into boolean or int
     * throws NullPointerException, so check before unboxing.
     */
    public abstract Boolean roaming();
    public abstract Integer attemptCount();
    public abstract Integer retryLimit();
    public abstract Boolean metered();
    public abstract Integer sampleCount();
    public abstract Boolean charging();
    /**
     * A raw List: elements come back as Object, so readers must cast them; cellInfos works the
     * same way.
     */
    public abstract List neighbours();
    public abstract Boolean wifi();
    public abstract Boolean connected();
    public abstract Integer batteryPercent();
    public abstract String buildId();
    public abstract String carrierName();
    public abstract String timezone();
    public abstract Boolean foreground();
    public abstract Boolean vpnActive();
    public abstract Integer lacCode();
    public abstract List cellInfos();
    public abstract Boolean simReady();
    public abstract Integer mccCode();
    public abstract Integer timeoutMillis();
    public abstract String radioVersion();
    public abstract String countryCode();
    public abstract Boolean calling();
    public abstract Boolean active();
    public abstract Boolean enabled();
    public abstract String osVersion();
    public abstract SignalStrengthSnapshot locationFix();
    public abstract String sessionId();
    public abstract Integer signalLevel();
    public abstract String userId();
    public abstract Integer cellId();
    public abstract String deviceModel();
    public abstract String hardware();
    public abstract String locale();
    public abstract String region();
    public abstract String product();
    public abstract Integer networkGeneration();
    public abstract String manufacturer();
    public abstract String appVersion();
    public abstract String brand();

    /**
     * Setters return this Builder so calls can be chained. Setters inherited from
     * Nameable.NameBuilder return the base type, so cast back to Builder before calling the
     * setters here.
     */
    public abstract static class Builder extends Nameable.NameBuilder {
        public abstract Builder setCarrierName(String name);
        public abstract Builder setEnabled(Boolean flag);
        public abstract Builder setAttemptCount(Integer attemptCount);
        public abstract Builder setCountryCode(String code);
        public abstract Builder setActive(Boolean active);
        public abstract Builder setRetryLimit(Integer retryLimit);
        public abstract Builder setRadioVersion(String version);
        public abstract Builder setRoaming(Boolean roaming);
        public abstract Builder setSampleCount(Integer sampleCount);
        public abstract Builder setDeviceModel(String model);
        public abstract Builder setCharging(Boolean charging);
        public abstract Builder setOsVersion(String version);
        public abstract Builder setAppVersion(String version);
        public abstract Builder setLocale(String locale);
        public abstract Builder setSessionId(String sessionId);
        public abstract Builder setUserId(String userId);
        public abstract Builder setManufacturer(String manufacturer);
        public abstract Builder setNetworkState(DeviceMetrics networkState);
        public abstract Builder setLocationFix(SignalStrengthSnapshot fix);
        public abstract Builder setMetered(Boolean metered);
        public abstract Builder setTimeoutMillis(Integer timeoutMillis);
        /**
         * Takes a raw List, as setNeighbours does, so the compiler checks no element type on
         * either.
         */
        public abstract Builder setCellInfos(List cellInfos);
        /**
         * Returns the report type rather than Builder, so it must be the last call in a chain.
         */
        public abstract TelephonyManagerReport build();
        public abstract Builder setWifi(Boolean wifi);
        public abstract Builder setSignalLevel(Integer level);
        public abstract Builder setHardware(String hardware);
        public abstract Builder setNeighbours(List neighbours);
        public abstract Builder setSimReady(Boolean ready);
        public abstract Builder setBatteryPercent(Integer percent);
        public abstract Builder setProduct(String product);
        public abstract Builder setForeground(Boolean foreground);
        public abstract Builder setNetworkGeneration(Integer generation);
        public abstract Builder setBuildId(String buildId);
        public abstract Builder setConnected(Boolean connected);
        public abstract Builder setCellId(Integer cellId);
        public abstract Builder setTimezone(String timezone);
        public abstract Builder setCalling(Boolean calling);
        public abstract Builder setLacCode(Integer lacCode);
        public abstract Builder setRegion(String region);
        public abstract Builder setVpnActive(Boolean active);
        public abstract Builder setMccCode(Integer mccCode);
        public abstract Builder setBrand(String brand);
    }
}
