/*
 * Immutable value for a registered IMS state, holding a non-null state string, a non-null
 * transport type and a non-null ServiceInfo2 of attributes. The constructor and every Builder
 * setter reject null with a NullPointerException naming the field. build() gathers all unset
 * fields into one IllegalStateException before creating an ImsRegistrationStateRegistered.
 */
package app.telemetry;

abstract class ImsRegisteredState extends ImsRegistrationState {

    private final String state;
    private final Integer imsTransportType;
    private final ServiceInfo2 attributes;

    /**
     * Checks run in parameter order, so when both key and info are null the error is "Null state".
     * The key parameter is stored in the state field.
     */
    public ImsRegisteredState(String key, Integer imsTransportType, ServiceInfo2 info) {
        if (key == null) {
            throw new NullPointerException("Null state");
        } else {
            this.state = key;
            if (imsTransportType == null) {
                throw new NullPointerException("Null imsTransportType");
            } else {
                this.imsTransportType = imsTransportType;
                if (info == null) {
                    throw new NullPointerException("Null attributes");
                } else {
                    this.attributes = info;
                }
            }
        }
    }

    public String getKey() {
        return this.state;
    }

    public Integer getImsTransportType() {
        return this.imsTransportType;
    }

    public ServiceInfo2 getInfo() {
        return this.attributes;
    }

    public String toString() {
        return "ImsRegistrationStateRegisteredReport{state=" + this.state + ", imsTransportType=" + this.imsTransportType + ", attributes=" + this.attributes + "}";
    }

    /**
     * Accepts any ImsRegistrationState, not only this class, and compares all three values through
     * its getters, so another implementation holding equal values counts as equal.
     */
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof ImsRegistrationState) {
                ImsRegistrationState other = (ImsRegistrationState)o;
                if (this.state.equals(other.getKey()) && this.imsTransportType.equals(other.getImsTransportType()) && this.attributes.equals(other.getInfo())) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * Folds three hashes a, b and c with the multiplier 1000003 as ((a ^ 1000003) * 1000003 ^ b) *
     * 1000003 ^ c, letting int overflow wrap.
     */
    public int hashCode() {
        return ((this.state.hashCode() ^ 1000003) * 1000003 ^ this.imsTransportType.hashCode()) * 1000003 ^ this.attributes.hashCode();
    }

    /**
     * Fields stay null until their setter runs, because every setter rejects null; build() relies
     * on this to detect what is missing.
     */
    public static class Builder extends ImsRegistrationState.ImsRegistrationStateBuilder {
        private String state;
        private Integer imsTransportType;
        private ServiceInfo2 attributes;

        public Builder() {
        }

        public ImsRegistrationState.ImsRegistrationStateBuilder setKey(String state) {
            if (state == null) {
                throw new NullPointerException("Null state");
            } else {
                this.state = state;
                return this;
            }
        }

        public ImsRegistrationState.ImsRegistrationStateBuilder setImsTransportType(Integer imsTransportType) {
            if (imsTransportType == null) {
                throw new NullPointerException("Null imsTransportType");
            } else {
                this.imsTransportType = imsTransportType;
                return this;
            }
        }

        public ImsRegistrationState.ImsRegistrationStateBuilder setInfo(ServiceInfo2 attributes) {
            if (attributes == null) {
                throw new NullPointerException("Null attributes");
            } else {
                this.attributes = attributes;
                return this;
            }
        }

        /**
         * Each unset field adds its name with a leading space. A builder with only the key set
         * fails listing imsTransportType and then attributes.
         */
        public ImsRegistrationState build() {
            StringBuilder missing = new StringBuilder();
            if (this.state == null) {
                missing.append(" state");
            }

            if (this.imsTransportType == null) {
                missing.append(" imsTransportType");
            }

            if (this.attributes == null) {
                missing.append(" attributes");
            }

            if (missing.length() > 0) {
                throw new IllegalStateException(StringConcat.concat("Missing required properties:", missing));
            } else {
                return new ImsRegistrationStateRegistered(this.state, this.imsTransportType, this.attributes);
            }
        }
    }
}
