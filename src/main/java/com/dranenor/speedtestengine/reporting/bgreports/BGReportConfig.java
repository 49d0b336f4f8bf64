/*
 * Holds the tunable settings for background reports: timing values in milliseconds, network and
 * foreground restrictions, a sample threshold, a concurrency limit, an optional source string and
 * a set of enabled trigger names. The constructor is private, so instances come only from
 * createDefault or duplicate, and callers then adjust them through setters. The trigger set stays
 * private and is handed out only as a copy. duplicate, equals and hashCode all cover every field,
 * so a copy compares equal to its source until one of them is changed.
 */
package com.dranenor.speedtestengine.reporting.bgreports;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * BGReportConfig is the bean for a BGReport config.
 */
public class BGReportConfig {
  // The default timer interval for bgreport
  private long timerIntervalMillis = TimeUnit.MINUTES.toMillis(15);
  // The overall enabled state for bgreports.
  private boolean enabled = true;
  private boolean foregroundOnly = false;
  /**
   * Default is one day, 86,400,000 ms. The JobScheduler-based scheduler uses it as the hourly
   * job's period and cancels that job when the value is below 1.
   */
  private long maxReportAgeMillis = TimeUnit.DAYS.toMillis(1);
  private long minIntervalMillis = TimeUnit.MINUTES.toMillis(1);
  // Flag to restrict the periodic job to unmetered networks.
  private boolean wifiOnly = false;
  /**
   * Default is 5,000 ms. The job service waits this long after report building ends before it
   * finishes its pending jobs.
   */
  private long jobTimeoutMillis = TimeUnit.SECONDS.toMillis(5);
  private String reportSource = null;

  private long retryDelayMillis = TimeUnit.SECONDS.toMillis(10);

  private long keepAliveMillis = TimeUnit.MINUTES.toMillis(3);

  private float sampleThreshold = 100.f;
  private long sensorWindowMillis = TimeUnit.SECONDS.toMillis(30);

  private int maxConcurrentReports = 1;

  private long lastSeenMillis = TimeUnit.MINUTES.toMillis(3);
  private long expiryMillis = TimeUnit.HOURS.toMillis(4);

  // List of supported triggers, see TriggerName for values
  private final Set<String> activeTriggers = new HashSet<>();

  /**
   * Constructs and returns an instance of BGReportConfig, which contains the
   * default population of values.
   *
   * @return The default BGReportConfig instance.
   */
  public static BGReportConfig createDefault() {
    BGReportConfig defaults = new BGReportConfig();
    // Starts from the field defaults, then enables four of the six TriggerName values. sdkTrigger
    // and pushTrigger stay off until they are set explicitly.
    defaults.setTrigger(TriggerName.timerTrigger, true);
    defaults.setTrigger(TriggerName.motionTrigger, true);
    defaults.setTrigger(TriggerName.locationTrigger, true);
    defaults.setTrigger(TriggerName.foregroundTrigger, true);
    return defaults;
  }

  /**
   * A bare instance has an empty trigger set; only createDefault fills it.
   */
  private BGReportConfig() {
  }

  /**
   * Disables every trigger, including the ones createDefault enabled, so hasTrigger then returns
   * false for all names.
   */
  public void clearTriggers() {
    activeTriggers.clear();
  }

  public int getMaxConcurrentReports() {
    return maxConcurrentReports;
  }

  public long getSensorWindowMillis() {
    return sensorWindowMillis;
  }

  public long getKeepAliveMillis() {
    return keepAliveMillis;
  }

  public long getExpiryMillis() {
    return expiryMillis;
  }

  public long getRetryDelayMillis() {
    return retryDelayMillis;
  }

  public void setSampleThreshold(float sampleThreshold) {
    // Stored as given, with no range check; the default is 100.
    this.sampleThreshold = sampleThreshold;
  }

  public float getSampleThreshold() {
    return sampleThreshold;
  }

  public long getJobTimeoutMillis() {
    return jobTimeoutMillis;
  }

  public String getReportSource() {
    return reportSource;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public boolean isForegroundOnly() {
    return foregroundOnly;
  }

  public boolean isWifiOnly() {
    return wifiOnly;
  }

  // Setters
  public void setReportSource(String reason) {
    // May be null, which is also the default. equals and hashCode treat two null sources as equal.
    this.reportSource = reason;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public void setForegroundOnly(boolean foregroundOnly) {
    this.foregroundOnly = foregroundOnly;
  }

  public void setMaxReportAgeMillis(long maxReportAgeMillis) {
    this.maxReportAgeMillis = maxReportAgeMillis;
  }

  public void setMaxConcurrentReports(int maxConcurrentReports) {
    this.maxConcurrentReports = maxConcurrentReports;
  }

  public void setMinIntervalMillis(long minIntervalMillis) {
    this.minIntervalMillis = minIntervalMillis;
  }

  public void setWifiOnly(boolean wifiOnly) {
    this.wifiOnly = wifiOnly;
  }

  public void setJobTimeoutMillis(long jobTimeoutMillis) {
    this.jobTimeoutMillis = jobTimeoutMillis;
  }

  public void setLastSeenMillis(long lastSeenMillis) {
    this.lastSeenMillis = lastSeenMillis;
  }

  public void setRetryDelayMillis(long retryDelayMillis) {
    this.retryDelayMillis = retryDelayMillis;
  }

  public void setKeepAliveMillis(long keepAliveMillis) {
    this.keepAliveMillis = keepAliveMillis;
  }

  public void setExpiryMillis(long expiryMillis) {
    this.expiryMillis = expiryMillis;
  }

  public void setSensorWindowMillis(long sensorWindowMillis) {
    this.sensorWindowMillis = sensorWindowMillis;
  }

  public void setTimerIntervalMillis(long timerIntervalMillis) {
    // Also drives the job service's too-soon check and the timer job's period. At the default 15
    // minutes, the service rejects a start that comes less than 7.5 minutes after the previous
    // run.
    this.timerIntervalMillis = timerIntervalMillis;
  }

  // Getters
  public long getMinIntervalMillis() {
    return minIntervalMillis;
  }

  public long getTimerIntervalMillis() {
    return timerIntervalMillis;
  }

  public long getMaxReportAgeMillis() {
    return maxReportAgeMillis;
  }

  public long getLastSeenMillis() {
    return lastSeenMillis;
  }

  public void setTrigger(String triggerName, boolean enabled) {
    // A null name is ignored. Enabling a name that is already present, or disabling one that is
    // absent, leaves the set unchanged, because entries are unique string values.
    if (triggerName == null) {
      return;
    }
    if (enabled) {
      activeTriggers.add(triggerName);
    } else {
      activeTriggers.remove(triggerName);
    }
  }

  public boolean hasTrigger(String trigger) {
    // A null name returns false without touching the set. Otherwise the match is exact,
    // case-sensitive string equality against the stored names.
    return trigger != null && activeTriggers.contains(trigger);
  }

  public Set<String> getActiveTriggers() {
    // Returns a new HashSet, so changes made by the caller never reach this config.
    return new HashSet<>(activeTriggers);
  }

  public BGReportConfig duplicate() {
    // Copies every field into a new instance. The trigger set is a new set holding the same
    // strings, so toggling triggers on the copy leaves the source untouched.
    BGReportConfig config = new BGReportConfig();

    config.enabled = this.enabled;
    config.timerIntervalMillis = this.timerIntervalMillis;
    config.foregroundOnly = this.foregroundOnly;
    config.maxReportAgeMillis = this.maxReportAgeMillis;
    config.minIntervalMillis = this.minIntervalMillis;
    config.wifiOnly = this.wifiOnly;
    config.jobTimeoutMillis = this.jobTimeoutMillis;
    config.retryDelayMillis = this.retryDelayMillis;
    config.keepAliveMillis = this.keepAliveMillis;
    config.sampleThreshold = this.sampleThreshold;
    config.sensorWindowMillis = this.sensorWindowMillis;
    config.maxConcurrentReports = this.maxConcurrentReports;
    config.lastSeenMillis = this.lastSeenMillis;

    config.activeTriggers.addAll(this.activeTriggers);

    config.reportSource = this.reportSource;
    config.expiryMillis = this.expiryMillis;
    return config;
  }

  public Object copyAsObject() {
    // Same result as duplicate, typed as Object for callers that expect it.
    return (Object) duplicate();
  }

  @Override
  public boolean equals(Object o) {
    // Matches only the exact same runtime class. Primitives are compared with != and the float
    // with Float.compare, so 0.0f and -0.0f count as different and NaN equals NaN. The final check
    // on expiryMillis decides the result once all the others pass.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    BGReportConfig that = (BGReportConfig) o;

    if (isEnabled() != that.isEnabled()) {
      return false;
    }
    if (getTimerIntervalMillis() != that.getTimerIntervalMillis()) {
      return false;
    }
    if (isForegroundOnly() != that.isForegroundOnly()) {
      return false;
    }
    if (getMaxReportAgeMillis() != that.getMaxReportAgeMillis()) {
      return false;
    }
    if (getMinIntervalMillis() != that.getMinIntervalMillis()) {
      return false;
    }
    if (isWifiOnly() != that.isWifiOnly()) {
      return false;
    }
    if (getJobTimeoutMillis() != that.getJobTimeoutMillis()) {
      return false;
    }
    if (getRetryDelayMillis() != that.getRetryDelayMillis()) {
      return false;
    }
    if (getKeepAliveMillis() != that.getKeepAliveMillis()) {
      return false;
    }
    if (Float.compare(that.getSampleThreshold(), getSampleThreshold()) != 0) {
      return false;
    }
    if (getSensorWindowMillis() != that.getSensorWindowMillis()) {
      return false;
    }
    if (getMaxConcurrentReports() != that.getMaxConcurrentReports()) {
      return false;
    }
    if (getLastSeenMillis() != that.getLastSeenMillis()) {
      return false;
    }
    if (!activeTriggers.equals(that.activeTriggers)) {
      return false;
    }
    if (reportSource != null ? !reportSource.equals(that.reportSource) :
        that.reportSource != null) {
      return false;
    }
    if (getExpiryMillis() == that.getExpiryMillis()) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the same fields as equals with the usual multiply-by-31 pattern. Each long is
    // folded to an int by XORing its high and low halves; for example, 900,000 ms stays 900,000
    // because its high half is zero. Both zero sample thresholds hash to 0, which keeps hashing
    // consistent with equals.
    int result = (isEnabled() ? 1 : 0);
    result = 31 * result + (int) (getTimerIntervalMillis() ^ (getTimerIntervalMillis() >>> 32));
    result = 31 * result + (isForegroundOnly() ? 1 : 0);
    result = 31 * result + (int) (getMaxReportAgeMillis() ^ (getMaxReportAgeMillis() >>> 32));
    result = 31 * result + (int) (getMinIntervalMillis() ^ (getMinIntervalMillis() >>> 32));
    result = 31 * result + (isWifiOnly() ? 1 : 0);
    result = 31 * result + (int) (getJobTimeoutMillis() ^ (getJobTimeoutMillis() >>> 32));
    result = 31 * result + (int) (getRetryDelayMillis() ^ (getRetryDelayMillis() >>> 32));
    result = 31 * result + (int) (getKeepAliveMillis() ^ (getKeepAliveMillis() >>> 32));
    result = 31 *
        result + (getSampleThreshold() != +0.0f ? Float.floatToIntBits(getSampleThreshold()) : 0);
    result = 31 * result + (int) (getSensorWindowMillis() ^ (getSensorWindowMillis() >>> 32));
    result = 31 * result + getMaxConcurrentReports();
    result = 31 * result + (int) (getLastSeenMillis() ^ (getLastSeenMillis() >>> 32));
    result = 31 * result + activeTriggers.hashCode();
    result = 31 * result + (reportSource != null ? reportSource.hashCode() : 0);
    result = 31 * result + (int) (getExpiryMillis() ^ (getExpiryMillis() >>> 32));
    return result;
  }

  /**
   * Annotation interface constraining possible trigger names
   */
  @java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.SOURCE)
  @java.lang.annotation.Target({java.lang.annotation.ElementType.FIELD,
      java.lang.annotation.ElementType.METHOD,
      java.lang.annotation.ElementType.PARAMETER,
      java.lang.annotation.ElementType.LOCAL_VARIABLE})
  public @interface TriggerName {
    // These exact texts are what activeTriggers stores and compares, so a trigger passed in as any
    // other string is treated as a different trigger.
    public static final String motionTrigger = "motion";
    public static final String timerTrigger = "timer";
    public static final String locationTrigger = "location updated callback";
    public static final String foregroundTrigger = "appForeground";
    public static final String sdkTrigger = "speedtestSDK";
    public static final String pushTrigger = "pushNotification";
  }

  @Retention(RetentionPolicy.SOURCE)
  @Target({
      ElementType.FIELD,
      ElementType.METHOD,
      ElementType.PARAMETER,
      ElementType.LOCAL_VARIABLE
  })
  public @interface ReportFlag {
    public static final int flagOne = 0x01;
    public static final int flagTwo = 0x02;
    public static final int flagThree = 0x03;
    public static final int flagFour = 0x04;
  }
}
