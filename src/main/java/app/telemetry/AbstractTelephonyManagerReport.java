package app.telemetry;

import java.util.List;

/**
 * Written from its callers (TelephonyManagerReport.builder(), BoundTelephonyManagerReport): the bound
 * telephony manager report's values, one field per property, and its builder.
 */
abstract class AbstractTelephonyManagerReport extends TelephonyManagerReport {
  private final String sourceClass;
  private final DeviceMetrics networkState;
  private final Boolean roaming;
  private final Integer attemptCount;
  private final Integer retryLimit;
  private final Boolean metered;
  private final Integer sampleCount;
  private final Boolean charging;
  private final List neighbours;
  private final Boolean wifi;
  private final Boolean connected;
  private final Integer batteryPercent;
  private final String buildId;
  private final String carrierName;
  private final String timezone;
  private final Boolean foreground;
  private final Boolean vpnActive;
  private final Integer lacCode;
  private final List cellInfos;
  private final Boolean simReady;
  private final Integer mccCode;
  private final Integer timeoutMillis;
  private final String radioVersion;
  private final String countryCode;
  private final Boolean calling;
  private final Boolean active;
  private final Boolean enabled;
  private final String osVersion;
  private final SignalStrengthSnapshot locationFix;
  private final String sessionId;
  private final Integer signalLevel;
  private final String userId;
  private final Integer cellId;
  private final String deviceModel;
  private final String hardware;
  private final String locale;
  private final String region;
  private final String product;
  private final Integer networkGeneration;
  private final String manufacturer;
  private final String appVersion;
  private final String brand;

  AbstractTelephonyManagerReport(Builder builder) {
    this.sourceClass = builder.sourceClass;
    this.networkState = builder.networkState;
    this.roaming = builder.roaming;
    this.attemptCount = builder.attemptCount;
    this.retryLimit = builder.retryLimit;
    this.metered = builder.metered;
    this.sampleCount = builder.sampleCount;
    this.charging = builder.charging;
    this.neighbours = builder.neighbours;
    this.wifi = builder.wifi;
    this.connected = builder.connected;
    this.batteryPercent = builder.batteryPercent;
    this.buildId = builder.buildId;
    this.carrierName = builder.carrierName;
    this.timezone = builder.timezone;
    this.foreground = builder.foreground;
    this.vpnActive = builder.vpnActive;
    this.lacCode = builder.lacCode;
    this.cellInfos = builder.cellInfos;
    this.simReady = builder.simReady;
    this.mccCode = builder.mccCode;
    this.timeoutMillis = builder.timeoutMillis;
    this.radioVersion = builder.radioVersion;
    this.countryCode = builder.countryCode;
    this.calling = builder.calling;
    this.active = builder.active;
    this.enabled = builder.enabled;
    this.osVersion = builder.osVersion;
    this.locationFix = builder.locationFix;
    this.sessionId = builder.sessionId;
    this.signalLevel = builder.signalLevel;
    this.userId = builder.userId;
    this.cellId = builder.cellId;
    this.deviceModel = builder.deviceModel;
    this.hardware = builder.hardware;
    this.locale = builder.locale;
    this.region = builder.region;
    this.product = builder.product;
    this.networkGeneration = builder.networkGeneration;
    this.manufacturer = builder.manufacturer;
    this.appVersion = builder.appVersion;
    this.brand = builder.brand;
  }

  @Override
  public String getName2() {
    return sourceClass;
  }

  @Override
  public DeviceMetrics networkState() {
    return networkState;
  }

  @Override
  public Boolean roaming() {
    return roaming;
  }

  @Override
  public Integer attemptCount() {
    return attemptCount;
  }

  @Override
  public Integer retryLimit() {
    return retryLimit;
  }

  @Override
  public Boolean metered() {
    return metered;
  }

  @Override
  public Integer sampleCount() {
    return sampleCount;
  }

  @Override
  public Boolean charging() {
    return charging;
  }

  @Override
  public List neighbours() {
    return neighbours;
  }

  @Override
  public Boolean wifi() {
    return wifi;
  }

  @Override
  public Boolean connected() {
    return connected;
  }

  @Override
  public Integer batteryPercent() {
    return batteryPercent;
  }

  @Override
  public String buildId() {
    return buildId;
  }

  @Override
  public String carrierName() {
    return carrierName;
  }

  @Override
  public String timezone() {
    return timezone;
  }

  @Override
  public Boolean foreground() {
    return foreground;
  }

  @Override
  public Boolean vpnActive() {
    return vpnActive;
  }

  @Override
  public Integer lacCode() {
    return lacCode;
  }

  @Override
  public List cellInfos() {
    return cellInfos;
  }

  @Override
  public Boolean simReady() {
    return simReady;
  }

  @Override
  public Integer mccCode() {
    return mccCode;
  }

  @Override
  public Integer timeoutMillis() {
    return timeoutMillis;
  }

  @Override
  public String radioVersion() {
    return radioVersion;
  }

  @Override
  public String countryCode() {
    return countryCode;
  }

  @Override
  public Boolean calling() {
    return calling;
  }

  @Override
  public Boolean active() {
    return active;
  }

  @Override
  public Boolean enabled() {
    return enabled;
  }

  @Override
  public String osVersion() {
    return osVersion;
  }

  @Override
  public SignalStrengthSnapshot locationFix() {
    return locationFix;
  }

  @Override
  public String sessionId() {
    return sessionId;
  }

  @Override
  public Integer signalLevel() {
    return signalLevel;
  }

  @Override
  public String userId() {
    return userId;
  }

  @Override
  public Integer cellId() {
    return cellId;
  }

  @Override
  public String deviceModel() {
    return deviceModel;
  }

  @Override
  public String hardware() {
    return hardware;
  }

  @Override
  public String locale() {
    return locale;
  }

  @Override
  public String region() {
    return region;
  }

  @Override
  public String product() {
    return product;
  }

  @Override
  public Integer networkGeneration() {
    return networkGeneration;
  }

  @Override
  public String manufacturer() {
    return manufacturer;
  }

  @Override
  public String appVersion() {
    return appVersion;
  }

  @Override
  public String brand() {
    return brand;
  }

  static final class Builder extends TelephonyManagerReport.Builder {
    private String sourceClass;
    private DeviceMetrics networkState;
    private Boolean roaming;
    private Integer attemptCount;
    private Integer retryLimit;
    private Boolean metered;
    private Integer sampleCount;
    private Boolean charging;
    private List neighbours;
    private Boolean wifi;
    private Boolean connected;
    private Integer batteryPercent;
    private String buildId;
    private String carrierName;
    private String timezone;
    private Boolean foreground;
    private Boolean vpnActive;
    private Integer lacCode;
    private List cellInfos;
    private Boolean simReady;
    private Integer mccCode;
    private Integer timeoutMillis;
    private String radioVersion;
    private String countryCode;
    private Boolean calling;
    private Boolean active;
    private Boolean enabled;
    private String osVersion;
    private SignalStrengthSnapshot locationFix;
    private String sessionId;
    private Integer signalLevel;
    private String userId;
    private Integer cellId;
    private String deviceModel;
    private String hardware;
    private String locale;
    private String region;
    private String product;
    private Integer networkGeneration;
    private String manufacturer;
    private String appVersion;
    private String brand;

    @Override
    public Nameable.NameBuilder setName(String value) {
      this.sourceClass = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setNetworkState(DeviceMetrics value) {
      this.networkState = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setRoaming(Boolean value) {
      this.roaming = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setAttemptCount(Integer value) {
      this.attemptCount = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setRetryLimit(Integer value) {
      this.retryLimit = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setMetered(Boolean value) {
      this.metered = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setSampleCount(Integer value) {
      this.sampleCount = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setCharging(Boolean value) {
      this.charging = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setNeighbours(List value) {
      this.neighbours = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setWifi(Boolean value) {
      this.wifi = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setConnected(Boolean value) {
      this.connected = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setBatteryPercent(Integer value) {
      this.batteryPercent = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setBuildId(String value) {
      this.buildId = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setCarrierName(String value) {
      this.carrierName = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setTimezone(String value) {
      this.timezone = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setForeground(Boolean value) {
      this.foreground = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setVpnActive(Boolean value) {
      this.vpnActive = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setLacCode(Integer value) {
      this.lacCode = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setCellInfos(List value) {
      this.cellInfos = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setSimReady(Boolean value) {
      this.simReady = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setMccCode(Integer value) {
      this.mccCode = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setTimeoutMillis(Integer value) {
      this.timeoutMillis = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setRadioVersion(String value) {
      this.radioVersion = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setCountryCode(String value) {
      this.countryCode = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setCalling(Boolean value) {
      this.calling = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setActive(Boolean value) {
      this.active = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setEnabled(Boolean value) {
      this.enabled = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setOsVersion(String value) {
      this.osVersion = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setLocationFix(SignalStrengthSnapshot value) {
      this.locationFix = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setSessionId(String value) {
      this.sessionId = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setSignalLevel(Integer value) {
      this.signalLevel = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setUserId(String value) {
      this.userId = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setCellId(Integer value) {
      this.cellId = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setDeviceModel(String value) {
      this.deviceModel = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setHardware(String value) {
      this.hardware = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setLocale(String value) {
      this.locale = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setRegion(String value) {
      this.region = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setProduct(String value) {
      this.product = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setNetworkGeneration(Integer value) {
      this.networkGeneration = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setManufacturer(String value) {
      this.manufacturer = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setAppVersion(String value) {
      this.appVersion = value;
      return this;
    }

    @Override
    public TelephonyManagerReport.Builder setBrand(String value) {
      this.brand = value;
      return this;
    }

    @Override
    public TelephonyManagerReport build() {
      return new BoundTelephonyManagerReport(this);
    }
  }
}
