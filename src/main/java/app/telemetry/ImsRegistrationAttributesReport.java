/*
 * Immutable value holding a source class name, attribute flags, a transport type, a set of feature
 * tags and optional SIP details. It exposes them through the generic ServiceInfo2 getters. The
 * constructor and the builder reject null for the first four values, while the SIP details may be
 * null. equals, hashCode and toString cover all five fields. The nested Builder collects the
 * values and creates an ImsRegistrationAttributes2 once all required ones are set.
 */
package app.telemetry;

import java.util.Set;

abstract class ImsRegistrationAttributesReport extends ServiceInfo2 {
    private final String sourceClass;
    private final Integer attributeFlags;
    private final Integer transportType;
    private final Set featureTags;
    private final RegistrationReport sipDetails;

    public ImsRegistrationAttributesReport(String str, Integer num, Integer num2, Set set, RegistrationReport registrationReport) {
        // Null checks run in parameter order, so the first null argument decides the message.
        if (str == null) {
            throw new NullPointerException("Null sourceClass");
        }
        this.sourceClass = str;
        if (num == null) {
            throw new NullPointerException("Null attributeFlags");
        }
        this.attributeFlags = num;
        if (num2 == null) {
            throw new NullPointerException("Null transportType");
        }
        this.transportType = num2;
        if (set == null) {
            throw new NullPointerException("Null featureTags");
        }
        this.featureTags = set;
        // The only field allowed to be null.
        this.sipDetails = registrationReport;
    }

    @Override
    public String getName2() {
        return this.sourceClass;
    }

    /**
     * The generic getters map onto this class's fields: getLimit gives the attribute flags,
     * getCount the transport type, getItems the feature tags and getSource the SIP details.
     */
    @Override
    public Integer getLimit() {
        return this.attributeFlags;
    }

    @Override
    public Integer getCount() {
        return this.transportType;
    }

    @Override
    public Set getItems() {
        return this.featureTags;
    }

    @Override
    public RegistrationReport getSource() {
        return this.sipDetails;
    }

    public String toString() {
        return "ImsRegistrationAttributesReport{sourceClass=" + this.sourceClass + ", attributeFlags=" + this.attributeFlags + ", transportType=" + this.transportType + ", featureTags=" + this.featureTags + ", sipDetails=" + this.sipDetails + "}";
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any ServiceInfo2 and compares through its getters, so equality does not depend
        // on the concrete class. hashCode must keep mixing the same five values.
        if (obj instanceof ServiceInfo2) {
            ServiceInfo2 imsAttributes = (ServiceInfo2) obj;
            if (this.sourceClass.equals(imsAttributes.getName2()) && this.attributeFlags.equals(imsAttributes.getLimit()) && this.transportType.equals(imsAttributes.getCount()) && this.featureTags.equals(imsAttributes.getItems())) {
                // The four required fields must all be equal before the SIP details are compared.
                RegistrationReport registrationReport = this.sipDetails;
                // Null SIP details match only a null on the other side; otherwise the details' own
                // equals decides.
                if (registrationReport == null) {
                    if (imsAttributes.getSource() == null) {
                        return true;
                    }
                } else if (registrationReport.equals(imsAttributes.getSource())) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        // Starts from the source class hash, then XORs in each field and multiplies by 1000003, in
        // a fixed order. Reordering the fields would change every hash value.
        int hashCode = (((((((this.sourceClass.hashCode() ^ 1000003) * 1000003) ^ this.attributeFlags.hashCode()) * 1000003) ^ this.transportType.hashCode()) * 1000003) ^ this.featureTags.hashCode()) * 1000003;
        RegistrationReport registrationReport = this.sipDetails;
        // Null SIP details contribute 0.
        return hashCode ^ (registrationReport == null ? 0 : registrationReport.hashCode());
    }

    /**
     * The four required setters throw NullPointerException at once on null. setSource accepts
     * null.
     */
    public static class Builder extends ServiceInfo2.Builder {
        private String sourceClass;
        private Integer attributeFlags;
        private Integer transportType;
        private Set featureTags;
        private RegistrationReport sipDetails;

        @Override
        public ServiceInfo2.Builder setSource(RegistrationReport registrationReport) {
            this.sipDetails = registrationReport;
            return this;
        }

        @Override
        public ServiceInfo2.Builder setName(String str) {
            if (str == null) {
                throw new NullPointerException("Null sourceClass");
            }
            this.sourceClass = str;
            return this;
        }

        @Override
        public ServiceInfo2.Builder setLimit(Integer num) {
            if (num == null) {
                throw new NullPointerException("Null attributeFlags");
            }
            this.attributeFlags = num;
            return this;
        }

        @Override
        public ServiceInfo2.Builder setCount(Integer num) {
            if (num == null) {
                throw new NullPointerException("Null transportType");
            }
            this.transportType = num;
            return this;
        }

        @Override
        public ServiceInfo2.Builder setItems(Set set) {
            if (set == null) {
                throw new NullPointerException("Null featureTags");
            }
            this.featureTags = set;
            return this;
        }

        @Override
        public ServiceInfo2 build() {
            // The nested checks mirror the constructor's required fields. The SIP details are
            // passed through even when never set.
            String str = this.sourceClass;
            if (str != null) {
                Integer num = this.attributeFlags;
                if (num != null) {
                    Integer num2 = this.transportType;
                    if (num2 != null) {
                        Set set = this.featureTags;
                        if (set != null) {
                            return new ImsRegistrationAttributes2(str, num, num2, set, this.sipDetails);
                        }
                    }
                }
            }
            // The message names every missing field. For example, with only the name set it lists
            // " attributeFlags transportType featureTags".
            StringBuilder sb = new StringBuilder();
            if (this.sourceClass == null) {
                sb.append(" sourceClass");
            }
            if (this.attributeFlags == null) {
                sb.append(" attributeFlags");
            }
            if (this.transportType == null) {
                sb.append(" transportType");
            }
            if (this.featureTags == null) {
                sb.append(" featureTags");
            }
            throw new IllegalStateException(StringConcat.concat("Missing required properties:", sb));
        }
    }
}
