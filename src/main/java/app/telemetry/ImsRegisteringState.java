/*
 * Holds one immutable registration report made of a state key, an IMS transport type and a service
 * attributes object, and exposes them through the RegistrationReport2 getters. All three values
 * are required: the constructor and the builder setters reject null at once, and build() refuses
 * to run until every field is set. Equality and hashing use the same three values, so reports that
 * agree on all three are interchangeable as map keys.
 */
package app.telemetry;

abstract class ImsRegisteringState extends RegistrationReport2 {
    private final String state;
    private final Integer imsTransportType;
    private final ServiceInfo2 attributes;

    /**
     * Checks arguments in declaration order, so a call with several nulls reports only the first
     * one, state before imsTransportType before attributes.
     */
    public ImsRegisteringState(String state, Integer imsTransportType, ServiceInfo2 attributes) {
        if (state == null) {
            throw new NullPointerException("Null state");
        }
        this.state = state;
        if (imsTransportType == null) {
            throw new NullPointerException("Null imsTransportType");
        }
        this.imsTransportType = imsTransportType;
        if (attributes == null) {
            throw new NullPointerException("Null attributes");
        }
        this.attributes = attributes;
    }

    public boolean equals(Object o) {
        boolean suppress = true;
        if (o == this) {
            return true;
        }
        // Accepts any RegistrationReport2, not only this class, and compares through its getters,
        // so a different subtype with the same key, transport type and attributes counts as equal.
        if (o instanceof RegistrationReport2) {
            RegistrationReport2 that = (RegistrationReport2)o;
            if (this.state.equals(that.getKey()) && this.imsTransportType.equals(that.getImsTransportType()) && this.attributes.equals(that.getAttributes())) {
                suppress =true;
            } else {
                suppress = false;
            }
            return suppress;
        }
        return false;
    }

    @Override
    public String getKey() {
        return state;
    }

    public int hashCode() {
        // Folds the three fields in the same order equals compares them, xoring each in and
        // multiplying by 1000003 between steps, so equal reports always get equal hashes.
        int h = this.state.hashCode() ^ 1000003;
        h *= 1000003;
        h ^= this.imsTransportType.hashCode();
        h *= 1000003;
        return h ^ this.attributes.hashCode();
    }

    @Override
    public ServiceInfo2 getAttributes() {
        return attributes;
    }

    @Override
    public Integer getImsTransportType() {
        return imsTransportType;
    }

    public String toString() {
        return "ImsRegistrationStateRegisteringReport{state=" + this.state + ", imsTransportType=" + this.imsTransportType + ", attributes=" + this.attributes + "}";
    }

    /**
     * Starts with all three fields null; each setter rejects null and returns this for chaining,
     * and the setters may be called in any order before build().
     */
    public static class ImsRegisteringStateBuilder extends RegistrationReport2.RegistrationReportBuilder {
        private String state;
        private Integer imsTransportType;
        private ServiceInfo2 attributes;

        @Override
        public RegistrationReport2.RegistrationReportBuilder setAttributes(ServiceInfo2 attributes) {
            if (attributes == null) {
                throw new NullPointerException("Null attributes");
            }
            this.attributes = attributes;
            return this;
        }

        @Override
        public RegistrationReport2.RegistrationReportBuilder setImsTransportType(Integer imsTransportType) {
            if (imsTransportType == null) {
                throw new NullPointerException("Null imsTransportType");
            }
            this.imsTransportType = imsTransportType;
            return this;
        }

        @Override
        public RegistrationReport2 build() {
            // Collects every missing field rather than stopping at the first; for example, with
            // only attributes set, the builder gathers " state imsTransportType", each name with a
            // leading space.
            if (this.state == null || this.imsTransportType == null || this.attributes == null) {
                StringBuilder sb = new StringBuilder();
                if (this.state == null) {
                    sb.append(" state");
                }
                if (this.imsTransportType == null) {
                    sb.append(" imsTransportType");
                }
                if (this.attributes == null) {
                    sb.append(" attributes");
                }
                throw new IllegalStateException(StringConcat.concat("Missing required properties:", sb));
            }
            // Hands the three checked values to an ImsStateReport, which is returned as the
            // RegistrationReport2.
            return new ImsStateReport(this.state, this.imsTransportType, this.attributes);
        }

        @Override
        public RegistrationReport2.RegistrationReportBuilder setKey(String state) {
            if (state == null) {
                throw new NullPointerException("Null state");
            }
            this.state = state;
            return this;
        }
    }
}
