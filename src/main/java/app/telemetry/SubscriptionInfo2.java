/*
 * Holds a snapshot of one subscription in nineteen final fields and exposes them through the
 * getters that SubscriptionSnapshot declares. The getter names do not follow the field names: for
 * example, getIccId returns displayName, getMccString returns iccId and getNetworkType returns
 * simSlotIndex2. equals relies on that same pairing, comparing each field with the getter of the
 * other object that this class maps to it. The constructor rejects null only for sourceClass and
 * carrierName. The nested builder also insists on seven int and boolean properties, and its build
 * method creates an AutoValueSubscriptionInfoReport.
 */
package app.telemetry;

abstract class SubscriptionInfo2 extends SubscriptionSnapshot {
    private final Boolean activeDataSubscription;
    private final String carrierName;
    private final int dataRoaming;
    private final Boolean defaultDataSubscription;
    private final Boolean defaultSmsSubscription;
    private final Boolean defaultVoiceSubscription;
    private final Boolean embedded;
    private final boolean hidden;
    private final String iccId;
    private final String mccString;
    private final String mncString;
    private final boolean networkRoaming;
    private final int simSlotIndex2;
    private final String displayName;
    private final int subscriptionId;
    private final int mcc2;
    private final int mnc2;
    private final String countryIso;
    private final String sourceClass;

    /**
     * Assigns each parameter to its field; simSlotIndex, mcc and mnc are stored in simSlotIndex2,
     * mcc2 and mnc2.
     */
    public SubscriptionInfo2(String sourceClass, int subscriptionId, String iccId,
                             int simSlotIndex, String displayName, String carrierName, int dataRoaming,
                             int mcc, int mnc, String countryIso, boolean networkRoaming,
                             boolean hidden, Boolean defaultDataSubscription,
                             Boolean defaultSmsSubscription, Boolean defaultVoiceSubscription,
                             Boolean embedded, String mccString, String mncString,
                             Boolean activeDataSubscription) {
        // Required because equals and hashCode call methods on sourceClass without a null test.
        if (sourceClass == null) {
            throw new NullPointerException("Null sourceClass");
        }
        this.sourceClass = sourceClass;
        this.subscriptionId = subscriptionId;
        this.iccId = iccId;
        this.simSlotIndex2 = simSlotIndex;
        this.displayName = displayName;
        // carrierName must likewise be non-null, since equals and hashCode dereference it; every
        // other reference field may be null.
        if (carrierName == null) {
            throw new NullPointerException("Null carrierName");
        }
        this.carrierName = carrierName;
        this.dataRoaming = dataRoaming;
        this.mcc2 = mcc;
        this.mnc2 = mnc;
        this.countryIso = countryIso;
        this.networkRoaming = networkRoaming;
        this.hidden = hidden;
        this.defaultDataSubscription = defaultDataSubscription;
        this.defaultSmsSubscription = defaultSmsSubscription;
        this.defaultVoiceSubscription = defaultVoiceSubscription;
        this.embedded = embedded;
        this.mccString = mccString;
        this.mncString = mncString;
        this.activeDataSubscription = activeDataSubscription;
    }

    /**
     * Paired with subscriptionId, which is what equals compares against the other object's
     * getPriority.
     */
    @Override
    public int getPriority() {
        return this.subscriptionId;
    }

    @Override
    public String getName2() {
        return this.sourceClass;
    }

    /**
     * Accepts any SubscriptionSnapshot, not only this class, and returns false at the first
     * mismatch. String and Boolean fields are compared with null-safe equals; int and boolean
     * fields are compared with ==.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SubscriptionSnapshot)) {
            return false;
        }
        SubscriptionSnapshot other = (SubscriptionSnapshot) obj;
        // Neither sourceClass nor carrierName needs a null test here, because the constructor
        // rejects null for both.
        if (!this.sourceClass.equals(other.getName2()) || this.subscriptionId != other.getPriority()) {
            return false;
        }
        String iccId = this.iccId;
        if (iccId == null ? other.getMccString() != null : !iccId.equals(other.getMccString())) {
            return false;
        }
        if (this.simSlotIndex2 != other.getNetworkType()) {
            return false;
        }
        String displayName = this.displayName;
        if (displayName == null ? other.getIccId() != null : !displayName.equals(other.getIccId())) {
            return false;
        }
        if (!this.carrierName.equals(other.getMnc()) || this.dataRoaming != other.getSubscriptionId() || this.mcc2 != other.getSimSlotIndex() || this.mnc2 != other.getCarrierId()) {
            return false;
        }
        String countryIso = this.countryIso;
        if (countryIso == null ? other.getMcc() != null : !countryIso.equals(other.getMcc())) {
            return false;
        }
        if (this.networkRoaming != other.isEmbedded() || this.hidden != other.isActiveData()) {
            return false;
        }
        Boolean defaultDataSubscription = this.defaultDataSubscription;
        if (defaultDataSubscription == null ? other.isDefaultSubscription() != null : !defaultDataSubscription.equals(other.isDefaultSubscription())) {
            return false;
        }
        Boolean defaultSmsSubscription = this.defaultSmsSubscription;
        if (defaultSmsSubscription == null ? other.isDefaultSmsSubscription() != null : !defaultSmsSubscription.equals(other.isDefaultSmsSubscription())) {
            return false;
        }
        Boolean defaultVoiceSubscription = this.defaultVoiceSubscription;
        if (defaultVoiceSubscription == null ? other.isDefaultVoiceSubscription() != null : !defaultVoiceSubscription.equals(other.isDefaultVoiceSubscription())) {
            return false;
        }
        Boolean embedded = this.embedded;
        if (embedded == null ? other.isDefaultDataSubscription() != null : !embedded.equals(other.isDefaultDataSubscription())) {
            return false;
        }
        String mccString = this.mccString;
        if (mccString == null ? other.getCountryIso() != null : !mccString.equals(other.getCountryIso())) {
            return false;
        }
        String mncString = this.mncString;
        if (mncString == null ? other.getCarrierName() != null : !mncString.equals(other.getCarrierName())) {
            return false;
        }
        // The last comparison decides the result: true only when activeDataSubscription and the
        // other object's getDataRoaming are both null or are equal.
        Boolean activeDataSubscription = this.activeDataSubscription;
        if (activeDataSubscription == null) {
            if (other.getDataRoaming() == null) {
                return true;
            }
        } else if (activeDataSubscription.equals(other.getDataRoaming())) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Folds the fields in the same order equals compares them: XOR the running value with a
        // field's hash, then multiply by 1000003, letting int overflow wrap. Null reference fields
        // contribute 0.
        int hashCode = (((this.sourceClass.hashCode() ^ 1000003) * 1000003 ^ this.subscriptionId) * 1000003);
        String iccId = this.iccId;
        int i = 0;
        int hashCode2 = (((hashCode ^ (iccId == null ? 0 : iccId.hashCode())) * 1000003) ^ this.simSlotIndex2) * 1000003;
        String displayName = this.displayName;
        int hashCode3 = (((((((((hashCode2 ^ (displayName == null ? 0 : displayName.hashCode())) * 1000003) ^ this.carrierName.hashCode()) * 1000003 ^ this.dataRoaming) * 1000003) ^ this.mcc2) * 1000003) ^ this.mnc2) * 1000003);
        String countryIso = this.countryIso;
        // Booleans contribute 1231 for true and 1237 for false, the values Boolean.hashCode
        // returns, so primitive and boxed flags hash alike.
        int hashCode4 = (((((hashCode3 ^ (countryIso == null ? 0 : countryIso.hashCode())) * 1000003) ^ (this.networkRoaming ? 1231 : 1237)) * 1000003) ^ (this.hidden ? 1231 : 1237)) * 1000003;
        Boolean defaultDataSubscription = this.defaultDataSubscription;
        int hashCode5 = (hashCode4 ^ (defaultDataSubscription == null ? 0 : defaultDataSubscription.hashCode())) * 1000003;
        Boolean defaultSmsSubscription = this.defaultSmsSubscription;
        int hashCode6 = (hashCode5 ^ (defaultSmsSubscription == null ? 0 : defaultSmsSubscription.hashCode())) * 1000003;
        Boolean defaultVoiceSubscription = this.defaultVoiceSubscription;
        int hashCode7 = (hashCode6 ^ (defaultVoiceSubscription == null ? 0 : defaultVoiceSubscription.hashCode())) * 1000003;
        Boolean embedded = this.embedded;
        int hashCode8 = (hashCode7 ^ (embedded == null ? 0 : embedded.hashCode())) * 1000003;
        String mccString = this.mccString;
        int hashCode9 = (hashCode8 ^ (mccString == null ? 0 : mccString.hashCode())) * 1000003;
        String mncString = this.mncString;
        int hashCode10 = (hashCode9 ^ (mncString == null ? 0 : mncString.hashCode())) * 1000003;
        Boolean activeDataSubscription = this.activeDataSubscription;
        // activeDataSubscription's hash is XORed in last, with no final multiplication, and counts
        // as 0 when it is null.
        if (activeDataSubscription != null) {
            i = activeDataSubscription.hashCode();
        }
        return hashCode10 ^ i;
    }

    /**
     * From here on each getter returns one field under a SubscriptionSnapshot name, using the
     * pairing equals relies on; for example, isActiveData returns hidden and isEmbedded returns
     * networkRoaming.
     */
    @Override
    public boolean isActiveData() {
        return this.hidden;
    }

    @Override
    public String getIccId() {
        return this.displayName;
    }

    @Override
    public String getMccString() {
        return this.iccId;
    }

    @Override
    public String getMnc() {
        return this.carrierName;
    }

    @Override
    public String getMcc() {
        return this.countryIso;
    }

    @Override
    public int getSubscriptionId() {
        return this.dataRoaming;
    }

    @Override
    public Boolean isDefaultSubscription() {
        return this.defaultDataSubscription;
    }

    @Override
    public Boolean isDefaultSmsSubscription() {
        return this.defaultSmsSubscription;
    }

    @Override
    public Boolean isDefaultVoiceSubscription() {
        return this.defaultVoiceSubscription;
    }

    @Override
    public Boolean isDefaultDataSubscription() {
        return this.embedded;
    }

    @Override
    public boolean isEmbedded() {
        return this.networkRoaming;
    }

    @Override
    public int getSimSlotIndex() {
        return this.mcc2;
    }

    @Override
    public String getCountryIso() {
        return this.mccString;
    }

    @Override
    public int getCarrierId() {
        return this.mnc2;
    }

    @Override
    public String getCarrierName() {
        return this.mncString;
    }

    @Override
    public int getNetworkType() {
        return this.simSlotIndex2;
    }

    /**
     * Labels the output SubscriptionInfoReport and prints simSlotIndex2, mcc2 and mnc2 under the
     * names simSlotIndex, mcc and mnc; null fields print as null.
     */
    public String toString() {
        return "SubscriptionInfoReport{sourceClass=" + this.sourceClass + ", subscriptionId=" + this.subscriptionId + ", iccId=" + this.iccId +
                ", simSlotIndex=" + this.simSlotIndex2 + ", displayName=" + this.displayName + ", carrierName=" + this.carrierName +
                ", dataRoaming=" + this.dataRoaming + ", mcc=" + this.mcc2 + ", mnc=" + this.mnc2 + ", countryIso=" + this.countryIso +
                ", networkRoaming=" + this.networkRoaming + ", hidden=" + this.hidden + ", defaultDataSubscription=" + this.defaultDataSubscription +
                ", defaultSmsSubscription=" + this.defaultSmsSubscription + ", defaultVoiceSubscription=" + this.defaultVoiceSubscription +
                ", embedded=" + this.embedded + ", mccString=" + this.mccString + ", mncString=" + this.mncString + ", activeDataSubscription=" + this.activeDataSubscription + "}";
    }

    @Override
    public Boolean getDataRoaming() {
        return this.activeDataSubscription;
    }

    /**
     * Keeps every property in a boxed field so that null can mean not yet set, even for int and
     * boolean properties. Setters return this for chaining and may be called again, with the last
     * value winning.
     */
    public static class SubscriptionInfoBuilder extends SubscriptionSnapshot.Builder {
        private Boolean activeDataSubscription;
        private String carrierName;
        private Integer dataRoaming;
        private Boolean defaultDataSubscription;
        private Boolean defaultSmsSubscription;
        private Boolean defaultVoiceSubscription;
        private Boolean embedded;
        private Boolean hidden;
        private String iccId;
        private Integer mcc2;
        private String mccString;
        private Integer mnc2;
        private String mncString;
        private Boolean networkRoaming;
        private Integer simSlotIndex2;
        private String displayName;
        private Integer subscriptionId;
        private String countryIso;
        private String sourceClass;

        @Override
        public SubscriptionSnapshot.Builder setName(String sourceClass) {
            if (sourceClass != null) {
                this.sourceClass = sourceClass;
                return this;
            }
            throw new NullPointerException("Null sourceClass");
        }

        /**
         * Boxes the int; any value, including 0 or a negative number, counts as set.
         */
        public SubscriptionSnapshot.Builder dataRoaming(int dataRoaming) {
            this.dataRoaming = dataRoaming;
            return this;
        }

        public SubscriptionSnapshot.Builder activeDataSubscription(Boolean activeDataSubscription) {
            this.activeDataSubscription = activeDataSubscription;
            return this;
        }

        /**
         * Stored boxed, so false still counts as set when build checks for missing properties.
         */
        public SubscriptionSnapshot.Builder hidden(boolean hidden) {
            this.hidden = hidden;
            return this;
        }

        /**
         * Nine properties are required: sourceClass, subscriptionId, simSlotIndex2, carrierName,
         * dataRoaming, mcc2, mnc2, networkRoaming and hidden. iccId, displayName, countryIso,
         * mccString, mncString and the five Boolean properties may stay null.
         */
        public SubscriptionSnapshot build() {
            if (this.sourceClass != null
                    && this.subscriptionId != null && this.simSlotIndex2 != null
                    && this.carrierName != null && this.dataRoaming != null && this.mcc2 != null
                    && this.mnc2 != null && this.networkRoaming != null && this.hidden != null) {
                // Passes the values in the same order in which SubscriptionInfo2's constructor
                // declares its parameters.
                return new AutoValueSubscriptionInfoReport(this.sourceClass, this.subscriptionId,
                        this.iccId, this.simSlotIndex2, this.displayName, this.carrierName,
                        this.dataRoaming, this.mcc2, this.mnc2, this.countryIso, this.networkRoaming,
                        this.hidden, this.defaultDataSubscription, this.defaultSmsSubscription,
                        this.defaultVoiceSubscription, this.embedded, this.mccString, this.mncString,
                        this.activeDataSubscription);
            }
            // Reached only when some required property is unset. Each missing name is appended
            // with a leading space, so a builder with only sourceClass and carrierName set fails
            // with: Missing required properties: subscriptionId simSlotIndex dataRoaming mcc mnc
            // networkRoaming hidden
            StringBuilder sb = new StringBuilder();
            if (this.sourceClass == null) {
                sb.append(" sourceClass");
            }
            if (this.subscriptionId == null) {
                sb.append(" subscriptionId");
            }
            if (this.simSlotIndex2 == null) {
                sb.append(" simSlotIndex");
            }
            if (this.carrierName == null) {
                sb.append(" carrierName");
            }
            if (this.dataRoaming == null) {
                sb.append(" dataRoaming");
            }
            if (this.mcc2 == null) {
                sb.append(" mcc");
            }
            if (this.mnc2 == null) {
                sb.append(" mnc");
            }
            if (this.networkRoaming == null) {
                sb.append(" networkRoaming");
            }
            if (this.hidden == null) {
                sb.append(" hidden");
            }
            // The message lists every missing property at once, not just the first one.
            throw new IllegalStateException("Missing required properties:" + ((Object) sb));
        }

        /**
         * The int values go into mcc2 and mnc2, separate from the optional text values set through
         * mccString and mncString.
         */
        public SubscriptionSnapshot.Builder mcc(int mcc) {
            this.mcc2 = mcc;
            return this;
        }

        /**
         * The optional Boolean setters accept null, which leaves the property unset; it then
         * reaches construction as null.
         */
        public SubscriptionSnapshot.Builder defaultDataSubscription(Boolean defaultDataSubscription) {
            this.defaultDataSubscription = defaultDataSubscription;
            return this;
        }

        /**
         * Like setName, rejects null immediately, matching the constructor's own non-null rule for
         * carrierName.
         */
        public SubscriptionSnapshot.Builder carrierName(String carrierName) {
            if (carrierName != null) {
                this.carrierName = carrierName;
                return this;
            }
            throw new NullPointerException("Null carrierName");
        }

        public SubscriptionSnapshot.Builder networkRoaming(boolean networkRoaming) {
            this.networkRoaming = networkRoaming;
            return this;
        }

        public SubscriptionSnapshot.Builder mnc(int mnc) {
            this.mnc2 = mnc;
            return this;
        }

        public SubscriptionSnapshot.Builder defaultSmsSubscription(Boolean defaultSmsSubscription) {
            this.defaultSmsSubscription = defaultSmsSubscription;
            return this;
        }

        public SubscriptionSnapshot.Builder countryIso(String countryIso) {
            this.countryIso = countryIso;
            return this;
        }

        public SubscriptionSnapshot.Builder simSlotIndex(int simSlotIndex) {
            this.simSlotIndex2 = simSlotIndex;
            return this;
        }

        public SubscriptionSnapshot.Builder defaultVoiceSubscription(Boolean defaultVoiceSubscription) {
            this.defaultVoiceSubscription = defaultVoiceSubscription;
            return this;
        }

        public SubscriptionSnapshot.Builder displayName(String displayName) {
            this.displayName = displayName;
            return this;
        }

        public SubscriptionSnapshot.Builder subscriptionId(int subscriptionId) {
            this.subscriptionId = subscriptionId;
            return this;
        }

        public SubscriptionSnapshot.Builder embedded(Boolean embedded) {
            this.embedded = embedded;
            return this;
        }

        public SubscriptionSnapshot.Builder iccId(String iccId) {
            this.iccId = iccId;
            return this;
        }

        public SubscriptionSnapshot.Builder mccString(String mccString) {
            this.mccString = mccString;
            return this;
        }

        public SubscriptionSnapshot.Builder mncString(String mncString) {
            this.mncString = mncString;
            return this;
        }
    }
}
