/*
 * Holds a closed subscriber group report: a required source class string, an int identity, a
 * boolean indicator and a required home NodeB name, all fixed at construction. The nested Builder
 * collects the same four values in nullable fields. Once all four are set, it creates a
 * ClosedSubscriberGroupInfoReport2 from them; otherwise it fails and names what is missing.
 * Equality, hashing and toString are all based on the four values.
 */
package app.telemetry;

abstract class ClosedSubscriberGroupInfoReport extends CsgInfoReport {
    private final String sourceClass;
    private final int csgIdentity;
    private final boolean csgIndicator;
    private final String homeNodebName;

    /**
     * Both strings are checked eagerly, so a null source class or home NodeB name throws
     * NullPointerException before an instance exists; the int and boolean need no check.
     */
    public ClosedSubscriberGroupInfoReport(String sourceClass, int csgIdentity, boolean csgIndicator, String homeNodebName) {
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        }
        this.sourceClass = sourceClass;
        this.csgIdentity = csgIdentity;
        this.csgIndicator = csgIndicator;
        if (homeNodebName == null) {
            throw new NullPointerException("Null homeNodebName");
        }
        this.homeNodebName = homeNodebName;
    }

    @Override
    public String getName2() {
        return this.sourceClass;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any CsgInfoReport is accepted and compared through its getters, so an instance of
        // another subclass with the same four values counts as equal.
        if (obj instanceof CsgInfoReport) {
            CsgInfoReport that = (CsgInfoReport) obj;
            if (this.sourceClass.equals(that.getName2()) && this.csgIdentity == that.getCsgIdentity() && this.csgIndicator == that.getCsgIndicator() && this.homeNodebName.equals(that.getHomeNodebName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the fields in declaration order with the multiplier 1000003 and maps the indicator
        // to 1231 or 1237 as Boolean.hashCode does, so two reports equal under equals hash alike
        // here.
        return ((((((this.sourceClass.hashCode() ^ 1000003) * 1000003) ^ this.csgIdentity) * 1000003) ^ (this.csgIndicator ? 1231 : 1237)) * 1000003) ^ this.homeNodebName.hashCode();
    }

    @Override
    public int getCsgIdentity() {
        return this.csgIdentity;
    }

    @Override
    public boolean getCsgIndicator() {
        return this.csgIndicator;
    }

    @Override
    public String getHomeNodebName() {
        return this.homeNodebName;
    }

    @Override
    public String toString() {
        return StringConcat.appendPair(new StringBuilder("ClosedSubscriberGroupInfoReport{sourceClass=").append(this.sourceClass).append(", csgIdentity=")
                .append(this.csgIdentity).append(", csgIndicator=").append(this.csgIndicator).append(", homeNodebName="), this.homeNodebName, "}");
    }

    public static class Builder extends CsgInfoReport.Builder {
        private String sourceClass;
        /**
         * Boxed so that null means the setter was never called, which build relies on to detect
         * unset values; setting 0 or false still counts as set.
         */
        private Integer csgIdentity;
        private Boolean csgIndicator;
        private String homeNodebName;

        @Override
        public CsgInfoReport.Builder setName(String sourceClass) {
            if (sourceClass == null) {
                throw new NullPointerException("Null sourceClass");
            }
            this.sourceClass = sourceClass;
            return this;
        }

        @Override
        public CsgInfoReport.Builder setCsgIdentity(int csgIdentity) {
            this.csgIdentity = csgIdentity;
            return this;
        }

        @Override
        public CsgInfoReport.Builder setCsgIndicator(boolean csgIndicator) {
            this.csgIndicator = csgIndicator;
            return this;
        }

        @Override
        public CsgInfoReport.Builder setHomeNodebName(String homeNodebName) {
            if (homeNodebName == null) {
                throw new NullPointerException("Null homeNodebName");
            }
            this.homeNodebName = homeNodebName;
            return this;
        }

        /**
         * Checks every field and appends the name of each unset one with a leading space. Calling
         * build after only setName collects " csgIdentity csgIndicator homeNodebName" and throws
         * IllegalStateException with the "Missing required properties:" prefix.
         */
        @Override
        public CsgInfoReport build() {
            StringBuilder missing = new StringBuilder();
            if (this.sourceClass == null) {
                missing.append(" sourceClass");
            }
            if (this.csgIdentity == null) {
                missing.append(" csgIdentity");
            }
            if (this.csgIndicator == null) {
                missing.append(" csgIndicator");
            }
            if (this.homeNodebName == null) {
                missing.append(" homeNodebName");
            }
            if (missing.length() == 0) {
                return new ClosedSubscriberGroupInfoReport2(this.sourceClass, this.csgIdentity, this.csgIndicator, this.homeNodebName);
            }
            throw new IllegalStateException(StringConcat.concat("Missing required properties:", missing));
        }
    }
}
