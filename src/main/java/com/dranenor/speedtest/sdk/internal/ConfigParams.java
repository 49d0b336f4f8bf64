package com.dranenor.speedtest.sdk.internal;

import com.dranenor.speedtest.sdk.result.ConnectionType;

/**
 * The device and network facts the engine sends along when it fetches a config.
 */
public final class ConfigParams {
    final String simOperator;
    final String mcc;
    final String mnc;
    final String simCountryIso;
    final String packageName;
    final String appVersion;
    final String networkType;
    final ConnectionType connectionType;
    final String locale;
    final String androidId;
    final String model;
    final String sdkVersion;
    final String ispOrProvider;
    final int ispProviderSource;

    public ConfigParams(String simOperator, String mcc, String mnc, String simCountryIso, String packageName,
            String appVersion, String networkType, ConnectionType connectionType, String locale, String androidId,
            String model, String sdkVersion, String ispOrProvider, int ispProviderSource) {
        this.simOperator = simOperator;
        this.mcc = mcc;
        this.mnc = mnc;
        this.simCountryIso = simCountryIso;
        this.packageName = packageName;
        this.appVersion = appVersion;
        this.networkType = networkType;
        this.connectionType = connectionType;
        this.locale = locale;
        this.androidId = androidId;
        this.model = model;
        this.sdkVersion = sdkVersion;
        this.ispOrProvider = ispOrProvider;
        this.ispProviderSource = ispProviderSource;
    }

    public String getSimOperator() { return simOperator; }
    public String getMcc() { return mcc; }
    public String getMnc() { return mnc; }
    public String getSimCountryIso() { return simCountryIso; }
    public String getPackageName() { return packageName; }
    public String getAppVersion() { return appVersion; }
    public String getNetworkType() { return networkType; }
    public ConnectionType getConnectionType() { return connectionType; }
    public String getLocale() { return locale; }
    public String getAndroidId() { return androidId; }
    public String getModel() { return model; }
    public String getSdkVersion() { return sdkVersion; }
    public String getIspOrProvider() { return ispOrProvider; }
    public int getIspProviderSource() { return ispProviderSource; }
}
