/*
 * Holds one display-info telemetry record of three values, a required source class name and two
 * optional network type integers, and exposes them through the JsonReport accessors getName2,
 * getLowerBound and getUpperBound. Its Builder gathers the same values through the
 * JsonReport.Builder setters, and build() checks that the name was set before creating the
 * concrete report. Equality and hashing cover all three values.
 */
package app.telemetry;

abstract class DisplayInfoReport extends JsonReport {
    private final String sourceClass;
    private final Integer networkType;
    private final Integer overrideNetworkType;

    /**
     * A null sourceClass fails here, so later methods dereference it without a check; either
     * integer may be null.
     */
    public DisplayInfoReport(String sourceClass, Integer networkType, Integer overrideNetworkType) {
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        } else {
            this.sourceClass = sourceClass;
            this.networkType = networkType;
            this.overrideNetworkType = overrideNetworkType;
        }
    }

    @Override
    public String getName2() {
        return this.sourceClass;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            // Comparison goes through the JsonReport getters, so any implementation
            // holding the same three values compares equal, not only this class.
            if (o instanceof JsonReport) {
                JsonReport that = (JsonReport)o;
                // Each integer matches when both sides are null or equals() holds, so a null
                // networkType equals a null getLowerBound().
                if (this.sourceClass.equals(that.getName2()) && (this.networkType == null ? that.getLowerBound() == null : this.networkType.equals(that.getLowerBound())) && (this.overrideNetworkType == null ? that.getUpperBound() == null : this.overrideNetworkType.equals(that.getUpperBound()))) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Uses the fields in the order equals checks them: multiply by 1000003, then XOR, with 0
        // for a null integer. With both integers null the result is ((1000003 ^
        // sourceClass.hashCode()) * 1000003) * 1000003, wrapping on int overflow.
        int h = 1;
        h *= 1000003;
        h ^= this.sourceClass.hashCode();
        h *= 1000003;
        h ^= this.networkType == null ? 0 : this.networkType.hashCode();
        h *= 1000003;
        h ^= this.overrideNetworkType == null ? 0 : this.overrideNetworkType.hashCode();
        return h;
    }

    @Override
    public Integer getLowerBound() {
        return this.networkType;
    }

    @Override
    public Integer getUpperBound() {
        return this.overrideNetworkType;
    }

    @Override
    public String toString() {
        return "TelephonyDisplayInfoReport{sourceClass=" + this.sourceClass + ", networkType=" + this.networkType + ", overrideNetworkType=" + this.overrideNetworkType + "}";
    }

    static public class Builder extends JsonReport.Builder {
        private String sourceClass;
        private Integer networkType;
        private Integer overrideNetworkType;

        @Override
        public JsonReport.Builder setName(String name) {
            if (name == null) {
                throw new NullPointerException("Null sourceClass");
            } else {
                this.sourceClass = name;
                return this;
            }
        }

        @Override
        public JsonReport.Builder setLowerBound(Integer lowerBound) {
            this.networkType = lowerBound;
            return this;
        }

        @Override
        public JsonReport.Builder setUpperBound(Integer upperBound) {
            this.overrideNetworkType = upperBound;
            return this;
        }

        @Override
        public JsonReport build() {
            // Gathers the names of unset required properties, each with a leading space to follow
            // the colon; only sourceClass is required.
            String missing = "";
            if (this.sourceClass == null) {
                missing = missing + " sourceClass";
            }

            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            } else {
                return new AutoValue_TelephonyDisplayInfo(this.sourceClass, this.networkType, this.overrideNetworkType);
            }
        }
    }
}
