/*
 * Immutable value holding one network-registration snapshot: a required source class name and
 * label plus fourteen nullable fields, exposed through the CellStatusSnapshot getters. The nested
 * builder collects the same values through matching setters and hands them to the
 * NetworkRegistrationInfoValue constructor once both required values are present. equals, hashCode
 * and toString read every field, and equals reads the other side through its getters. The getters,
 * the builder setters and equality therefore share one field-to-getter mapping, and changing one
 * means changing the others. All fields are final, so nothing is reassigned after construction.
 */
package app.telemetry;

import java.util.ArrayList;

/**
 * Field names and getter names differ: each getter returns the field named in its body, for
 * example getBandwidth returns domain and getCountryIso returns label, and equals pairs fields
 * with getters the same way.
 */
abstract class CellRegistrationInfo extends CellStatusSnapshot {
    /**
     * Required: the constructor and the builder reject null, so equals and hashCode call methods
     * on it without a null check.
     */
    private final String sourceClass;
    /**
     * The fields from here down to cellIdentity may stay null; null counts as a value, matches
     * only another null in equals and hashes to 0.
     */
    private final Integer domain;
    private final Integer transportType;
    private final Integer registrationState;
    private final Integer roamingType;
    private final Integer accessNetworkTechnology;
    private final Integer rejectCause;
    private final Integer nrState;
    private final Boolean emergencyOnly;
    /**
     * Stored as passed with no copy, so later changes to the caller's list show up in getCells,
     * equals and hashCode.
     */
    private final ArrayList availableServices;
    private final String registeredPlmn;
    private final Boolean registered;
    private final Boolean roaming;
    private final Boolean searching;
    private final CellIdentitySnapshot cellIdentity;
    /**
     * Required like sourceClass; reported as string in toString and in the builder's
     * missing-property message.
     */
    private final String label;

    /**
     * The fourteen parameters between the two required strings are stored without validation, null
     * included.
     */
    public CellRegistrationInfo(
            String sourceClass,
            Integer domain,
            Integer transportType,
            Integer registrationState,
            Integer roamingType,
            Integer accessNetworkTechnology,
            Integer rejectCause,
            Integer nrState,
            Boolean emergencyOnly,
            ArrayList availableServices,
            String registeredPlmn,
            Boolean registered,
            Boolean roaming,
            Boolean searching,
            CellIdentitySnapshot cellIdentity,
            String label) {
        // sourceClass is checked first, so when both required values are null the message is Null
        // sourceClass.
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        } else {
            this.sourceClass = sourceClass;
            this.domain = domain;
            this.transportType = transportType;
            this.registrationState = registrationState;
            this.roamingType = roamingType;
            this.accessNetworkTechnology = accessNetworkTechnology;
            this.rejectCause = rejectCause;
            this.nrState = nrState;
            this.emergencyOnly = emergencyOnly;
            this.availableServices = availableServices;
            this.registeredPlmn = registeredPlmn;
            this.registered = registered;
            this.roaming = roaming;
            this.searching = searching;
            this.cellIdentity = cellIdentity;
            // Checked after the other fields are assigned, but a null still aborts construction,
            // so the object is never returned.
            if (label == null) {
                throw new NullPointerException("Null string");
            } else {
                this.label = label;
            }
        }
    }

    @Override
    public String getName2() {
        return this.sourceClass;
    }

    /**
     * Uses the NetworkRegistrationInfoReport prefix. registered, roaming and searching print as
     * isRegistered, isRoaming and isSearching, label prints as string, and null fields print as
     * null.
     */
    @Override
    public String toString() {
        return "NetworkRegistrationInfoReport{sourceClass="
                + this.sourceClass
                + ", domain="
                + this.domain
                + ", transportType="
                + this.transportType
                + ", registrationState="
                + this.registrationState
                + ", roamingType="
                + this.roamingType
                + ", accessNetworkTechnology="
                + this.accessNetworkTechnology
                + ", rejectCause="
                + this.rejectCause
                + ", nrState="
                + this.nrState
                + ", emergencyOnly="
                + this.emergencyOnly
                + ", availableServices="
                + this.availableServices
                + ", registeredPlmn="
                + this.registeredPlmn
                + ", isRegistered="
                + this.registered
                + ", isRoaming="
                + this.roaming
                + ", isSearching="
                + this.searching
                + ", cellIdentity="
                + this.cellIdentity
                + ", string="
                + this.label
                + "}";
    }

    /**
     * Accepts any CellStatusSnapshot, not only this class, and compares field by field through the
     * other object's getters in declaration order; the first mismatch decides.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            boolean r;
            // Every break out of this labelled block lands on the false return after it, while a
            // non-snapshot or a different sourceClass falls through to the false return inside.
            mismatch:
            {
                if (other instanceof CellStatusSnapshot) {
                    CellStatusSnapshot o = (CellStatusSnapshot) other;
                    // sourceClass is non-null by the constructor's check, so no null guard is
                    // needed; a null getName2 from the other side just gives false.
                    if (this.sourceClass.equals(o.getName2())) {
                        // Each nullable field follows one pattern: null matches only null,
                        // otherwise Integer.equals compares values. So domain 3 matches
                        // getBandwidth 3 but not null or 4.
                        Integer intField = this.domain;
                        if (intField == null) {
                            if (o.getBandwidth() != null) {
                                break mismatch;
                            }
                        } else if (!intField.equals(o.getBandwidth())) {
                            break mismatch;
                        }

                        intField = this.transportType;
                        if (intField == null) {
                            if (o.getSimSlot() != null) {
                                break mismatch;
                            }
                        } else if (!intField.equals(o.getSimSlot())) {
                            break mismatch;
                        }

                        intField = this.registrationState;
                        if (intField == null) {
                            if (o.getMcc() != null) {
                                break mismatch;
                            }
                        } else if (!intField.equals(o.getMcc())) {
                            break mismatch;
                        }

                        intField = this.roamingType;
                        if (intField == null) {
                            if (o.getChannel() != null) {
                                break mismatch;
                            }
                        } else if (!intField.equals(o.getChannel())) {
                            break mismatch;
                        }

                        intField = this.accessNetworkTechnology;
                        if (intField == null) {
                            if (o.getLevel() != null) {
                                break mismatch;
                            }
                        } else if (!intField.equals(o.getLevel())) {
                            break mismatch;
                        }

                        intField = this.rejectCause;
                        if (intField == null) {
                            if (o.getMnc() != null) {
                                break mismatch;
                            }
                        } else if (!intField.equals(o.getMnc())) {
                            break mismatch;
                        }

                        intField = this.nrState;
                        if (intField == null) {
                            if (o.getNetworkType() != null) {
                                break mismatch;
                            }
                        } else if (!intField.equals(o.getNetworkType())) {
                            break mismatch;
                        }

                        // Boolean fields use the same pattern; emergencyOnly is compared with
                        // isRoaming because that getter returns it.
                        Boolean boolField = this.emergencyOnly;
                        if (boolField == null) {
                            if (o.isRoaming() != null) {
                                break mismatch;
                            }
                        } else if (!boolField.equals(o.isRoaming())) {
                            break mismatch;
                        }

                        // List equality compares elements in order, so [1, 2] and [2, 1] differ,
                        // and an empty list never equals null.
                        ArrayList listField = this.availableServices;
                        if (listField == null) {
                            if (o.getCells() != null) {
                                break mismatch;
                            }
                        } else if (!listField.equals(o.getCells())) {
                            break mismatch;
                        }

                        String stringField = this.registeredPlmn;
                        if (stringField == null) {
                            if (o.getOperatorName() != null) {
                                break mismatch;
                            }
                        } else if (!stringField.equals(o.getOperatorName())) {
                            break mismatch;
                        }

                        // registered pairs with isActive, roaming with isDataEnabled and, further
                        // on, searching with isRegistered, mirroring the getters below.
                        boolField = this.registered;
                        if (boolField == null) {
                            if (o.isActive() != null) {
                                break mismatch;
                            }
                        } else if (!boolField.equals(o.isActive())) {
                            break mismatch;
                        }

                        boolField = this.roaming;
                        if (boolField == null) {
                            if (o.isDataEnabled() != null) {
                                break mismatch;
                            }
                        } else if (!boolField.equals(o.isDataEnabled())) {
                            break mismatch;
                        }

                        Boolean searchingField = this.searching;
                        if (searchingField == null) {
                            if (o.isRegistered() != null) {
                                break mismatch;
                            }
                        } else if (!searchingField.equals(o.isRegistered())) {
                            break mismatch;
                        }

                        // Delegates to CellIdentitySnapshot.equals, so identity matching is
                        // whatever that class defines.
                        CellIdentitySnapshot identityField = this.cellIdentity;
                        if (identityField == null) {
                            if (o.getIdentity() != null) {
                                break mismatch;
                            }
                        } else if (!identityField.equals(o.getIdentity())) {
                            break mismatch;
                        }

                        // label is required, so it is compared last without a null guard; only
                        // this check can return true.
                        if (this.label.equals(
                            o.getCountryIso())) {
                            r = true;
                            return r;
                        } else {
                            break mismatch;
                        }
                    }
                }

                r = false;
                return r;
            }

            r = false;
            return r;
        }
    }

    @Override
    public Boolean isActive() {
        return this.registered;
    }

    @Override
    public Boolean isDataEnabled() {
        return this.roaming;
    }

    @Override
    public Boolean isRegistered() {
        return this.searching;
    }

    /**
     * Returns emergencyOnly, which the builder fills through setRoaming.
     */
    @Override
    public Boolean isRoaming() {
        return this.emergencyOnly;
    }

    @Override
    public CellIdentitySnapshot getIdentity() {
        return this.cellIdentity;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    @Override
    public ArrayList getCells() {
        return this.availableServices;
    }

    @Override
    public Integer getLevel() {
        return this.accessNetworkTechnology;
    }

    @Override
    public Integer getMcc() {
        return this.registrationState;
    }

    @Override
    public Integer getMnc() {
        return this.rejectCause;
    }

    @Override
    public Integer getNetworkType() {
        return this.nrState;
    }

    @Override
    public String getOperatorName() {
        return this.registeredPlmn;
    }

    /**
     * Folds every field in declaration order: XOR the running value with the field hash, then
     * multiply by 1000003, letting int overflow wrap. Every field equals compares feeds in here,
     * so equal objects give equal hashes.
     */
    @Override
    public int hashCode() {
        // Starts from sourceClass's hash; because XOR commutes, (hash ^ 1000003) * 1000003 equals
        // seeding with 1000003 and folding sourceClass in.
        int h = this.sourceClass.hashCode();
        int multiplier = 1000003;
        h = (h ^ 1000003) * 1000003;
        Integer intField = this.domain;
        int nullHash = 0;
        int fieldHash;
        // Null counts as 0; otherwise Integer.hashCode is the value itself, so domain 7 turns h
        // into (h ^ 7) * 1000003.
        if (intField == null) {
            fieldHash = 0;
        } else {
            fieldHash = intField.hashCode();
        }

        h = (h ^ fieldHash) * multiplier;
        intField = this.transportType;
        if (intField == null) {
            fieldHash = 0;
        } else {
            fieldHash = intField.hashCode();
        }

        h = (h ^ fieldHash) * multiplier;
        intField = this.registrationState;
        if (intField == null) {
            fieldHash = 0;
        } else {
            fieldHash = intField.hashCode();
        }

        h = (h ^ fieldHash) * multiplier;
        intField = this.roamingType;
        if (intField == null) {
            fieldHash = 0;
        } else {
            fieldHash = intField.hashCode();
        }

        h = (h ^ fieldHash) * multiplier;
        intField = this.accessNetworkTechnology;
        if (intField == null) {
            fieldHash = 0;
        } else {
            fieldHash = intField.hashCode();
        }

        h = (h ^ fieldHash) * multiplier;
        intField = this.rejectCause;
        if (intField == null) {
            fieldHash = 0;
        } else {
            fieldHash = intField.hashCode();
        }

        h = (h ^ fieldHash) * multiplier;
        intField = this.nrState;
        if (intField == null) {
            fieldHash = 0;
        } else {
            fieldHash = intField.hashCode();
        }

        h = (h ^ fieldHash) * multiplier;
        // Boolean hashes are 1231 for true and 1237 for false, so true, false and null each
        // contribute differently.
        Boolean boolField = this.emergencyOnly;
        if (boolField == null) {
            fieldHash = 0;
        } else {
            fieldHash = boolField.hashCode();
        }

        h = (h ^ fieldHash) * multiplier;
        // A list hash depends on element order, matching the ordered comparison in equals.
        ArrayList listField = this.availableServices;
        if (listField == null) {
            fieldHash = 0;
        } else {
            fieldHash = listField.hashCode();
        }

        h = (h ^ fieldHash) * multiplier;
        String stringField = this.registeredPlmn;
        if (stringField == null) {
            fieldHash = 0;
        } else {
            fieldHash = stringField.hashCode();
        }

        h = (h ^ fieldHash) * multiplier;
        boolField = this.registered;
        if (boolField == null) {
            fieldHash = 0;
        } else {
            fieldHash = boolField.hashCode();
        }

        h = (h ^ fieldHash) * multiplier;
        boolField = this.roaming;
        if (boolField == null) {
            fieldHash = 0;
        } else {
            fieldHash = boolField.hashCode();
        }

        h = (h ^ fieldHash) * multiplier;
        boolField = this.searching;
        if (boolField == null) {
            fieldHash = 0;
        } else {
            fieldHash = boolField.hashCode();
        }

        h = (h ^ fieldHash) * multiplier;
        CellIdentitySnapshot identityField = this.cellIdentity;
        // Preset to nullHash, which is 0, and replaced only when cellIdentity is present, giving
        // the same result as the other null branches.
        fieldHash = nullHash;
        if (identityField != null) {
            fieldHash = identityField.hashCode();
        }

        // Multiplication binds tighter than XOR, so the label hash is XORed in last, with no final
        // multiply.
        return (h ^ fieldHash) * multiplier ^ this.label.hashCode();
    }

    /**
     * Returns label, the required value set through setCountryIso.
     */
    @Override
    public String getCountryIso() {
        return this.label;
    }

    @Override
    public Integer getBandwidth() {
        return this.domain;
    }

    @Override
    public Integer getChannel() {
        return this.roamingType;
    }

    @Override
    public Integer getSimSlot() {
        return this.transportType;
    }

    /**
     * Mutable builder whose fields start null, so optional values that are never set reach the
     * built object as null; each setter returns this for chaining.
     */
    public static class CellRegistrationInfoBuilder extends CellStatusSnapshot.Builder {
        private String sourceClass;
        private Integer domain;
        private Integer transportType;
        private Integer registrationState;
        private Integer roamingType;
        private Integer accessNetworkTechnology;
        private Integer rejectCause;
        private Integer nrState;
        private Boolean emergencyOnly;
        private ArrayList availableServices;
        private String registeredPlmn;
        private Boolean registered;
        private Boolean roaming;
        private Boolean searching;
        private CellIdentitySnapshot cellIdentity;
        private String label;

        /**
         * Rejects null at once, so a null name fails here rather than at build.
         */
        @Override
        public CellStatusSnapshot.Builder setName(String sourceClass) {
            if (sourceClass == null) {
                throw new NullPointerException("Null sourceClass");
            } else {
                this.sourceClass = sourceClass;
                return this;
            }
        }

        /**
         * Builds only when sourceClass and label are both set. Otherwise it throws
         * IllegalStateException with a message built from the missing names; when neither was set,
         * " sourceClass string" is appended.
         */
        @Override
        public CellStatusSnapshot build() {
            String source = this.sourceClass;
            if (source != null) {
                String labelValue = this.label;
                if (labelValue != null) {
                    return new NetworkRegistrationInfoValue(
                            source,
                            this.domain,
                            this.transportType,
                            this.registrationState,
                            this.roamingType,
                            this.accessNetworkTechnology,
                            this.rejectCause,
                            this.nrState,
                            this.emergencyOnly,
                            this.availableServices,
                            this.registeredPlmn,
                            this.registered,
                            this.roaming,
                            this.searching,
                            this.cellIdentity,
                            labelValue);
                }
            }

            // Each name gets a leading space, in check order: sourceClass before string.
            StringBuilder missing = new StringBuilder();
            if (this.sourceClass == null) {
                missing.append(" sourceClass");
            }

            if (this.label == null) {
                missing.append(" string");
            }

            throw new IllegalStateException(StringConcat.concat("Missing required properties:", missing));
        }

        /**
         * setSimSlot fills transportType; this setter and the ones below accept null and store it
         * as is.
         */
        @Override
        public CellStatusSnapshot.Builder setSimSlot(Integer simSlot) {
            this.transportType = simSlot;
            return this;
        }

        /**
         * Like setName, rejects null at once; the value becomes label, which prints as string.
         */
        @Override
        public CellStatusSnapshot.Builder setCountryIso(String countryIso) {
            if (countryIso == null) {
                throw new NullPointerException("Null string");
            } else {
                this.label = countryIso;
                return this;
            }
        }

        /**
         * setBandwidth fills domain, matching getBandwidth.
         */
        @Override
        public CellStatusSnapshot.Builder setBandwidth(Integer bandwidth) {
            this.domain = bandwidth;
            return this;
        }

        /**
         * setChannel fills roamingType, matching getChannel.
         */
        @Override
        public CellStatusSnapshot.Builder setChannel(Integer channel) {
            this.roamingType = channel;
            return this;
        }

        /**
         * setActive fills registered, setDataEnabled fills roaming and setRegistered fills
         * searching, matching isActive, isDataEnabled and isRegistered.
         */
        @Override
        public CellStatusSnapshot.Builder setActive(Boolean active) {
            this.registered = active;
            return this;
        }

        @Override
        public CellStatusSnapshot.Builder setDataEnabled(Boolean dataEnabled) {
            this.roaming = dataEnabled;
            return this;
        }

        @Override
        public CellStatusSnapshot.Builder setRegistered(Boolean registered) {
            this.searching = registered;
            return this;
        }

        /**
         * setRoaming fills emergencyOnly, the value isRoaming returns.
         */
        @Override
        public CellStatusSnapshot.Builder setRoaming(Boolean roaming) {
            this.emergencyOnly = roaming;
            return this;
        }

        @Override
        public CellStatusSnapshot.Builder setIdentity(CellIdentitySnapshot identity) {
            this.cellIdentity = identity;
            return this;
        }

        /**
         * Keeps the caller's list reference; no copy is made here.
         */
        @Override
        public CellStatusSnapshot.Builder setCells(ArrayList cells) {
            this.availableServices = cells;
            return this;
        }

        /**
         * setLevel fills accessNetworkTechnology, setMcc fills registrationState, setMnc fills
         * rejectCause and setNetworkType fills nrState.
         */
        @Override
        public CellStatusSnapshot.Builder setLevel(Integer level) {
            this.accessNetworkTechnology = level;
            return this;
        }

        @Override
        public CellStatusSnapshot.Builder setMcc(Integer mcc) {
            this.registrationState = mcc;
            return this;
        }

        @Override
        public CellStatusSnapshot.Builder setMnc(Integer mnc) {
            this.rejectCause = mnc;
            return this;
        }

        @Override
        public CellStatusSnapshot.Builder setNetworkType(Integer networkType) {
            this.nrState = networkType;
            return this;
        }

        /**
         * setOperatorName fills registeredPlmn.
         */
        @Override
        public CellStatusSnapshot.Builder setOperatorName(String operatorName) {
            this.registeredPlmn = operatorName;
            return this;
        }
    }
}
