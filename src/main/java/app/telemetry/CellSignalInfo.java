/*
 * Captures an Android cell signal strength as a report value: one static factory per radio
 * technology (CDMA, GSM, LTE, NR, TD-SCDMA, WCDMA) starts from newBuilder, which fills the fields
 * every technology shares, then sets that technology's own metrics and builds. Metrics come from
 * public getters, from CellSignalReader helpers, or from private platform fields read by name
 * through ReflectionUtils; a few getters are called only when BuildVersion.sdkVersion reaches a
 * set level. Gson serialization is delegated to the CellSignalStrengthReport adapter returned by
 * typeAdapter.
 */
package app.telemetry;

import android.os.Build;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthGsm;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.CellSignalStrengthTdscdma;
import android.telephony.CellSignalStrengthWcdma;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class CellSignalInfo extends ModelBase implements Nameable {

  public abstract Integer getBitErrorRate();

  public abstract Integer getCdmaDbm();

  public abstract Integer getCdmaEcio();

  public abstract Integer getCdmaLevel();

  public abstract Integer getCqi();

  public abstract Integer getCqiTableIndex();

  public abstract List getCsiCqiReport();

  public abstract Integer getCsiCqiTableIndex();

  public abstract Integer getCsiRsrp();

  public abstract Integer getCsiRsrq();

  public abstract Integer getCsiSinr();

  /**
   * Dbm, level and asu level are primitive because newBuilder sets them for every technology; the
   * other metrics are boxed and are never set by the factories of technologies that lack them.
   */
  public abstract int getDbm();

  public abstract Integer getEcNo();

  public abstract Integer getEvdoDbm();

  public abstract Integer getEvdoEcio();

  public abstract Integer getEvdoLevel();

  public abstract Integer getEvdoSnr();

  public abstract int getLevel();

  public abstract Integer getRscp();

  public abstract Integer getRsrp();

  public abstract Integer getRsrpBoost();

  public abstract Integer getRsrq();

  public abstract Integer getRssi();

  public abstract Integer getRssnr();

  public abstract Integer getSignalStrength();

  public abstract Integer getSsRsrp();

  public abstract Integer getSsRsrq();

  public abstract Integer getSsSinr();

  public abstract Integer getTimingAdvance();

  public abstract int getAsuLevel();

  public abstract String getDescription();

  /**
   * Each add* helper below has this shape: one getter call behind an SDK-level check, so devices
   * reporting a lower level never reach that getter and the field stays unset by the helper.
   */
  private static void addGsmRssi(
	  CellSignalInfoBuilder builder,
	  CellSignalStrengthGsm strength) {
    if (BuildVersion.sdkVersion >= Build.VERSION_CODES.R) {
      builder.setRssi(strength.getRssi());
    }
  }

  private static void addGsmTimingAdvance(
	  CellSignalInfoBuilder builder,
	  CellSignalStrengthGsm strength) {
    if (BuildVersion.sdkVersion >= Build.VERSION_CODES.O) {
      builder.setTimingAdvance(strength.getTimingAdvance());
    }
  }

  private static void addLteCqiTableIndex(
	  CellSignalInfoBuilder builder,
	  CellSignalStrengthLte strength) {
    if (BuildVersion.sdkVersion >= Build.VERSION_CODES.S) {
      builder.setCqiTableIndex(strength.getCqiTableIndex());
    }
  }

  private static void addLteRssi(
	  CellSignalInfoBuilder builder,
	  CellSignalStrengthLte strength) {
    if (BuildVersion.sdkVersion >= Build.VERSION_CODES.Q) {
      builder.setRssi(strength.getRssi());
    }
  }

  private static void addNrCsi(
	  CellSignalInfoBuilder builder,
	  CellSignalStrengthNr strength) {
    // Both CSI setters run under a single check, so this helper sets either both the CQI report
    // and its table index or neither.
    if (BuildVersion.sdkVersion >= Build.VERSION_CODES.S) {
      builder
	.setCsiCqiReport(strength.getCsiCqiReport())
	.setCsiCqiTableIndex(strength.getCsiCqiTableIndex());
    }
  }

  private static void addWcdmaEcNo(
	  CellSignalInfoBuilder builder,
	  CellSignalStrengthWcdma strength) {
    if (BuildVersion.sdkVersion >= Build.VERSION_CODES.R) {
      builder.setEcNo(strength.getEcNo());
    }
  }

  /**
   * Fills the fields common to every technology: the name from the runtime class of strength, so a
   * subclass contributes its own class, plus asu level, dbm, level and the platform toString text
   * as description. The concrete builder is CellSignalStrengthReportBuilder, cast so the
   * CellSignalInfoBuilder setters can chain after setNameFromClass.
   */
  private static CellSignalInfoBuilder newBuilder(
	  CellSignalStrength strength) {
    return ((CellSignalInfoBuilder) new CellSignalStrengthReport.CellSignalStrengthReportBuilder()
	  .setNameFromClass(strength.getClass()))
	  .setAsuLevel(strength.getAsuLevel())
          .setDbm(strength.getDbm())
          .setLevel(strength.getLevel())
	  .setDescription(strength.toString());
  }

  /**
   * CDMA needs no SDK checks; it copies both the CDMA and EVDO metric families from public
   * getters.
   */
  public static CellSignalInfo fromCdma(
	  CellSignalStrengthCdma strength) {
    return newBuilder(strength)
	  .setCdmaDbm(strength.getCdmaDbm())
          .setCdmaEcio(strength.getCdmaEcio())
          .setCdmaLevel(strength.getCdmaLevel())
	  .setEvdoDbm(strength.getEvdoDbm())
          .setEvdoEcio(strength.getEvdoEcio())
          .setEvdoLevel(strength.getEvdoLevel())
	  .setEvdoSnr(strength.getEvdoSnr())
	  .build();
  }

  public static CellSignalInfo fromGsm(
	  CellSignalStrengthGsm strength) {
    // Bit error rate comes from CellSignalReader and signal strength from the private
    // mSignalStrength field; each holder's value is cast to Integer, which throws
    // ClassCastException if it carries another type.
    CellSignalInfoBuilder builder = newBuilder(strength)
          .setBitErrorRate((Integer) CellSignalReader.bitErrorRate(strength).value)
          .setSignalStrength((Integer) ReflectionUtils.getFieldValue(strength, Integer.class, "mSignalStrength").value);
    // The SDK-gated fields must be added before build; their order between themselves does not
    // matter because they use different setters.
    addGsmTimingAdvance(builder, strength);
    addGsmRssi(builder, strength);
    return builder.build();
  }

  public static CellSignalInfo fromLte(
	  CellSignalStrengthLte strength) {
    // LTE mixes sources: cqi, rsrp, rsrq and rssnr through CellSignalReader, rsrp boost and signal
    // strength from private fields, and timing advance from its public getter.
    CellSignalInfoBuilder builder = newBuilder(strength)
          .setCqi((Integer) CellSignalReader.cqi(strength).value)
          .setRsrpBoost((Integer) ReflectionUtils.getFieldValue(strength, Integer.class, "sRsrpBoost").value)
          .setRsrp((Integer) CellSignalReader.rsrp(strength).value)
          .setRsrq((Integer) CellSignalReader.rsrq(strength).value)
          .setRssnr((Integer) CellSignalReader.rssnr(strength).value)
          .setSignalStrength((Integer) ReflectionUtils.getFieldValue(strength, Integer.class, "mSignalStrength").value)
	  .setTimingAdvance(strength.getTimingAdvance());
    addLteRssi(builder, strength);
    addLteCqiTableIndex(builder, strength);
    return builder.build();
  }

  /**
   * NR reads the SS and CSI metrics from public getters with no SDK check; only the CSI CQI report
   * and table index are gated.
   */
  public static CellSignalInfo fromNr(
	  CellSignalStrengthNr strength) {
    CellSignalInfoBuilder builder = newBuilder(strength)
          .setCsiRsrp(strength.getCsiRsrp())
          .setCsiRsrq(strength.getCsiRsrq())
          .setCsiSinr(strength.getCsiSinr())
          .setSsRsrp(strength.getSsRsrp())
          .setSsRsrq(strength.getSsRsrq())
          .setSsSinr(strength.getSsSinr());
    addNrCsi(builder, strength);
    return builder.build();
  }

  /**
   * TD-SCDMA takes rscp from its getter and bit error rate from the private mBitErrorRate field,
   * with no SDK checks.
   */
  public static CellSignalInfo fromTdscdma(
	  CellSignalStrengthTdscdma strength) {
    return newBuilder(strength)
	  .setRscp(strength.getRscp())
          .setBitErrorRate((Integer) ReflectionUtils.getFieldValue(strength, Integer.class, "mBitErrorRate").value)
	  .build();
  }

  public static CellSignalInfo fromWcdma(
	  CellSignalStrengthWcdma strength) {
    // WCDMA sets ecNo twice: first from CellSignalReader, then addWcdmaEcNo sets it again from
    // getEcNo on SDK level R and above, so the reader's value is kept only on lower levels; bit
    // error rate, rscp, rssi and signal strength come from private fields.
    CellSignalInfoBuilder builder = newBuilder(strength)
          .setBitErrorRate((Integer) ReflectionUtils.getFieldValue(strength, Integer.class, "mBitErrorRate").value)
          .setEcNo((Integer) CellSignalReader.ecNo(strength).value)
          .setRscp((Integer) ReflectionUtils.getFieldValue(strength, Integer.class, "mRscp").value)
          .setRssi((Integer) ReflectionUtils.getFieldValue(strength, Integer.class, "mRssi").value)
          .setSignalStrength((Integer) ReflectionUtils.getFieldValue(strength, Integer.class, "mSignalStrength").value);
    addWcdmaEcNo(builder, strength);
    return builder.build();
  }

  /**
   * Returns the Gson adapter of the CellSignalStrengthReport value class; the raw TypeAdapter
   * return type leaves callers with unchecked conversions.
   */
  public static TypeAdapter typeAdapter(
	  Gson gson) {
    return new AutoValue_CellSignalStrengthReport.CellSignalStrengthReportTypeAdapter(gson);
  }

  /**
   * Every setter returns the builder for chaining, and each factory above finishes with build to
   * produce the CellSignalInfo.
   */
  public abstract static class CellSignalInfoBuilder extends NameBuilder {
    public abstract CellSignalInfoBuilder setBitErrorRate(Integer bitErrorRate);
    public abstract CellSignalInfoBuilder setCdmaDbm(Integer cdmaDbm);
    public abstract CellSignalInfoBuilder setCdmaEcio(Integer cdmaEcio);
    public abstract CellSignalInfoBuilder setCdmaLevel(Integer cdmaLevel);
    public abstract CellSignalInfoBuilder setCqi(Integer cqi);
    public abstract CellSignalInfoBuilder setCqiTableIndex(Integer cqiTableIndex);
    public abstract CellSignalInfoBuilder setCsiCqiReport(List csiCqiReport);
    public abstract CellSignalInfoBuilder setCsiCqiTableIndex(Integer csiCqiTableIndex);
    public abstract CellSignalInfoBuilder setCsiRsrp(Integer csiRsrp);
    public abstract CellSignalInfoBuilder setCsiRsrq(Integer csiRsrq);
    public abstract CellSignalInfoBuilder setCsiSinr(Integer csiSinr);
    public abstract CellSignalInfoBuilder setDbm(int dbm);
    public abstract CellSignalInfoBuilder setEcNo(Integer ecNo);
    public abstract CellSignalInfoBuilder setEvdoDbm(Integer evdoDbm);
    public abstract CellSignalInfoBuilder setEvdoEcio(Integer evdoEcio);
    public abstract CellSignalInfoBuilder setEvdoLevel(Integer evdoLevel);
    public abstract CellSignalInfoBuilder setEvdoSnr(Integer evdoSnr);
    public abstract CellSignalInfoBuilder setLevel(int level);
    public abstract CellSignalInfoBuilder setRscp(Integer rscp);
    public abstract CellSignalInfoBuilder setRsrp(Integer rsrp);
    public abstract CellSignalInfoBuilder setRsrpBoost(Integer rsrpBoost);
    public abstract CellSignalInfoBuilder setRsrq(Integer rsrq);
    public abstract CellSignalInfoBuilder setRssi(Integer rssi);
    public abstract CellSignalInfoBuilder setRssnr(Integer rssnr);
    public abstract CellSignalInfoBuilder setSignalStrength(Integer signalStrength);
    public abstract CellSignalInfoBuilder setSsRsrp(Integer ssRsrp);
    public abstract CellSignalInfoBuilder setSsRsrq(Integer ssRsrq);
    public abstract CellSignalInfoBuilder setSsSinr(Integer ssSinr);
    public abstract CellSignalInfoBuilder setTimingAdvance(Integer timingAdvance);
    public abstract CellSignalInfoBuilder setAsuLevel(int asuLevel);
    public abstract CellSignalInfoBuilder setDescription(String description);
    public abstract CellSignalInfo build();
  }

}
