/*
 * Holds an immutable pair: a required source name and a nullable Boolean for the UCE setting. Its
 * builder checks the name before creating an RcsUceReportType. equals accepts any BooleanReport
 * and compares it through its getters.
 */
package app.telemetry;

abstract class RcsUceAdapterReport extends BooleanReport {

    /**
     * sourceClass must be non-null or a NullPointerException is thrown, while uceSettingEnabled
     * may be true, false or null.
     */
    public RcsUceAdapterReport(
            String sourceClass, Boolean uceSettingEnabled) {
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        }
        this.sourceClass = sourceClass;
        this.uceSettingEnabled = uceSettingEnabled;
    }

    private final String sourceClass;
    private final Boolean uceSettingEnabled;

    @Override
    public String getName2() {
        return sourceClass;
    }
    @Override
    public Boolean getBoolean() {
        return uceSettingEnabled;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Null or non-BooleanReport arguments fall through to false, and a null Boolean matches
        // only another null.
        if (o instanceof BooleanReport) {
            BooleanReport that = (BooleanReport) o;
            return (this.sourceClass.equals(that.getName2()))
                    && (this.uceSettingEnabled == null ? that.getBoolean() == null : this.uceSettingEnabled.equals(that.getBoolean()));
        }
        return false;
    }

    /**
     * Starts at 1, then multiplies by 1000003 and XORs in each field. A null Boolean adds 0, while
     * Boolean.TRUE adds 1231 and Boolean.FALSE adds 1237.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= sourceClass.hashCode();
        h$ *= 1000003;
        h$ ^= (uceSettingEnabled == null) ? 0 : uceSettingEnabled.hashCode();
        return h$;
    }

    /**
     * The label isUceSettingEnabled differs from the field name uceSettingEnabled.
     */
    @Override
    public String toString() {
        return "RcsUceAdapterReport{"
                + "sourceClass=" + sourceClass + ", "
                + "isUceSettingEnabled=" + uceSettingEnabled
                + "}";
    }

    /**
     * setName rejects null at once, and build rejects a builder whose name was never set, while
     * the Boolean may stay null.
     */
    public static class RcsUceAdapterReportBuilder extends BooleanReport.Builder {
        private String sourceClass;
        private Boolean uceSettingEnabled;

        @Override
        public BooleanReport.Builder setName(String x) {
            if (x == null) {
                throw new NullPointerException("Null sourceClass");
            }
            this.sourceClass = x;
            return this;
        }
        @Override
        public BooleanReport.Builder setBoolean(Boolean x) {
            this.uceSettingEnabled = x;
            return this;
        }
        @Override
        public BooleanReport build() {
            if (sourceClass == null) {
                throw new IllegalStateException("Missing required properties: sourceClass");
            }
            return new RcsUceReportType(
                    sourceClass,
                    uceSettingEnabled);
        }
    }

}
