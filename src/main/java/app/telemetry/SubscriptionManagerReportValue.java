/*
 * Holds an immutable value made of a required source-class name and five optional subscription
 * ids, exposed through CellMetrics getters. The getter names do not match the stored fields.
 * getMcc returns the default id, getMnc the SMS id, getLac the data id, getCellId the active data
 * id and getSignalLevel the voice id. equals and hashCode work through those getters, so any
 * CellMetrics can be compared. The nested builder collects the same values, and build() requires
 * the source class before creating a SubscriptionManagerReportImpl.
 */
package app.telemetry;

abstract class SubscriptionManagerReportValue extends CellMetrics {
  /**
   * Never null once constructed, because both the constructor and the builder reject null.
   */
  private final String sourceClass;
  private final Integer defaultSubscriptionId;
  private final Integer defaultDataSubscriptionId;
  private final Integer defaultSmsSubscriptionId;
  private final Integer defaultVoiceSubscriptionId;
  private final Integer activeDataSubscriptionId;

  public SubscriptionManagerReportValue(
      String sourceClass,
      Integer defaultSubscriptionId,
      Integer defaultDataSubscriptionId,
      Integer defaultSmsSubscriptionId,
      Integer defaultVoiceSubscriptionId,
      Integer activeDataSubscriptionId) {
    // Only sourceClass is required. The five ids may each be null.
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.defaultSubscriptionId = defaultSubscriptionId;
    this.defaultDataSubscriptionId = defaultDataSubscriptionId;
    this.defaultSmsSubscriptionId = defaultSmsSubscriptionId;
    this.defaultVoiceSubscriptionId = defaultVoiceSubscriptionId;
    this.activeDataSubscriptionId = activeDataSubscriptionId;
  }

  @Override
  public String getName2() {
    return sourceClass;
  }

  @Override
  public Integer getMcc() {
    // The default subscription id is exposed as getMcc.
    return defaultSubscriptionId;
  }

  @Override
  public Integer getMnc() {
    // The SMS subscription id is exposed as getMnc.
    return defaultSmsSubscriptionId;
  }

  @Override
  public Integer getLac() {
    // The data subscription id is exposed as getLac.
    return defaultDataSubscriptionId;
  }

  @Override
  public Integer getCellId() {
    // The active data subscription id is exposed as getCellId.
    return activeDataSubscriptionId;
  }

  @Override
  public Integer getSignalLevel() {
    // The voice subscription id is exposed as getSignalLevel.
    return defaultVoiceSubscriptionId;
  }

  @Override
  public String toString() {
    // The text uses the field names, not the CellMetrics getter names they are exposed under.
    return "SubscriptionManagerReport{"
        + "sourceClass="
        + sourceClass
        + ", "
        + "defaultSubscriptionId="
        + defaultSubscriptionId
        + ", "
        + "defaultDataSubscriptionId="
        + defaultDataSubscriptionId
        + ", "
        + "defaultSmsSubscriptionId="
        + defaultSmsSubscriptionId
        + ", "
        + "defaultVoiceSubscriptionId="
        + defaultVoiceSubscriptionId
        + ", "
        + "activeDataSubscriptionId="
        + activeDataSubscriptionId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CellMetrics, not only this class, and compares each field with the getter that
    // exposes it. A null field matches only a null from the other object.
    if (o instanceof CellMetrics) {
      CellMetrics that = (CellMetrics) o;
      return this.sourceClass.equals(that.getName2())
          && (this.defaultSubscriptionId == null
              ? that.getMcc() == null
              : this.defaultSubscriptionId.equals(that.getMcc()))
          && (this.defaultDataSubscriptionId == null
              ? that.getLac() == null
              : this.defaultDataSubscriptionId.equals(that.getLac()))
          && (this.defaultSmsSubscriptionId == null
              ? that.getMnc() == null
              : this.defaultSmsSubscriptionId.equals(that.getMnc()))
          && (this.defaultVoiceSubscriptionId == null
              ? that.getSignalLevel() == null
              : this.defaultVoiceSubscriptionId.equals(that.getSignalLevel()))
          && (this.activeDataSubscriptionId == null
              ? that.getCellId() == null
              : this.activeDataSubscriptionId.equals(that.getCellId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in its hash, with null
    // counting as 0. The fields are the same ones equals compares, in a fixed order.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sourceClass.hashCode();
    h$ *= 1000003;
    h$ ^= (defaultSubscriptionId == null) ? 0 : defaultSubscriptionId.hashCode();
    h$ *= 1000003;
    h$ ^= (defaultDataSubscriptionId == null) ? 0 : defaultDataSubscriptionId.hashCode();
    h$ *= 1000003;
    h$ ^= (defaultSmsSubscriptionId == null) ? 0 : defaultSmsSubscriptionId.hashCode();
    h$ *= 1000003;
    h$ ^= (defaultVoiceSubscriptionId == null) ? 0 : defaultVoiceSubscriptionId.hashCode();
    h$ *= 1000003;
    h$ ^= (activeDataSubscriptionId == null) ? 0 : activeDataSubscriptionId.hashCode();
    return h$;
  }

  /**
   * All fields start null, and each setter returns the builder for chaining.
   */
  public static class SubscriptionManagerReportValueBuilder extends CellMetrics.CellMetricsBuilder {
    private String sourceClass;
    private Integer defaultSubscriptionId;
    private Integer defaultDataSubscriptionId;
    private Integer defaultSmsSubscriptionId;
    private Integer defaultVoiceSubscriptionId;
    private Integer activeDataSubscriptionId;

    public SubscriptionManagerReportValueBuilder() {}

    @Override
    public CellMetrics.CellMetricsBuilder setName(String sourceClass) {
      // A null name is rejected at once, not later in build().
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }

    @Override
    public CellMetrics.CellMetricsBuilder setMcc(Integer defaultSubscriptionId) {
      this.defaultSubscriptionId = defaultSubscriptionId;
      return this;
    }

    @Override
    public CellMetrics.CellMetricsBuilder setLac(Integer defaultDataSubscriptionId) {
      this.defaultDataSubscriptionId = defaultDataSubscriptionId;
      return this;
    }

    @Override
    public CellMetrics.CellMetricsBuilder setMnc(Integer defaultSmsSubscriptionId) {
      this.defaultSmsSubscriptionId = defaultSmsSubscriptionId;
      return this;
    }

    @Override
    public CellMetrics.CellMetricsBuilder setSignal(Integer activeDataSubscriptionId) {
      // setSignal stores the active data id, which is read back through getCellId.
      this.activeDataSubscriptionId = activeDataSubscriptionId;
      return this;
    }

    @Override
    public CellMetrics.CellMetricsBuilder setCellId(Integer defaultVoiceSubscriptionId) {
      // setCellId stores the voice id, which is read back through getSignalLevel.
      this.defaultVoiceSubscriptionId = defaultVoiceSubscriptionId;
      return this;
    }

    @Override
    public CellMetrics build() {
      // Names of missing required properties accumulate here. Only sourceClass is checked, so the
      // only possible message is "Missing required properties: sourceClass".
      String missing = "";
      if (this.sourceClass == null) {
        missing += " sourceClass";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments follow the field order of this class's constructor: source class, then the
      // default, data, SMS, voice and active data ids.
      return new SubscriptionManagerReportImpl(
          this.sourceClass,
          this.defaultSubscriptionId,
          this.defaultDataSubscriptionId,
          this.defaultSmsSubscriptionId,
          this.defaultVoiceSubscriptionId,
          this.activeDataSubscriptionId);
    }
  }
}
