package app.telemetry;

import java.util.Date;

/**
 * Written from its callers (SignalStrengthReport extends it and its adapter reads through its
 * SignalStrengthBuilder; SignalStrengthSnapshot builds with it): the signal strength report's
 * values, one field per property, and its builder.
 */
abstract class SignalStrength2 extends SignalStrengthSnapshot {
  private final String className;
  private final Integer asuLevel;
  private final Integer dbm;
  private final Integer level;
  private final Integer cdmaAsuLevel;
  private final int cdmaDbm;
  private final int cdmaEcio;
  private final Integer cdmaLevel;
  private final Integer evdoAsuLevel;
  private final int evdoDbm;
  private final int evdoEcio;
  private final Integer evdoLevel;
  private final int evdoSnr;
  private final boolean gsm;
  private final Integer gsmAsuLevel;
  private final int gsmBitErrorRate;
  private final Integer gsmDbm;
  private final Integer gsmLevel;
  private final int gsmSignalStrength;
  private final Integer lteAsuLevel;
  private final Integer lteCqi;
  private final Integer lteDbm;
  private final Integer lteLevel;
  private final Integer lteRsrp;
  private final Integer lteRsrpBoost;
  private final Integer lteRsrq;
  private final Integer lteRssnr;
  private final Integer lteSignalStrength;
  private final Boolean useOnlyRsrpForLteLevel;
  private final Integer tdScdmaAsuLevel;
  private final Integer tdScdmaDbm;
  private final Integer tdScdmaLevel;
  private final Integer wcdmaAsuLevel;
  private final Integer wcdmaDbm;
  private final Integer wcdmaLevel;
  private final Integer wcdmaRscp;
  private final String rawSignalString;
  private final Date timestamp;
  private final String telephonyManager;

  SignalStrength2(String className, Integer asuLevel, Integer dbm, Integer level, Integer cdmaAsuLevel, int cdmaDbm, int cdmaEcio, Integer cdmaLevel, Integer evdoAsuLevel, int evdoDbm, int evdoEcio, Integer evdoLevel, int evdoSnr, boolean gsm, Integer gsmAsuLevel, int gsmBitErrorRate, Integer gsmDbm, Integer gsmLevel, int gsmSignalStrength, Integer lteAsuLevel, Integer lteCqi, Integer lteDbm, Integer lteLevel, Integer lteRsrp, Integer lteRsrpBoost, Integer lteRsrq, Integer lteRssnr, Integer lteSignalStrength, Boolean useOnlyRsrpForLteLevel, Integer tdScdmaAsuLevel, Integer tdScdmaDbm, Integer tdScdmaLevel, Integer wcdmaAsuLevel, Integer wcdmaDbm, Integer wcdmaLevel, Integer wcdmaRscp, String rawSignalString, Date timestamp, String telephonyManager) {
    this.className = className;
    this.asuLevel = asuLevel;
    this.dbm = dbm;
    this.level = level;
    this.cdmaAsuLevel = cdmaAsuLevel;
    this.cdmaDbm = cdmaDbm;
    this.cdmaEcio = cdmaEcio;
    this.cdmaLevel = cdmaLevel;
    this.evdoAsuLevel = evdoAsuLevel;
    this.evdoDbm = evdoDbm;
    this.evdoEcio = evdoEcio;
    this.evdoLevel = evdoLevel;
    this.evdoSnr = evdoSnr;
    this.gsm = gsm;
    this.gsmAsuLevel = gsmAsuLevel;
    this.gsmBitErrorRate = gsmBitErrorRate;
    this.gsmDbm = gsmDbm;
    this.gsmLevel = gsmLevel;
    this.gsmSignalStrength = gsmSignalStrength;
    this.lteAsuLevel = lteAsuLevel;
    this.lteCqi = lteCqi;
    this.lteDbm = lteDbm;
    this.lteLevel = lteLevel;
    this.lteRsrp = lteRsrp;
    this.lteRsrpBoost = lteRsrpBoost;
    this.lteRsrq = lteRsrq;
    this.lteRssnr = lteRssnr;
    this.lteSignalStrength = lteSignalStrength;
    this.useOnlyRsrpForLteLevel = useOnlyRsrpForLteLevel;
    this.tdScdmaAsuLevel = tdScdmaAsuLevel;
    this.tdScdmaDbm = tdScdmaDbm;
    this.tdScdmaLevel = tdScdmaLevel;
    this.wcdmaAsuLevel = wcdmaAsuLevel;
    this.wcdmaDbm = wcdmaDbm;
    this.wcdmaLevel = wcdmaLevel;
    this.wcdmaRscp = wcdmaRscp;
    this.rawSignalString = rawSignalString;
    this.timestamp = timestamp;
    this.telephonyManager = telephonyManager;
  }

  @Override
  public String getName2() {
    return className;
  }

  @Override
  public Integer asuLevel() {
    return asuLevel;
  }

  @Override
  public Integer dbm() {
    return dbm;
  }

  @Override
  public Integer signalLevel() {
    return level;
  }

  @Override
  public Integer cdmaAsuLevel() {
    return cdmaAsuLevel;
  }

  @Override
  public int cdmaDbm() {
    return cdmaDbm;
  }

  @Override
  public int cdmaEcio() {
    return cdmaEcio;
  }

  @Override
  public Integer cdmaLevel() {
    return cdmaLevel;
  }

  @Override
  public Integer evdoAsuLevel() {
    return evdoAsuLevel;
  }

  @Override
  public int evdoDbm() {
    return evdoDbm;
  }

  @Override
  public int evdoEcio() {
    return evdoEcio;
  }

  @Override
  public Integer evdoLevel() {
    return evdoLevel;
  }

  @Override
  public int evdoSnr() {
    return evdoSnr;
  }

  @Override
  public boolean isGsm() {
    return gsm;
  }

  @Override
  public Integer gsmAsuLevel() {
    return gsmAsuLevel;
  }

  @Override
  public int gsmBitErrorRate() {
    return gsmBitErrorRate;
  }

  @Override
  public Integer gsmDbm() {
    return gsmDbm;
  }

  @Override
  public Integer gsmLevel() {
    return gsmLevel;
  }

  @Override
  public int gsmSignalStrength() {
    return gsmSignalStrength;
  }

  @Override
  public Integer lteAsuLevel() {
    return lteAsuLevel;
  }

  @Override
  public Integer lteCqi() {
    return lteCqi;
  }

  @Override
  public Integer lteDbm() {
    return lteDbm;
  }

  @Override
  public Integer lteLevel() {
    return lteLevel;
  }

  @Override
  public Integer lteRsrp() {
    return lteRsrp;
  }

  @Override
  public Integer lteRsrpBoost() {
    return lteRsrpBoost;
  }

  @Override
  public Integer lteRsrq() {
    return lteRsrq;
  }

  @Override
  public Integer lteRssnr() {
    return lteRssnr;
  }

  @Override
  public Integer lteSignalStrength() {
    return lteSignalStrength;
  }

  @Override
  public Boolean useOnlyRsrpForLteLevel() {
    return useOnlyRsrpForLteLevel;
  }

  @Override
  public Integer tdScdmaAsuLevel() {
    return tdScdmaAsuLevel;
  }

  @Override
  public Integer tdScdmaDbm() {
    return tdScdmaDbm;
  }

  @Override
  public Integer tdScdmaLevel() {
    return tdScdmaLevel;
  }

  @Override
  public Integer wcdmaAsuLevel() {
    return wcdmaAsuLevel;
  }

  @Override
  public Integer wcdmaDbm() {
    return wcdmaDbm;
  }

  @Override
  public Integer wcdmaLevel() {
    return wcdmaLevel;
  }

  @Override
  public Integer wcdmaRscp() {
    return wcdmaRscp;
  }

  @Override
  public String rawSignalString() {
    return rawSignalString;
  }

  @Override
  public Date timestamp() {
    return timestamp;
  }

  @Override
  public String telephonyManager() {
    return telephonyManager;
  }

  static final class SignalStrengthBuilder extends SignalStrengthSnapshot.SignalStrengthBuilder {
    private String className;
    private Integer asuLevel;
    private Integer dbm;
    private Integer level;
    private Integer cdmaAsuLevel;
    private int cdmaDbm;
    private int cdmaEcio;
    private Integer cdmaLevel;
    private Integer evdoAsuLevel;
    private int evdoDbm;
    private int evdoEcio;
    private Integer evdoLevel;
    private int evdoSnr;
    private boolean gsm;
    private Integer gsmAsuLevel;
    private int gsmBitErrorRate;
    private Integer gsmDbm;
    private Integer gsmLevel;
    private int gsmSignalStrength;
    private Integer lteAsuLevel;
    private Integer lteCqi;
    private Integer lteDbm;
    private Integer lteLevel;
    private Integer lteRsrp;
    private Integer lteRsrpBoost;
    private Integer lteRsrq;
    private Integer lteRssnr;
    private Integer lteSignalStrength;
    private Boolean useOnlyRsrpForLteLevel;
    private Integer tdScdmaAsuLevel;
    private Integer tdScdmaDbm;
    private Integer tdScdmaLevel;
    private Integer wcdmaAsuLevel;
    private Integer wcdmaDbm;
    private Integer wcdmaLevel;
    private Integer wcdmaRscp;
    private String rawSignalString;
    private Date timestamp;
    private String telephonyManager;

    @Override
    public Nameable.NameBuilder setName(String value) {
      this.className = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder asuLevel(Integer value) {
      this.asuLevel = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder dbm(Integer value) {
      this.dbm = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder signalLevel(Integer value) {
      this.level = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder cdmaAsuLevel(Integer value) {
      this.cdmaAsuLevel = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder cdmaDbm(int value) {
      this.cdmaDbm = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder cdmaEcio(int value) {
      this.cdmaEcio = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder cdmaLevel(Integer value) {
      this.cdmaLevel = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder evdoAsuLevel(Integer value) {
      this.evdoAsuLevel = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder evdoDbm(int value) {
      this.evdoDbm = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder evdoEcio(int value) {
      this.evdoEcio = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder evdoLevel(Integer value) {
      this.evdoLevel = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder evdoSnr(int value) {
      this.evdoSnr = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder isGsm(boolean value) {
      this.gsm = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder gsmAsuLevel(Integer value) {
      this.gsmAsuLevel = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder gsmBitErrorRate(int value) {
      this.gsmBitErrorRate = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder gsmDbm(Integer value) {
      this.gsmDbm = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder gsmLevel(Integer value) {
      this.gsmLevel = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder gsmSignalStrength(int value) {
      this.gsmSignalStrength = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder lteAsuLevel(Integer value) {
      this.lteAsuLevel = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder lteCqi(Integer value) {
      this.lteCqi = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder lteDbm(Integer value) {
      this.lteDbm = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder lteLevel(Integer value) {
      this.lteLevel = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder lteRsrp(Integer value) {
      this.lteRsrp = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder lteRsrpBoost(Integer value) {
      this.lteRsrpBoost = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder lteRsrq(Integer value) {
      this.lteRsrq = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder lteRssnr(Integer value) {
      this.lteRssnr = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder lteSignalStrength(Integer value) {
      this.lteSignalStrength = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder useOnlyRsrpForLteLevel(Boolean value) {
      this.useOnlyRsrpForLteLevel = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder tdScdmaAsuLevel(Integer value) {
      this.tdScdmaAsuLevel = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder tdScdmaDbm(Integer value) {
      this.tdScdmaDbm = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder tdScdmaLevel(Integer value) {
      this.tdScdmaLevel = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder wcdmaAsuLevel(Integer value) {
      this.wcdmaAsuLevel = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder wcdmaDbm(Integer value) {
      this.wcdmaDbm = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder wcdmaLevel(Integer value) {
      this.wcdmaLevel = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder wcdmaRscp(Integer value) {
      this.wcdmaRscp = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder rawSignalString(String value) {
      this.rawSignalString = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder timestamp(Date value) {
      this.timestamp = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot.SignalStrengthBuilder telephonyManager(String value) {
      this.telephonyManager = value;
      return this;
    }

    @Override
    public SignalStrengthSnapshot build() {
      return new SignalStrengthReport(className, asuLevel, dbm, level, cdmaAsuLevel, cdmaDbm, cdmaEcio, cdmaLevel, evdoAsuLevel, evdoDbm, evdoEcio, evdoLevel, evdoSnr, gsm, gsmAsuLevel, gsmBitErrorRate, gsmDbm, gsmLevel, gsmSignalStrength, lteAsuLevel, lteCqi, lteDbm, lteLevel, lteRsrp, lteRsrpBoost, lteRsrq, lteRssnr, lteSignalStrength, useOnlyRsrpForLteLevel, tdScdmaAsuLevel, tdScdmaDbm, tdScdmaLevel, wcdmaAsuLevel, wcdmaDbm, wcdmaLevel, wcdmaRscp, rawSignalString, timestamp, telephonyManager);
    }
  }
}
