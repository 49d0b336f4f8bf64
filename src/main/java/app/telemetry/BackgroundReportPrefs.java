/*
 * Writes a BGReportConfig to separate preference keys and rebuilds it from them; every key passes
 * through prefixedKey, so a prefix keeps one configuration's keys apart from another's. getReport
 * starts from BGReportConfig.createDefault() and replaces each field with its stored value, using
 * the default's value as the fallback, so keys that were never written keep their defaults.
 * setReport writes the same keys, so a field added to one method needs the same key in the other.
 * Most reads and writes go through prefs cast to SettingsStore2, while some values go through
 * SettingsStore statics or its preferences directly.
 */
package app.telemetry;

import android.content.SharedPreferences;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig;

import java.util.Set;

public class BackgroundReportPrefs implements ReportHolder {

   /**
    * Must be a SettingsStore2 at run time: every use casts it, so any other ReportSink fails with
    * ClassCastException on the first call.
    */
   private final ReportSink prefs;
   private final String prefix;

   public BackgroundReportPrefs(ReportSink prefs, String prefix) {
      this.prefs = prefs;
      this.prefix = prefix;
   }

   /**
    * A non-null prefix is prepended, e.g. prefix "bg." and key "x:Long" give "bg.x:Long"; with a
    * null prefix the key is used unchanged.
    */
   private String prefixedKey(String key) {
      return this.prefix != null && this.prefix != "" ? new StringBuilder().append(this.prefix).append(key).toString() : key;
   }

   @Override
   public boolean isActive() {
      // A missing opt-in key reads as false, so the user counts as not opted in until setActive
      // stores a value.
      return ((SettingsStore2) this.prefs).getBoolean2(this.prefixedKey("backgroundReportsUserOptIn:Boolean"), false);
   }

   @Override
   public boolean isComplete() {
      // Checks only that the opt-in key exists in the SettingsStore preferences of
      // SettingsStore.appContext, whatever its value; a stored false still counts as complete.
      return SettingsStore.getPreferences(SettingsStore.appContext).contains(this.prefixedKey("backgroundReportsUserOptIn:Boolean"));
   }

   @Override
   public void setActive(boolean isActive) {
      ((SettingsStore2) this.prefs).putBoolean(this.prefixedKey("backgroundReportsUserOptIn:Boolean"), isActive);
   }

   @Override
   public BGReportConfig getReport() {
      // Each field below follows the same pattern: take the default's value, then replace it with
      // the stored value if one exists.
      BGReportConfig raw = BGReportConfig.createDefault();
      boolean b = raw.isEnabled();
      b = ((SettingsStore2) this.prefs).getBoolean2(this.prefixedKey("backgroundReportsFeatureEnabled:Boolean"), b);
      raw.setEnabled(b);
      long l = raw.getTimerIntervalMillis();
      // getLong2 takes the fallback first and the key second, unlike getBoolean2; putLong in
      // setReport is ordered the same way, value then key.
      l = ((SettingsStore2) this.prefs).getLong2(l, this.prefixedKey("backgroundReportsIntervalMillis:Long"));
      raw.setTimerIntervalMillis(l);
      long l2 = raw.getJobTimeoutMillis();
      l2 = ((SettingsStore2) this.prefs).getLong2(l2, this.prefixedKey("backgroundReportsKeepAliveMillis:Long"));
      raw.setJobTimeoutMillis(l2);
      b = raw.isForegroundOnly();
      b = ((SettingsStore2) this.prefs).getBoolean2(this.prefixedKey("backgroundReportsEnabledByDefault:Boolean"), b);
      raw.setForegroundOnly(b);
      l2 = raw.getMaxReportAgeMillis();
      l2 = ((SettingsStore2) this.prefs).getLong2(l2, this.prefixedKey("networkConnectKeepAliveMillis:Long"));
      raw.setMaxReportAgeMillis(l2);
      l2 = raw.getMinIntervalMillis();
      l2 = ((SettingsStore2) this.prefs).getLong2(l2, this.prefixedKey("networkConnectIntervalMillis:Long"));
      raw.setMinIntervalMillis(l2);
      b = raw.isWifiOnly();
      b = ((SettingsStore2) this.prefs).getBoolean2(this.prefixedKey("networkConnectLegacyBehaviorEnabled:Boolean"), b);
      raw.setWifiOnly(b);
      // The default trigger set is fetched from raw as the fallback before clearTriggers runs.
      // Afterwards only the names in the returned set are switched on, so a stored set replaces
      // the defaults rather than adding to them.
      Set triggers = ((SettingsStore2) this.prefs).getStringSet(this.prefixedKey("backgroundReportsEnabledTriggers:StringSet"), raw.getActiveTriggers());
      raw.clearTriggers();

      for (String stage : (Set<String>) triggers) {
         raw.setTrigger(stage, true);
      }

      // Unlike the other reads, the fallback here is null, so a missing tag gives a null report
      // source rather than the default's value.
      String stage = ((SettingsStore2) this.prefs).getString2(this.prefixedKey("brConfigTag:Long"), null);
      raw.setReportSource(stage);
      l2 = raw.getRetryDelayMillis();
      l2 = ((SettingsStore2) this.prefs).getLong2(l2, this.prefixedKey("brConfigPolicyMaxSampleFrequency:Long"));
      raw.setRetryDelayMillis(l2);
      l2 = raw.getKeepAliveMillis();
      l2 = ((SettingsStore2) this.prefs).getLong2(l2, this.prefixedKey("brConfigPolicyMaxLocationAge:Long"));
      raw.setKeepAliveMillis(l2);
      float f = raw.getSampleThreshold();
      // Read straight from SettingsStore preferences rather than through prefs; setReport writes
      // this key through SettingsStore too, so both sides must stay in step.
      float f2 = SettingsStore.getPreferences(SettingsStore.appContext).getFloat(this.prefixedKey("brConfigPolicyMinSampleDistance:Float"), f);
      raw.setSampleThreshold(f2);
      l2 = raw.getSensorWindowMillis();
      l2 = ((SettingsStore2) this.prefs).getLong2(l2, this.prefixedKey("brConfigPolicyLocationUpdateTimeout:Long"));
      raw.setSensorWindowMillis(l2);
      int n = raw.getMaxConcurrentReports();
      // Same as the float above: read and written through SettingsStore preferences, not prefs.
      n = SettingsStore.getPreferences(SettingsStore.appContext).getInt(this.prefixedKey("brConfigPolicyLocationSourcePriority:Integer"), n);
      raw.setMaxConcurrentReports(n);
      l2 = raw.getLastSeenMillis();
      l2 = ((SettingsStore2) this.prefs).getLong2(l2, this.prefixedKey("brConfigPolicyCloseSampleTimeOverride:Long"));
      raw.setLastSeenMillis(l2);
      l2 = raw.getExpiryMillis();
      l2 = ((SettingsStore2) this.prefs).getLong2(l2, this.prefixedKey("brConfigPolicyMaxLocationAgeTimerMillis:Long"));
      raw.setExpiryMillis(l2);
      return raw;
   }

   @Override
   public void setReport(BGReportConfig report) {
      // This trigger set and the tag further down are written through SettingsStore static
      // setters, while getReport reads both back through prefs.
      SettingsStore.setStringSet(this.prefixedKey("backgroundReportsEnabledTriggers:StringSet"), report.getActiveTriggers());
      ((SettingsStore2) this.prefs).putBoolean(this.prefixedKey("backgroundReportsFeatureEnabled:Boolean"), report.isEnabled());
      ((SettingsStore2) this.prefs).putLong(report.getTimerIntervalMillis(), this.prefixedKey("backgroundReportsIntervalMillis:Long"));
      ((SettingsStore2) this.prefs).putLong(report.getJobTimeoutMillis(), this.prefixedKey("backgroundReportsKeepAliveMillis:Long"));
      ((SettingsStore2) this.prefs).putBoolean(this.prefixedKey("backgroundReportsEnabledByDefault:Boolean"), report.isForegroundOnly());
      ((SettingsStore2) this.prefs).putLong(report.getMaxReportAgeMillis(), this.prefixedKey("networkConnectKeepAliveMillis:Long"));
      ((SettingsStore2) this.prefs).putLong(report.getMinIntervalMillis(), this.prefixedKey("networkConnectIntervalMillis:Long"));
      ((SettingsStore2) this.prefs).putBoolean(this.prefixedKey("networkConnectLegacyBehaviorEnabled:Boolean"), report.isWifiOnly());
      SettingsStore.setString(this.prefixedKey("brConfigTag:Long"), report.getReportSource());
      ((SettingsStore2) this.prefs).putLong(report.getRetryDelayMillis(), this.prefixedKey("brConfigPolicyMaxSampleFrequency:Long"));
      ((SettingsStore2) this.prefs).putLong(report.getKeepAliveMillis(), this.prefixedKey("brConfigPolicyMaxLocationAge:Long"));
      SettingsStore.setFloat(this.prefixedKey("brConfigPolicyMinSampleDistance:Float"), report.getSampleThreshold());
      ((SettingsStore2) this.prefs).putLong(report.getSensorWindowMillis(), this.prefixedKey("brConfigPolicyLocationUpdateTimeout:Long"));
      String priorityKey = this.prefixedKey("brConfigPolicyLocationSourcePriority:Integer");
      int priority = report.getMaxConcurrentReports();
      // The integer goes through a direct editor on the SettingsStore preferences, matching the
      // direct getInt in getReport; commit writes synchronously before the remaining puts run.
      SharedPreferences.Editor editor = SettingsStore.getPreferences(SettingsStore.appContext).edit();
      editor.putInt(priorityKey, priority);
      editor.commit();
      ((SettingsStore2) this.prefs).putLong(report.getLastSeenMillis(), this.prefixedKey("brConfigPolicyCloseSampleTimeOverride:Long"));
      ((SettingsStore2) this.prefs).putLong(report.getExpiryMillis(), this.prefixedKey("brConfigPolicyMaxLocationAgeTimerMillis:Long"));
   }
}
