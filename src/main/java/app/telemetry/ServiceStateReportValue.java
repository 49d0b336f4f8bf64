/*
 * Immutable value of thirty service-state fields, read only through DeviceMetrics getters named
 * differently from the fields; for example, getDbm returns state and getCarrier returns string.
 * Four fields are required (sourceClass, isManualSelection, state, string): the constructor throws
 * when any is null, and the Builder's build refuses to proceed while any is unset. equals,
 * hashCode and toString each walk all thirty fields in declaration order. The nested Builder
 * gathers values through MetricsBuilder setters and passes them, in constructor order, to
 * ServiceStateReportValue2.
 */
package app.telemetry;

import java.util.List;

abstract class ServiceStateReportValue extends DeviceMetrics {

  /**
   * Required, never null after construction; returned by getName2 and the first value equals and
   * hashCode consult.
   */
  private final String sourceClass;

  /**
   * Nullable Boolean with three states (true, false, null); returned by isWifiOn and matched
   * against the other side's isWifiOn in equals.
   */
  private final Boolean isSearching;

  /**
   * Nullable; returned by getMcc.
   */
  private final Integer voiceRoamingType;

  /**
   * Nullable; returned by getFrequency.
   */
  private final Integer dataRoamingType;

  /**
   * Nullable; returned by getNetworkName.
   */
  private final String operatorAlphaLong;

  /**
   * Nullable; returned by getModel.
   */
  private final String operatorAlphaShort;

  /**
   * Nullable; returned by getManufacturer.
   */
  private final String operatorNumeric;

  /**
   * Nullable; returned by getDeviceId.
   */
  private final String operatorAlphaLongRaw;

  /**
   * Nullable; returned by getOsVersion.
   */
  private final String operatorAlphaShortRaw;

  /**
   * Nullable; returned by isCharging.
   */
  private final Boolean isIwlanPreferred;

  /**
   * Required, never null after construction; returned by isMobileDataOn, so callers of that getter
   * get no null from this class.
   */
  private final Boolean isManualSelection;

  /**
   * Nullable; returned by isRoaming.
   */
  private final Boolean isEmergencyOnly;

  /**
   * Nullable; returned by getScreenHeight.
   */
  private final Integer rilVoiceRadioTechnology;

  /**
   * Nullable; returned by getScreenWidth.
   */
  private final Integer rilDataRadioTechnology;

  /**
   * Nullable list, stored as the reference passed in with no copy; returned by getWifiScans. Later
   * changes to that list show through the getter and change hashCode. List.equals compares element
   * order.
   */
  private final List cellBandwidths;

  /**
   * Nullable; returned by getMnc.
   */
  private final Integer cdmaNetworkId;

  /**
   * Nullable; returned by getLac.
   */
  private final Integer cdmaSystemId;

  /**
   * Nullable; returned by getCellId.
   */
  private final Integer channelNumber;

  /**
   * Nullable; returned by getChannel.
   */
  private final Integer duplexMode;

  /**
   * Nullable; returned by getSignalLevel.
   */
  private final Integer lteEarfcnRsrpBoost;

  /**
   * Nullable; returned by getBatteryLevel.
   */
  private final Integer nrFrequencyRange;

  /**
   * Nullable; returned by isVpnActive.
   */
  private final Boolean isDataRoamingFromRegistration;

  /**
   * Nullable; returned by isBluetoothOn.
   */
  private final Boolean isUsingCarrierAggregation;

  /**
   * Required, never null after construction; returned by getDbm and compared without a null guard
   * in equals.
   */
  private final Integer state;

  /**
   * Nullable; returned by getRssi.
   */
  private final Integer dataRegState;

  /**
   * Nullable; returned by isLocationEnabled.
   */
  private final Boolean roaming;

  /**
   * Nullable; returned by getCpuCores.
   */
  private final Integer nrState;

  /**
   * Nullable; returned by getRamMb.
   */
  private final Integer nrStatus;

  /**
   * Nullable list stored by reference like cellBandwidths; returned by getCellInfos.
   */
  private final List networkRegistrationInfos;

  /**
   * Required, never null after construction; returned by getCarrier and last in equals, hashCode
   * and toString.
   */
  private final String string;

  /**
   * Each required argument is checked where it is assigned, in parameter order. With sourceClass
   * and state both null, the exception names sourceClass. All other arguments, lists included, are
   * stored as given with no check or copy.
   */
  public ServiceStateReportValue(String sourceClass, Boolean isSearching,
      Integer voiceRoamingType, Integer dataRoamingType, String operatorAlphaLong,
      String operatorAlphaShort, String operatorNumeric, String operatorAlphaLongRaw,
      String operatorAlphaShortRaw, Boolean isIwlanPreferred, Boolean isManualSelection,
      Boolean isEmergencyOnly, Integer rilVoiceRadioTechnology,
      Integer rilDataRadioTechnology, List cellBandwidths, Integer cdmaNetworkId,
      Integer cdmaSystemId, Integer channelNumber, Integer duplexMode,
      Integer lteEarfcnRsrpBoost, Integer nrFrequencyRange, Boolean isDataRoamingFromRegistration,
      Boolean isUsingCarrierAggregation, Integer state, Integer dataRegState,
      Boolean roaming, Integer nrState, Integer nrStatus, List networkRegistrationInfos,
      String string) {
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.isSearching = isSearching;
    this.voiceRoamingType = voiceRoamingType;
    this.dataRoamingType = dataRoamingType;
    this.operatorAlphaLong = operatorAlphaLong;
    this.operatorAlphaShort = operatorAlphaShort;
    this.operatorNumeric = operatorNumeric;
    this.operatorAlphaLongRaw = operatorAlphaLongRaw;
    this.operatorAlphaShortRaw = operatorAlphaShortRaw;
    this.isIwlanPreferred = isIwlanPreferred;
    if (isManualSelection == null) {
      throw new NullPointerException("Null isManualSelection");
    }
    this.isManualSelection = isManualSelection;
    this.isEmergencyOnly = isEmergencyOnly;
    this.rilVoiceRadioTechnology = rilVoiceRadioTechnology;
    this.rilDataRadioTechnology = rilDataRadioTechnology;
    this.cellBandwidths = cellBandwidths;
    this.cdmaNetworkId = cdmaNetworkId;
    this.cdmaSystemId = cdmaSystemId;
    this.channelNumber = channelNumber;
    this.duplexMode = duplexMode;
    this.lteEarfcnRsrpBoost = lteEarfcnRsrpBoost;
    this.nrFrequencyRange = nrFrequencyRange;
    this.isDataRoamingFromRegistration = isDataRoamingFromRegistration;
    this.isUsingCarrierAggregation = isUsingCarrierAggregation;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    this.dataRegState = dataRegState;
    this.roaming = roaming;
    this.nrState = nrState;
    this.nrStatus = nrStatus;
    this.networkRegistrationInfos = networkRegistrationInfos;
    if (string == null) {
      throw new NullPointerException("Null string");
    }
    this.string = string;
  }

  @Override
  public Boolean isRoaming() {
    return isEmergencyOnly;
  }

  @Override
  public Boolean isCharging() {
    return isIwlanPreferred;
  }

  @Override
  public Boolean isMobileDataOn() {
    return isManualSelection;
  }

  @Override
  public Boolean isWifiOn() {
    return isSearching;
  }

  @Override
  public Boolean isBluetoothOn() {
    return isUsingCarrierAggregation;
  }

  @Override
  public Integer getSignalLevel() {
    return lteEarfcnRsrpBoost;
  }

  @Override
  public List getCellInfos() {
    return networkRegistrationInfos;
  }

  @Override
  public Integer getBatteryLevel() {
    return nrFrequencyRange;
  }

  @Override
  public Integer getCpuCores() {
    return nrState;
  }

  @Override
  public Integer getRamMb() {
    return nrStatus;
  }

  @Override
  public String getNetworkName() {
    return operatorAlphaLong;
  }

  @Override
  public String getName2() {
    return sourceClass;
  }

  /**
   * Pairs each field with the getter this class returns it from, so two instances holding the same
   * values compare equal in both directions. A nullable field matches when both sides are null.
   * The four required fields are compared directly because the constructor rules out null on this
   * side; a null from the other side simply yields false. The && chain stops at the first
   * mismatch.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any DeviceMetrics implementation qualifies; anything else, null included, gives false.
    if (o instanceof DeviceMetrics) {
      DeviceMetrics that = (DeviceMetrics) o;
      return this.sourceClass.equals(that.getName2())
          && (this.isSearching == null ? that.isWifiOn() == null
          : this.isSearching.equals(that.isWifiOn()))
          && (this.voiceRoamingType == null ? that.getMcc() == null
          : this.voiceRoamingType.equals(that.getMcc()))
          && (this.dataRoamingType == null ? that.getFrequency() == null
          : this.dataRoamingType.equals(that.getFrequency()))
          && (this.operatorAlphaLong == null ? that.getNetworkName() == null
          : this.operatorAlphaLong.equals(that.getNetworkName()))
          && (this.operatorAlphaShort == null ? that.getModel() == null
          : this.operatorAlphaShort.equals(that.getModel()))
          && (this.operatorNumeric == null ? that.getManufacturer() == null
          : this.operatorNumeric.equals(that.getManufacturer()))
          && (this.operatorAlphaLongRaw == null ? that.getDeviceId() == null
          : this.operatorAlphaLongRaw.equals(that.getDeviceId()))
          && (this.operatorAlphaShortRaw == null ? that.getOsVersion() == null
          : this.operatorAlphaShortRaw.equals(that.getOsVersion()))
          && (this.isIwlanPreferred == null ? that.isCharging() == null
          : this.isIwlanPreferred.equals(that.isCharging()))
          && this.isManualSelection.equals(that.isMobileDataOn())
          && (this.isEmergencyOnly == null ? that.isRoaming() == null
          : this.isEmergencyOnly.equals(that.isRoaming()))
          && (this.rilVoiceRadioTechnology == null ? that.getScreenHeight() == null
          : this.rilVoiceRadioTechnology.equals(that.getScreenHeight()))
          && (this.rilDataRadioTechnology == null ? that.getScreenWidth() == null
          : this.rilDataRadioTechnology.equals(that.getScreenWidth()))
          && (this.cellBandwidths == null ? that.getWifiScans() == null
          : this.cellBandwidths.equals(that.getWifiScans()))
          && (this.cdmaNetworkId == null ? that.getMnc() == null
          : this.cdmaNetworkId.equals(that.getMnc()))
          && (this.cdmaSystemId == null ? that.getLac() == null
          : this.cdmaSystemId.equals(that.getLac()))
          && (this.channelNumber == null ? that.getCellId() == null
          : this.channelNumber.equals(that.getCellId()))
          && (this.duplexMode == null ? that.getChannel() == null
          : this.duplexMode.equals(that.getChannel()))
          && (this.lteEarfcnRsrpBoost == null ? that.getSignalLevel() == null
          : this.lteEarfcnRsrpBoost.equals(that.getSignalLevel()))
          && (this.nrFrequencyRange == null ? that.getBatteryLevel() == null
          : this.nrFrequencyRange.equals(that.getBatteryLevel()))
          && (this.isDataRoamingFromRegistration == null ? that.isVpnActive() == null
          : this.isDataRoamingFromRegistration.equals(that.isVpnActive()))
          && (this.isUsingCarrierAggregation == null ? that.isBluetoothOn() == null
          : this.isUsingCarrierAggregation.equals(that.isBluetoothOn()))
          && this.state.equals(that.getDbm())
          && (this.dataRegState == null ? that.getRssi() == null
          : this.dataRegState.equals(that.getRssi()))
          && (this.roaming == null ? that.isLocationEnabled() == null
          : this.roaming.equals(that.isLocationEnabled()))
          && (this.nrState == null ? that.getCpuCores() == null
          : this.nrState.equals(that.getCpuCores()))
          && (this.nrStatus == null ? that.getRamMb() == null
          : this.nrStatus.equals(that.getRamMb()))
          && (this.networkRegistrationInfos == null ? that.getCellInfos() == null
          : this.networkRegistrationInfos.equals(that.getCellInfos()))
          && this.string.equals(that.getCarrier());
    }
    return false;
  }

  @Override
  public String getDeviceId() {
    return operatorAlphaLongRaw;
  }

  @Override
  public String getModel() {
    return operatorAlphaShort;
  }

  /**
   * Starts at 1, then for every field in declaration order multiplies by 1000003 and XORs in that
   * field's hash, with null counting as 0; int overflow wraps silently. First two steps: 1 *
   * 1000003 = 1000003, XOR the hash of sourceClass; that result times 1000003, XOR 1231 when
   * isSearching is Boolean.TRUE.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sourceClass.hashCode();
    h$ *= 1000003;
    h$ ^= (isSearching == null) ? 0 : isSearching.hashCode();
    h$ *= 1000003;
    h$ ^= (voiceRoamingType == null) ? 0 : voiceRoamingType.hashCode();
    h$ *= 1000003;
    h$ ^= (dataRoamingType == null) ? 0 : dataRoamingType.hashCode();
    h$ *= 1000003;
    h$ ^= (operatorAlphaLong == null) ? 0 : operatorAlphaLong.hashCode();
    h$ *= 1000003;
    h$ ^= (operatorAlphaShort == null) ? 0 : operatorAlphaShort.hashCode();
    h$ *= 1000003;
    h$ ^= (operatorNumeric == null) ? 0 : operatorNumeric.hashCode();
    h$ *= 1000003;
    h$ ^= (operatorAlphaLongRaw == null) ? 0 : operatorAlphaLongRaw.hashCode();
    h$ *= 1000003;
    h$ ^= (operatorAlphaShortRaw == null) ? 0 : operatorAlphaShortRaw.hashCode();
    h$ *= 1000003;
    h$ ^= (isIwlanPreferred == null) ? 0 : isIwlanPreferred.hashCode();
    h$ *= 1000003;
    h$ ^= isManualSelection.hashCode();
    h$ *= 1000003;
    h$ ^= (isEmergencyOnly == null) ? 0 : isEmergencyOnly.hashCode();
    h$ *= 1000003;
    h$ ^= (rilVoiceRadioTechnology == null) ? 0 : rilVoiceRadioTechnology.hashCode();
    h$ *= 1000003;
    h$ ^= (rilDataRadioTechnology == null) ? 0 : rilDataRadioTechnology.hashCode();
    h$ *= 1000003;
    h$ ^= (cellBandwidths == null) ? 0 : cellBandwidths.hashCode();
    h$ *= 1000003;
    h$ ^= (cdmaNetworkId == null) ? 0 : cdmaNetworkId.hashCode();
    h$ *= 1000003;
    h$ ^= (cdmaSystemId == null) ? 0 : cdmaSystemId.hashCode();
    h$ *= 1000003;
    h$ ^= (channelNumber == null) ? 0 : channelNumber.hashCode();
    h$ *= 1000003;
    h$ ^= (duplexMode == null) ? 0 : duplexMode.hashCode();
    h$ *= 1000003;
    h$ ^= (lteEarfcnRsrpBoost == null) ? 0 : lteEarfcnRsrpBoost.hashCode();
    h$ *= 1000003;
    h$ ^= (nrFrequencyRange == null) ? 0 : nrFrequencyRange.hashCode();
    h$ *= 1000003;
    h$ ^= (isDataRoamingFromRegistration == null) ? 0 : isDataRoamingFromRegistration.hashCode();
    h$ *= 1000003;
    h$ ^= (isUsingCarrierAggregation == null) ? 0 : isUsingCarrierAggregation.hashCode();
    h$ *= 1000003;
    h$ ^= state.hashCode();
    h$ *= 1000003;
    h$ ^= (dataRegState == null) ? 0 : dataRegState.hashCode();
    h$ *= 1000003;
    h$ ^= (roaming == null) ? 0 : roaming.hashCode();
    h$ *= 1000003;
    h$ ^= (nrState == null) ? 0 : nrState.hashCode();
    h$ *= 1000003;
    h$ ^= (nrStatus == null) ? 0 : nrStatus.hashCode();
    h$ *= 1000003;
    h$ ^= (networkRegistrationInfos == null) ? 0 : networkRegistrationInfos.hashCode();
    h$ *= 1000003;
    h$ ^= string.hashCode();
    return h$;
  }

  @Override
  public String getOsVersion() {
    return operatorAlphaShortRaw;
  }

  @Override
  public String getManufacturer() {
    return operatorNumeric;
  }

  @Override
  public Integer getScreenWidth() {
    return rilDataRadioTechnology;
  }

  @Override
  public Integer getScreenHeight() {
    return rilVoiceRadioTechnology;
  }

  @Override
  public Boolean isLocationEnabled() {
    return roaming;
  }

  @Override
  public Integer getDbm() {
    return state;
  }

  @Override
  public String getCarrier() {
    return string;
  }

  @Override
  public Integer getMcc() {
    return voiceRoamingType;
  }

  @Override
  public Integer getMnc() {
    return cdmaNetworkId;
  }

  @Override
  public Integer getLac() {
    return cdmaSystemId;
  }

  @Override
  public Integer getCellId() {
    return channelNumber;
  }

  /**
   * Prints every field under its field name rather than its getter name, so a report shows
   * "state=" where callers read getDbm; nulls print as null and lists use their own toString.
   */
  @Override
  public String toString() {
    return "ServiceStateReport{"
        + "sourceClass=" + sourceClass
        + ", isSearching=" + isSearching
        + ", voiceRoamingType=" + voiceRoamingType
        + ", dataRoamingType=" + dataRoamingType
        + ", operatorAlphaLong=" + operatorAlphaLong
        + ", operatorAlphaShort=" + operatorAlphaShort
        + ", operatorNumeric=" + operatorNumeric
        + ", operatorAlphaLongRaw=" + operatorAlphaLongRaw
        + ", operatorAlphaShortRaw=" + operatorAlphaShortRaw
        + ", isIwlanPreferred=" + isIwlanPreferred
        + ", isManualSelection=" + isManualSelection
        + ", isEmergencyOnly=" + isEmergencyOnly
        + ", rilVoiceRadioTechnology=" + rilVoiceRadioTechnology
        + ", rilDataRadioTechnology=" + rilDataRadioTechnology
        + ", cellBandwidths=" + cellBandwidths
        + ", cdmaNetworkId=" + cdmaNetworkId
        + ", cdmaSystemId=" + cdmaSystemId
        + ", channelNumber=" + channelNumber
        + ", duplexMode=" + duplexMode
        + ", lteEarfcnRsrpBoost=" + lteEarfcnRsrpBoost
        + ", nrFrequencyRange=" + nrFrequencyRange
        + ", isDataRoamingFromRegistration=" + isDataRoamingFromRegistration
        + ", isUsingCarrierAggregation=" + isUsingCarrierAggregation
        + ", state=" + state
        + ", dataRegState=" + dataRegState
        + ", roaming=" + roaming
        + ", nrState=" + nrState
        + ", nrStatus=" + nrStatus
        + ", networkRegistrationInfos=" + networkRegistrationInfos
        + ", string=" + string
        + "}";
  }

  @Override
  public List getWifiScans() {
    return cellBandwidths;
  }

  @Override
  public Integer getRssi() {
    return dataRegState;
  }

  @Override
  public Integer getFrequency() {
    return dataRoamingType;
  }

  @Override
  public Integer getChannel() {
    return duplexMode;
  }

  @Override
  public Boolean isVpnActive() {
    return isDataRoamingFromRegistration;
  }

  /**
   * Mutable, chainable builder: every setter stores one value and returns this, so the last call
   * for a field wins. setName, setWifiOn, setDbm and setCarrier throw NullPointerException at once
   * on null; the other setters accept null. build reads the current fields without clearing them,
   * so one builder can produce several values from the same data.
   */
  public static class Builder extends DeviceMetrics.MetricsBuilder {

    private Boolean roaming;

    private Integer nrState;

    private Integer nrStatus;

    private List networkRegistrationInfos;

    private String string;

    private String sourceClass;

    private Boolean isSearching;

    private Integer voiceRoamingType;

    private Integer dataRoamingType;

    private String operatorAlphaLong;

    private String operatorAlphaShort;

    private String operatorNumeric;

    private String operatorAlphaLongRaw;

    private String operatorAlphaShortRaw;

    private Boolean isIwlanPreferred;

    private Boolean isManualSelection;

    private Boolean isEmergencyOnly;

    private Integer rilVoiceRadioTechnology;

    private Integer rilDataRadioTechnology;

    private List cellBandwidths;

    private Integer cdmaNetworkId;

    private Integer cdmaSystemId;

    private Integer channelNumber;

    private Integer duplexMode;

    private Integer lteEarfcnRsrpBoost;

    private Integer nrFrequencyRange;

    private Boolean isDataRoamingFromRegistration;

    private Boolean isUsingCarrierAggregation;

    private Integer state;

    private Integer dataRegState;

    @Override
    public MetricsBuilder setSignalLevel(Integer value) {
      this.lteEarfcnRsrpBoost = value;
      return this;
    }

    @Override
    public MetricsBuilder setBatteryLevel(Integer value) {
      this.nrFrequencyRange = value;
      return this;
    }

    @Override
    public MetricsBuilder setCpuCores(Integer value) {
      this.nrState = value;
      return this;
    }

    @Override
    public MetricsBuilder setRamMb(Integer value) {
      this.nrStatus = value;
      return this;
    }

    @Override
    public MetricsBuilder setScreenWidth(Integer value) {
      this.rilDataRadioTechnology = value;
      return this;
    }

    @Override
    public MetricsBuilder setScreenHeight(Integer value) {
      this.rilVoiceRadioTechnology = value;
      return this;
    }

    /**
     * Rejects null at the call with the message the constructor uses for state, so the failure
     * points at the caller rather than at build.
     */
    @Override
    public MetricsBuilder setDbm(Integer value) {
      if (value == null) {
        throw new NullPointerException("Null state");
      }
      this.state = value;
      return this;
    }

    @Override
    public MetricsBuilder setMcc(Integer value) {
      this.voiceRoamingType = value;
      return this;
    }

    /**
     * Rejects null at once with the constructor's message for sourceClass.
     */
    @Override
    public MetricsBuilder setName(String value) {
      if (value == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = value;
      return this;
    }

    @Override
    public MetricsBuilder setRoaming(Boolean value) {
      this.isDataRoamingFromRegistration = value;
      return this;
    }

    @Override
    public MetricsBuilder setCellInfos(List value) {
      this.cellBandwidths = value;
      return this;
    }

    /**
     * The required fields are checked again here because a setter may never have been called.
     * Missing names are appended in a fixed order, each with a leading space. With only state and
     * string unset, the StringBuilder holds " state string", which StringConcat.concat joins to
     * the "Missing required properties:" prefix for the IllegalStateException.
     */
    @Override
    public DeviceMetrics build() {
      if (this.sourceClass == null
          || this.isManualSelection == null
          || this.state == null
          || this.string == null) {
        StringBuilder stringBuilder = new StringBuilder();
        if (this.sourceClass == null) {
          stringBuilder.append(" sourceClass");
        }
        if (this.isManualSelection == null) {
          stringBuilder.append(" isManualSelection");
        }
        if (this.state == null) {
          stringBuilder.append(" state");
        }
        if (this.string == null) {
          stringBuilder.append(" string");
        }
        throw new IllegalStateException(
            StringConcat.concat("Missing required properties:", stringBuilder));
      }
      // Arguments follow this class's constructor parameter order, from sourceClass to string.
      // Adding or moving a field means updating this call, the constructor and both field lists
      // together.
      return new ServiceStateReportValue2(this.sourceClass, this.isSearching,
          this.voiceRoamingType,
          this.dataRoamingType,
          this.operatorAlphaLong,
          this.operatorAlphaShort,
          this.operatorNumeric,
          this.operatorAlphaLongRaw,
          this.operatorAlphaShortRaw,
          this.isIwlanPreferred,
          this.isManualSelection,
          this.isEmergencyOnly,
          this.rilVoiceRadioTechnology,
          this.rilDataRadioTechnology,
          this.cellBandwidths,
          this.cdmaNetworkId,
          this.cdmaSystemId,
          this.channelNumber,
          this.duplexMode,
          this.lteEarfcnRsrpBoost,
          this.nrFrequencyRange,
          this.isDataRoamingFromRegistration,
          this.isUsingCarrierAggregation,
          this.state,
          this.dataRegState,
          this.roaming,
          this.nrState,
          this.nrStatus,
          this.networkRegistrationInfos,
          this.string);
    }

    @Override
    public MetricsBuilder setCharging(Boolean value) {
      this.isEmergencyOnly = value;
      return this;
    }

    @Override
    public MetricsBuilder setMnc(Integer value) {
      this.cdmaNetworkId = value;
      return this;
    }

    @Override
    public MetricsBuilder setDeviceId(String value) {
      this.operatorAlphaLong = value;
      return this;
    }

    @Override
    public MetricsBuilder setWifiScans(List value) {
      this.networkRegistrationInfos = value;
      return this;
    }

    @Override
    public MetricsBuilder setMobileDataOn(Boolean value) {
      this.isIwlanPreferred = value;
      return this;
    }

    @Override
    public MetricsBuilder setLac(Integer value) {
      this.cdmaSystemId = value;
      return this;
    }

    @Override
    public MetricsBuilder setModel(String value) {
      this.operatorAlphaLongRaw = value;
      return this;
    }

    /**
     * Fills isManualSelection, the required field its null message names, rather than a field
     * named after the setter.
     */
    @Override
    public MetricsBuilder setWifiOn(Boolean value) {
      if (value == null) {
        throw new NullPointerException("Null isManualSelection");
      }
      this.isManualSelection = value;
      return this;
    }

    @Override
    public MetricsBuilder setCellId(Integer value) {
      this.channelNumber = value;
      return this;
    }

    @Override
    public MetricsBuilder setOsVersion(String value) {
      this.operatorAlphaShort = value;
      return this;
    }

    @Override
    public MetricsBuilder setBluetoothOn(Boolean value) {
      this.isSearching = value;
      return this;
    }

    @Override
    public MetricsBuilder setRssi(Integer value) {
      this.dataRegState = value;
      return this;
    }

    @Override
    public MetricsBuilder setManufacturer(String value) {
      this.operatorAlphaShortRaw = value;
      return this;
    }

    @Override
    public MetricsBuilder setLocationEnabled(Boolean value) {
      this.isUsingCarrierAggregation = value;
      return this;
    }

    @Override
    public MetricsBuilder setFrequency(Integer value) {
      this.dataRoamingType = value;
      return this;
    }

    @Override
    public MetricsBuilder setNetworkName(String value) {
      this.operatorNumeric = value;
      return this;
    }

    @Override
    public MetricsBuilder setVpnActive(Boolean value) {
      this.roaming = value;
      return this;
    }

    @Override
    public MetricsBuilder setChannel(Integer value) {
      this.duplexMode = value;
      return this;
    }

    /**
     * Rejects null at once with the constructor's message for string.
     */
    @Override
    public MetricsBuilder setCarrier(String value) {
      if (value == null) {
        throw new NullPointerException("Null string");
      }
      this.string = value;
      return this;
    }
  }
}
