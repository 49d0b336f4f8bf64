package app.telemetry;

import android.telephony.SignalStrength;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

/**
 * Snapshot of one SignalStrength. Values read by method name are boxed Integer or Boolean so that
 * a null result can be stored. The int values come from direct public calls.
 */
public abstract class SignalStrengthSnapshot extends ModelBase implements Nameable {
   public static TypeAdapter createTypeAdapter(Gson gson) {
      return new SignalStrengthReport.SignalStrengthReportTypeAdapter(gson);
   }

   /**
    * Null input gives null. Snapshots taken here are tagged "telephonyManager" to tell them apart
    * from callback snapshots.
    */
   public static SignalStrengthSnapshot fromSignalStrength(final SignalStrength signalStrength) {
      if(signalStrength == null) {
         return null;
      }
      return builderFromSignalStrength(signalStrength).telephonyManager("telephonyManager").build();
   }

   /**
    * Sets the timestamp to the current time; callers may override it afterwards. Methods named as
    * strings are looked up at run time, so a renamed SignalStrength method is not caught at
    * compile time. Each result's value is cast without checking success, and a value of the wrong
    * type throws ClassCastException. rawSignalString keeps the full toString text, which includes
    * fields not mapped here.
    */
   private static SignalStrengthBuilder builderFromSignalStrength(SignalStrength signalStrength) {
      return ((SignalStrengthBuilder) new SignalStrength2.SignalStrengthBuilder().setNameFromClass(signalStrength.getClass()))
            .asuLevel((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getAsuLevel").value)
            .dbm((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getDbm").value)
            .signalLevel((Integer) SignalLevels.fromSignalStrength(signalStrength).value)
            .cdmaAsuLevel((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getCdmaAsuLevel").value)
            .cdmaDbm(signalStrength.getCdmaDbm())
            .cdmaEcio(signalStrength.getCdmaEcio())
            .cdmaLevel((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getCdmaLevel").value)
            .evdoAsuLevel((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getEvdoAsuLevel").value)
            .evdoDbm(signalStrength.getEvdoDbm())
            .evdoEcio(signalStrength.getEvdoEcio())
            .evdoLevel((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getEvdoLevel").value)
            .evdoSnr(signalStrength.getEvdoSnr())
            .isGsm(signalStrength.isGsm())
            .gsmAsuLevel((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getGsmAsuLevel").value)
            .gsmBitErrorRate(signalStrength.getGsmBitErrorRate())
            .gsmDbm((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getGsmDbm").value)
            .gsmLevel((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getGsmLevel").value)
            .gsmSignalStrength(signalStrength.getGsmSignalStrength())
            .lteAsuLevel((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getLteAsuLevel").value)
            .lteCqi((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getLteCqi").value)
            .lteDbm((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getLteDbm").value)
            .lteLevel((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getLteLevel").value)
            .lteRsrp((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getLteRsrp").value)
            .lteRsrpBoost((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getLteRsrpBoost").value)
            .lteRsrq((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getLteRsrq").value)
            .lteRssnr((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getLteRssnr").value)
            .lteSignalStrength((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getLteSignalStrength").value)
            .useOnlyRsrpForLteLevel((Boolean) ReflectionUtils.invokeMethodAuto(signalStrength, Boolean.class, "useOnlyRsrpForLteLevel").value)
            .tdScdmaAsuLevel((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getTdScdmaAsuLevel").value)
            .tdScdmaDbm((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getTdScdmaDbm").value)
            .tdScdmaLevel((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getTdScdmaLevel").value)
            .wcdmaAsuLevel((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getWcdmaAsuLevel").value)
            .wcdmaDbm((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getWcdmaDbm").value)
            .wcdmaLevel((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getWcdmaLevel").value)
            .wcdmaRscp((Integer) ReflectionUtils.invokeMethodAuto(signalStrength, Integer.class, "getWcdmaRscp").value)
            .timestamp(new Date())
            .rawSignalString(signalStrength.toString());
   }

   /**
    * first must be a non-null SignalStrength, because its class is read. second must be a Date; it
    * replaces the current time set by the builder, since timestamp is called later. These
    * snapshots are tagged "callback".
    */
   public static SignalStrengthSnapshot fromCallbackPair(Pair signalStrengthPair) {
      if(signalStrengthPair == null) {
         return null;
      }
      return builderFromSignalStrength((SignalStrength) signalStrengthPair.first).timestamp((Date) signalStrengthPair.second).telephonyManager("callback").build();
   }

   public abstract String rawSignalString();

   /**
    * The factories here set this to "telephonyManager" or "callback".
    */
   public abstract String telephonyManager();

   public abstract Integer signalLevel();


   /**
    * Setters taking int match the values read through public getters; setters taking Integer or
    * Boolean match values read by method name, which may be null.
    */
   public abstract static class SignalStrengthBuilder extends Nameable.NameBuilder {
      public abstract SignalStrengthBuilder timestamp(Date timestamp);

      public abstract SignalStrengthBuilder useOnlyRsrpForLteLevel(Boolean useOnlyRsrpForLteLevel);


      public abstract SignalStrengthBuilder isGsm(boolean isGsm);

      public abstract SignalStrengthBuilder gsmLevel(Integer value);

      public abstract SignalStrengthBuilder evdoLevel(Integer value);

      public abstract SignalStrengthBuilder lteLevel(Integer lteLevel);

      public abstract SignalStrengthBuilder wcdmaLevel(Integer wcdmaLevel);

      public abstract SignalStrengthBuilder tdScdmaLevel(Integer value);

      public abstract SignalStrengthBuilder gsmDbm(Integer value);

      public abstract SignalStrengthBuilder signalLevel(Integer value);

      public abstract SignalStrengthBuilder cdmaLevel(Integer cdmaLevel);

      public abstract SignalStrengthBuilder dbm(Integer dbm);

      public abstract SignalStrengthBuilder lteAsuLevel(Integer value);

      public abstract SignalStrengthBuilder wcdmaRscp(Integer value);

      public abstract SignalStrengthBuilder lteDbm(Integer value);

      public abstract SignalStrengthBuilder lteRssnr(Integer value);

      public abstract SignalStrengthBuilder lteCqi(Integer value);

      public abstract SignalStrengthBuilder evdoAsuLevel(Integer value);

      public abstract SignalStrengthBuilder asuLevel(Integer value);

      public abstract SignalStrengthBuilder cdmaAsuLevel(Integer value);

      public abstract SignalStrengthBuilder wcdmaAsuLevel(Integer value);

      public abstract SignalStrengthBuilder wcdmaDbm(Integer value);

      public abstract SignalStrengthBuilder gsmAsuLevel(Integer value);

      public abstract SignalStrengthBuilder rawSignalString(String rawSignalString);

      public abstract SignalStrengthBuilder lteRsrq(Integer value);

      public abstract SignalStrengthBuilder lteRsrp(Integer value);

      public abstract SignalStrengthSnapshot build();

      public abstract SignalStrengthBuilder lteSignalStrength(Integer value);

      public abstract SignalStrengthBuilder telephonyManager(String value);

      public abstract SignalStrengthBuilder lteRsrpBoost(Integer value);

      public abstract SignalStrengthBuilder cdmaEcio(int cdmaEcio);

      public abstract SignalStrengthBuilder gsmSignalStrength(int gsmSignalStrength);

      public abstract SignalStrengthBuilder cdmaDbm(int cdmaDbm);

      public abstract SignalStrengthBuilder gsmBitErrorRate(int gsmBitErrorRate);

      public abstract SignalStrengthBuilder evdoSnr(int evdoSnr);

      public abstract SignalStrengthBuilder evdoDbm(int evdoDbm);

      public abstract SignalStrengthBuilder evdoEcio(int evdoEcio);

      public abstract SignalStrengthBuilder tdScdmaDbm(Integer value);

      public abstract SignalStrengthBuilder tdScdmaAsuLevel(Integer value);
   }

   public abstract Integer asuLevel();

   public abstract Integer wcdmaLevel();

   public abstract Integer cdmaAsuLevel();

   public abstract Integer tdScdmaDbm();

   public abstract Integer tdScdmaAsuLevel();

   public abstract Integer tdScdmaLevel();

   public abstract Integer wcdmaAsuLevel();

   public abstract Integer gsmAsuLevel();

   public abstract Integer evdoAsuLevel();

   public abstract Integer lteAsuLevel();

   public abstract Integer wcdmaDbm();

   /**
    * Filled from a public getter as a primitive, so it is never null.
    */
   public abstract int cdmaDbm();

   public abstract int cdmaEcio();

   public abstract Integer evdoLevel();

   public abstract int gsmBitErrorRate();

   public abstract Integer dbm();

   public abstract Integer gsmLevel();

   public abstract int evdoEcio();

   public abstract int gsmSignalStrength();

   public abstract int evdoSnr();

   public abstract Integer wcdmaRscp();

   public abstract Integer lteRssnr();

   public abstract int evdoDbm();

   /**
    * May be null when the value read by name is null.
    */
   public abstract Boolean useOnlyRsrpForLteLevel();

   /**
    * Either the capture time or the time supplied with the callback pair.
    */
   public abstract Date timestamp();

   public abstract boolean isGsm();

   public abstract Integer lteLevel();

   public abstract Integer gsmDbm();

   public abstract Integer lteSignalStrength();

   public abstract Integer lteRsrp();

   public abstract Integer lteRsrpBoost();

   public abstract Integer lteRsrq();

   public abstract Integer cdmaLevel();

   public abstract Integer lteCqi();

   public abstract Integer lteDbm();
}
