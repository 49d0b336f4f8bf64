/*
 * Declares an abstract settings model made of nullable Boolean and Integer values and a locale
 * list, together with an abstract builder that sets the same values. Its two static factories
 * return implementations defined elsewhere. createTypeAdapter gives Gson a
 * GlobalTelephonyReportValue adapter, and builder() gives a GlobalTelephonyManagerReportBuilder.
 * The builder inherits its name setter from Nameable.NameBuilder.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

public abstract class SettingsReport extends ModelBase implements Nameable {

  public static TypeAdapter createTypeAdapter(Gson gson) {
    // The adapter is returned as a raw TypeAdapter, so callers get no compile-time type for what
    // it reads.
    return new GlobalTelephonyReportValue.GlobalTelephonyReportTypeAdapter(gson);
  }

  /**
   * This and the other getters return boxed types, so callers must check for null before unboxing.
   */
  public abstract Boolean isEnabled();

  public abstract Integer getSampleCount();

  /**
   * The list is raw, so its element type is not checked at compile time.
   */
  public abstract List getLocales();

  public abstract Integer getIntervalSeconds();

  public abstract Integer getTimeoutMillis();

  public abstract Boolean isUploadOnWifi();

  public abstract Integer getBatchSize();

  public abstract Integer getRetryCount();

  public abstract Boolean isCollectLocale();

  public abstract Integer getMaxAgeDays();

  public abstract Integer getMinFreeBytes();

  public abstract Integer getMaxFileSize();

  public abstract Boolean isCompressed();

  public abstract Integer getPriority();

  public static SettingsReportBuilder builder() {
    // Each call creates a new builder, so builders are not shared between callers.
    return new GlobalTelephonyManagerReport.GlobalTelephonyManagerReportBuilder();
  }

  public abstract Boolean isSecure();

  /**
   * Each setter returns the builder for chaining, and build() produces the finished
   * SettingsReport.
   */
  public abstract static class SettingsReportBuilder extends Nameable.NameBuilder {
    public abstract SettingsReportBuilder setEnabled(Boolean enabled);

    public abstract SettingsReportBuilder setLocales(List locales);

    public abstract SettingsReportBuilder setSampleCount(Integer sampleCount);

    public abstract SettingsReport build();

    public abstract SettingsReportBuilder setUploadOnWifi(Boolean uploadOnWifi);

    public abstract SettingsReportBuilder setTimeoutMillis(Integer timeoutMillis);

    public abstract SettingsReportBuilder setCollectLocale(Boolean collectLocale);

    public abstract SettingsReportBuilder setIntervalSeconds(Integer intervalSeconds);

    public abstract SettingsReportBuilder setCompressed(Boolean compressed);

    public abstract SettingsReportBuilder setBatchSize(Integer batchSize);

    public abstract SettingsReportBuilder setSecure(Boolean secure);

    public abstract SettingsReportBuilder setRetryCount(Integer retryCount);

    public abstract SettingsReportBuilder setMaxAgeDays(Integer maxAgeDays);

    public abstract SettingsReportBuilder setMinFreeBytes(Integer minFreeBytes);

    public abstract SettingsReportBuilder setMaxFileSize(Integer maxFileSize);

    public abstract SettingsReportBuilder setPriority(Integer priority);
  }
}
