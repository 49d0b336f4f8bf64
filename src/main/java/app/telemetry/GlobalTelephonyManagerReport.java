/*
 * Immutable SettingsReport holding a source class name plus fifteen settings values, each stored
 * in a field whose name differs from its public getter. The constructor rejects null for five
 * required values and stores the rest as given, nullable. Getters, equals and hashCode all read
 * these same fields, and equals compares against any SettingsReport through its getters. A nested
 * mutable builder gathers the same sixteen values through setters and, in build, creates a
 * GlobalTelephonyReportValue only once all five required values are present.
 */
package app.telemetry;

import java.util.List;

abstract class GlobalTelephonyManagerReport extends SettingsReport {
    /**
     * Required: returned by getName2, and the first value compared in equals and hashed in
     * hashCode.
     */
    private final String sourceClass;

    /**
     * Parameter order here must match the argument order used by the builder's build call.
     */
    public GlobalTelephonyManagerReport(String sourceClass, Integer sampleCount, Integer intervalSeconds, Integer timeoutMillis, Integer batchSize, Integer retryCount, Integer minFreeBytes, Integer maxFileSize, Integer priority, Boolean enabled, Boolean uploadOnWifi, Boolean collectLocale, Integer maxAgeDays, Boolean compressed, Boolean secure, List locales) {
        // Null-check messages name the stored field, not the parameter.
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        }
        this.sourceClass = sourceClass;
        // Optional values are stored with no null check, so each getter for them may return null.
        this.activeModemCount = sampleCount;
        this.cardIdForDefaultEuicc = intervalSeconds;
        if (timeoutMillis == null) {
            // A null timeoutMillis reports "Null dataActivity", the field it would fill, so a
            // search for the parameter name finds nothing in the message.
            throw new NullPointerException("Null dataActivity");
        }
        this.dataActivity = timeoutMillis;
        this.dataNetworkType = batchSize;
        if (retryCount == null) {
            // Required in the same way: a null retryCount is reported under the field name
            // dataState.
            throw new NullPointerException("Null dataState");
        }
        this.dataState = retryCount;
        this.preferredOpportunisticDataSubscription = minFreeBytes;
        this.simCount = maxFileSize;
        this.supportedModemCount = priority;
        this.dataCapable = enabled;
        this.dataEnabled = uploadOnWifi;
        this.hearingAidCompatibilitySupported = collectLocale;
        this.multiSimSupported = maxAgeDays;
        if (compressed == null) {
            // A null compressed flag is reported as "Null smsCapable".
            throw new NullPointerException("Null smsCapable");
        }
        this.smsCapable = compressed;
        this.voiceCapable = secure;
        if (locales == null) {
            throw new NullPointerException("Null instances");
        }
        // The list reference is kept as given, so later changes to the caller's list show up in
        // getLocales, equals and hashCode.
        this.instances = locales;
    }

    @Override
    public String getName2() {
        return this.sourceClass;
    }

    /**
     * Each getter returns the field filled from the constructor parameter of the same name, e.g.
     * getSampleCount returns activeModemCount and getMaxFileSize returns simCount.
     */
    @Override
    public Integer getSampleCount() {
        return this.activeModemCount;
    }

    @Override
    public Integer getIntervalSeconds() {
        return this.cardIdForDefaultEuicc;
    }

    @Override
    public Integer getTimeoutMillis() {
        // Never null, because the constructor rejects a null timeoutMillis.
        return this.dataActivity;
    }

    @Override
    public Boolean isEnabled() {
        return this.dataCapable;
    }

    @Override
    public Boolean isUploadOnWifi() {
        return this.dataEnabled;
    }

    @Override
    public Integer getBatchSize() {
        return this.dataNetworkType;
    }

    @Override
    public Integer getRetryCount() {
        return this.dataState;
    }

    @Override
    public Boolean isCollectLocale() {
        return this.hearingAidCompatibilitySupported;
    }

    @Override
    public List getLocales() {
        return this.instances;
    }

    @Override
    public Integer getMaxAgeDays() {
        // Returns an Integer even though the other yes/no style values here are Booleans.
        return this.multiSimSupported;
    }

    @Override
    public Integer getMinFreeBytes() {
        return this.preferredOpportunisticDataSubscription;
    }

    @Override
    public Integer getMaxFileSize() {
        return this.simCount;
    }

    @Override
    public Boolean isCompressed() {
        return this.smsCapable;
    }

    @Override
    public Integer getPriority() {
        return this.supportedModemCount;
    }

    @Override
    public Boolean isSecure() {
        return this.voiceCapable;
    }

    /**
     * Prints stored field names, so a report built with sampleCount 2 shows activeModemCount=2.
     */
    public String toString() {
        return "GlobalTelephonyManagerReport{sourceClass=" + this.sourceClass + ", activeModemCount=" + this.activeModemCount + ", cardIdForDefaultEuicc=" + this.cardIdForDefaultEuicc + ", dataActivity=" + this.dataActivity + ", dataNetworkType=" + this.dataNetworkType + ", dataState=" + this.dataState + ", preferredOpportunisticDataSubscription=" + this.preferredOpportunisticDataSubscription + ", simCount=" + this.simCount + ", supportedModemCount=" + this.supportedModemCount + ", dataCapable=" + this.dataCapable + ", dataEnabled=" + this.dataEnabled + ", hearingAidCompatibilitySupported=" + this.hearingAidCompatibilitySupported + ", multiSimSupported=" + this.multiSimSupported + ", smsCapable=" + this.smsCapable + ", voiceCapable=" + this.voiceCapable + ", instances=" + this.instances + "}";
    }

    /**
     * Matches any SettingsReport, not only this class, by comparing getter results, so another
     * implementation with the same sixteen values counts as equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SettingsReport) {
            SettingsReport that = (SettingsReport) o;
            // Required fields use plain equals since they are never null; optional ones use a
            // null-aware test, e.g. a null activeModemCount matches only a null getSampleCount.
            return this.sourceClass.equals(that.getName2()) && (this.activeModemCount == null ? that.getSampleCount() == null : this.activeModemCount.equals(that.getSampleCount())) && (this.cardIdForDefaultEuicc == null ? that.getIntervalSeconds() == null : this.cardIdForDefaultEuicc.equals(that.getIntervalSeconds())) && this.dataActivity.equals(that.getTimeoutMillis()) && (this.dataNetworkType == null ? that.getBatchSize() == null : this.dataNetworkType.equals(that.getBatchSize())) && this.dataState.equals(that.getRetryCount()) && (this.preferredOpportunisticDataSubscription == null ? that.getMinFreeBytes() == null : this.preferredOpportunisticDataSubscription.equals(that.getMinFreeBytes())) && (this.simCount == null ? that.getMaxFileSize() == null : this.simCount.equals(that.getMaxFileSize())) && (this.supportedModemCount == null ? that.getPriority() == null : this.supportedModemCount.equals(that.getPriority())) && (this.dataCapable == null ? that.isEnabled() == null : this.dataCapable.equals(that.isEnabled())) && (this.dataEnabled == null ? that.isUploadOnWifi() == null : this.dataEnabled.equals(that.isUploadOnWifi())) && (this.hearingAidCompatibilitySupported == null ? that.isCollectLocale() == null : this.hearingAidCompatibilitySupported.equals(that.isCollectLocale())) && (this.multiSimSupported == null ? that.getMaxAgeDays() == null : this.multiSimSupported.equals(that.getMaxAgeDays())) && this.smsCapable.equals(that.isCompressed()) && (this.voiceCapable == null ? that.isSecure() == null : this.voiceCapable.equals(that.isSecure())) && this.instances.equals(that.getLocales());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash starts from sourceClass XOR 1000003; each later field is folded in by multiplying
        // by 1000003 and XORing its hash, in the same order equals checks them.
        int h$ = this.sourceClass.hashCode() ^ 1000003;
        // Int overflow wraps silently: a sourceClass hash of 0 gives 1000003, and multiplying that
        // by 1000003 wraps to -721379959.
        int h$3 = h$ * 1000003;
        Integer num = this.activeModemCount;
        // Stays 0 unless voiceCapable is set, so a null there adds 0, the same as every other null
        // optional field.
        int hashCode = 0;
        int h$4 = (h$3 ^ (num == null ? 0 : num.hashCode())) * 1000003;
        Integer num2 = this.cardIdForDefaultEuicc;
        Integer num7 = this.dataNetworkType;
        // Folds four fields in one expression; dataActivity and dataState are hashed directly
        // because the constructor rejects null for both.
        int h$5 = ((((((h$4 ^ (num2 == null ? 0 : num2.hashCode())) * 1000003) ^ this.dataActivity.hashCode()) * 1000003) ^ (num7 == null ? 0 : num7.hashCode())) * 1000003) ^ this.dataState.hashCode();
        int i = h$5 * 1000003;
        Integer num3 = this.preferredOpportunisticDataSubscription;
        int h$6 = (i ^ (num3 == null ? 0 : num3.hashCode())) * 1000003;
        Integer num4 = this.simCount;
        int h$7 = (h$6 ^ (num4 == null ? 0 : num4.hashCode())) * 1000003;
        Integer num5 = this.supportedModemCount;
        int h$8 = (h$7 ^ (num5 == null ? 0 : num5.hashCode())) * 1000003;
        Boolean bool = this.dataCapable;
        int h$9 = (h$8 ^ (bool == null ? 0 : bool.hashCode())) * 1000003;
        Boolean bool2 = this.dataEnabled;
        int h$10 = (h$9 ^ (bool2 == null ? 0 : bool2.hashCode())) * 1000003;
        Boolean bool3 = this.hearingAidCompatibilitySupported;
        int h$11 = (h$10 ^ (bool3 == null ? 0 : bool3.hashCode())) * 1000003;
        Integer num6 = this.multiSimSupported;
        int h$12 = (h$11 ^ (num6 == null ? 0 : num6.hashCode())) * 1000003;
        // smsCapable is hashed without a null check for the same reason.
        int h$13 = this.smsCapable.hashCode();
        int i2 = (h$12 ^ h$13) * 1000003;
        Boolean bool4 = this.voiceCapable;
        if (bool4 != null) {
            hashCode = bool4.hashCode();
        }
        // The last field, instances, is XORed in with no trailing multiply.
        return ((i2 ^ hashCode) * 1000003) ^ this.instances.hashCode();
    }

    /**
     * The five fields checked in the constructor, together with sourceClass, are never null; every
     * other field may be.
     */
    private final Integer activeModemCount;
    private final Integer cardIdForDefaultEuicc;
    private final Integer dataActivity;
    private final Boolean dataCapable;
    private final Integer dataNetworkType;
    private final Boolean dataEnabled;
    private final Integer dataState;
    private final Boolean hearingAidCompatibilitySupported;
    private final List instances;
    private final Integer multiSimSupported;
    private final Integer preferredOpportunisticDataSubscription;
    private final Boolean smsCapable;
    private final Integer simCount;
    private final Integer supportedModemCount;
    private final Boolean voiceCapable;

    /**
     * Mutable and not shared: each setter stores one value and returns this for chaining, and
     * nothing is checked across values until build.
     */
    public static class GlobalTelephonyManagerReportBuilder extends SettingsReport.SettingsReportBuilder {
        /**
         * Field names mirror the report's stored fields, not the setter names that fill them.
         */
        private String sourceClass;
        private Integer activeModemCount;
        private Integer cardIdForDefaultEuicc;
        private Integer dataActivity;
        private Integer dataNetworkType;
        private Integer dataState;
        private Integer preferredOpportunisticDataSubscription;
        private Integer simCount;
        private Integer supportedModemCount;
        private Boolean dataCapable;
        private Boolean dataEnabled;
        private Boolean hearingAidCompatibilitySupported;
        private Integer multiSimSupported;
        private Boolean smsCapable;
        private Boolean voiceCapable;
        private List instances;

        public GlobalTelephonyManagerReportBuilder() {
        }

        @Override
        public SettingsReport build() {
            // Only when all five required values are present is a GlobalTelephonyReportValue built from
            // the collected values.
            if (this.sourceClass != null && this.dataActivity != null && this.dataState != null && this.smsCapable != null && this.instances != null) {
                // All sixteen arguments are passed by position and several neighbours share a
                // type, so swapping two Integer values would compile and go unnoticed.
                return new GlobalTelephonyReportValue(this.sourceClass, this.activeModemCount, this.cardIdForDefaultEuicc, this.dataActivity, this.dataNetworkType, this.dataState, this.preferredOpportunisticDataSubscription, this.simCount, this.supportedModemCount, this.dataCapable, this.dataEnabled, this.hearingAidCompatibilitySupported, this.multiSimSupported, this.smsCapable, this.voiceCapable, this.instances);
            }
            // Each absent required name is appended with a leading space; with only dataState and
            // instances unset the text is " dataState instances".
            StringBuilder missing = new StringBuilder();
            if (this.sourceClass == null) {
                missing.append(" sourceClass");
            }
            if (this.dataActivity == null) {
                missing.append(" dataActivity");
            }
            if (this.dataState == null) {
                missing.append(" dataState");
            }
            if (this.smsCapable == null) {
                missing.append(" smsCapable");
            }
            if (this.instances == null) {
                missing.append(" instances");
            }
            throw new IllegalStateException(StringConcat.concat("Missing required properties:", missing));
        }

        @Override
        public SettingsReport.SettingsReportBuilder setName(String sourceClass) {
            // Required setters throw at once on null, so build's missing check only catches
            // required setters that were never called.
            if (sourceClass == null) {
                throw new NullPointerException("Null sourceClass");
            }
            this.sourceClass = sourceClass;
            return this;
        }

        @Override
        public SettingsReport.SettingsReportBuilder setSampleCount(Integer sampleCount) {
            // Optional setters accept null, which clears an earlier value.
            this.activeModemCount = sampleCount;
            return this;
        }

        @Override
        public SettingsReport.SettingsReportBuilder setIntervalSeconds(Integer intervalSeconds) {
            this.cardIdForDefaultEuicc = intervalSeconds;
            return this;
        }

        @Override
        public SettingsReport.SettingsReportBuilder setTimeoutMillis(Integer timeoutMillis) {
            if (timeoutMillis == null) {
                // Like the constructor, this reports the field name dataActivity for a null
                // timeoutMillis.
                throw new NullPointerException("Null dataActivity");
            }
            this.dataActivity = timeoutMillis;
            return this;
        }

        @Override
        public SettingsReport.SettingsReportBuilder setBatchSize(Integer batchSize) {
            this.dataNetworkType = batchSize;
            return this;
        }

        @Override
        public SettingsReport.SettingsReportBuilder setRetryCount(Integer retryCount) {
            if (retryCount == null) {
                // A null retryCount is reported as "Null dataState".
                throw new NullPointerException("Null dataState");
            }
            this.dataState = retryCount;
            return this;
        }

        @Override
        public SettingsReport.SettingsReportBuilder setMinFreeBytes(Integer minFreeBytes) {
            this.preferredOpportunisticDataSubscription = minFreeBytes;
            return this;
        }

        @Override
        public SettingsReport.SettingsReportBuilder setMaxFileSize(Integer maxFileSize) {
            this.simCount = maxFileSize;
            return this;
        }

        @Override
        public SettingsReport.SettingsReportBuilder setPriority(Integer priority) {
            this.supportedModemCount = priority;
            return this;
        }

        @Override
        public SettingsReport.SettingsReportBuilder setEnabled(Boolean enabled) {
            this.dataCapable = enabled;
            return this;
        }

        @Override
        public SettingsReport.SettingsReportBuilder setUploadOnWifi(Boolean uploadOnWifi) {
            this.dataEnabled = uploadOnWifi;
            return this;
        }

        @Override
        public SettingsReport.SettingsReportBuilder setCollectLocale(Boolean collectLocale) {
            this.hearingAidCompatibilitySupported = collectLocale;
            return this;
        }

        @Override
        public SettingsReport.SettingsReportBuilder setMaxAgeDays(Integer maxAgeDays) {
            this.multiSimSupported = maxAgeDays;
            return this;
        }

        @Override
        public SettingsReport.SettingsReportBuilder setCompressed(Boolean compressed) {
            if (compressed == null) {
                // A null compressed flag is reported as "Null smsCapable".
                throw new NullPointerException("Null smsCapable");
            }
            this.smsCapable = compressed;
            return this;
        }

        @Override
        public SettingsReport.SettingsReportBuilder setSecure(Boolean secure) {
            this.voiceCapable = secure;
            return this;
        }

        @Override
        public SettingsReport.SettingsReportBuilder setLocales(List locales) {
            if (locales == null) {
                throw new NullPointerException("Null instances");
            }
            // Keeps the caller's list reference; the built report will share it.
            this.instances = locales;
            return this;
        }
    }
}
