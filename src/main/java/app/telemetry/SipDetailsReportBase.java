/*
 * Immutable SIP details value stored in the RegistrationReport accessor slots, with a builder that
 * requires only sourceClass. method is read via getCellId, cSeq via getRssi, responseCode via
 * getRsrp, and responsePhrase via getNetworkType. reasonHeaderCause is read via getLac,
 * reasonHeaderText via getCarrierName, and callId via getRatName. equals compares through these
 * getters against any RegistrationReport, and hashCode folds the same eight fields. build returns
 * a SipDetails2.
 */
package app.telemetry;

abstract class SipDetailsReportBase extends RegistrationReport
{
    /**
     * Required and never null after construction; getName2, equals and hashCode rely on that.
     */
    private final String sourceClass;

    private final Integer method;

    private final Integer cSeq;

    private final Integer responseCode;

    private final String responsePhrase;

    private final Integer reasonHeaderCause;

    private final String reasonHeaderText;

    private final String callId;

    /**
     * Only sourceClass is checked; every other argument may be null.
     */
    public SipDetailsReportBase(String sourceClass, Integer method, Integer cSeq, Integer responseCode, String responsePhrase, Integer reasonHeaderCause, String reasonHeaderText, 
            String callId)
    {
        if (sourceClass == null)
        {
            throw new NullPointerException("Null sourceClass");
        }
        this.sourceClass = sourceClass;
        this.method = method;
        this.cSeq = cSeq;
        this.responseCode = responseCode;
        this.responsePhrase = responsePhrase;
        this.reasonHeaderCause = reasonHeaderCause;
        this.reasonHeaderText = reasonHeaderText;
        this.callId = callId;
    }

    @Override
    public String getName2()
    {
        return sourceClass;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // Fields are compared in declaration order and the first mismatch returns false. A null
        // field matches only a null getter result, so a null cSeq against a getRssi() of 3 is
        // unequal.
        if (obj instanceof RegistrationReport)
        {
            RegistrationReport cellularSignalStrengthCdmaReport = (RegistrationReport)obj;
            if (sourceClass.equals(cellularSignalStrengthCdmaReport.getName2()))
            {
                if (method == null ? cellularSignalStrengthCdmaReport.getCellId() != null : !method.equals(cellularSignalStrengthCdmaReport.getCellId()))
                {
                    return false;
                }
                if (cSeq == null ? cellularSignalStrengthCdmaReport.getRssi() != null : !cSeq.equals(cellularSignalStrengthCdmaReport.getRssi()))
                {
                    return false;
                }
                if (responseCode == null ? cellularSignalStrengthCdmaReport.getRsrp() != null : !responseCode.equals(cellularSignalStrengthCdmaReport.getRsrp()))
                {
                    return false;
                }
                if (responsePhrase == null ? cellularSignalStrengthCdmaReport.getNetworkType() != null : !responsePhrase.equals(cellularSignalStrengthCdmaReport.getNetworkType()))
                {
                    return false;
                }
                if (reasonHeaderCause == null ? cellularSignalStrengthCdmaReport.getLac() != null : !reasonHeaderCause.equals(cellularSignalStrengthCdmaReport.getLac()))
                {
                    return false;
                }
                if (reasonHeaderText == null ? cellularSignalStrengthCdmaReport.getCarrierName() != null : !reasonHeaderText.equals(cellularSignalStrengthCdmaReport.getCarrierName()))
                {
                    return false;
                }
                if (callId == null ? cellularSignalStrengthCdmaReport.getRatName() != null : !callId.equals(cellularSignalStrengthCdmaReport.getRatName()))
                {
                    return false;
                }
            } else
            {
                return false;
            }
        } else
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Mixes all eight fields in order, using 0 for a null field, so objects that are equal
        // under equals get equal hashes.
        int hash = (sourceClass.hashCode() ^ 0xf4243) * 1000003;
        hash = (hash ^ (method == null ? 0 : method.hashCode())) * 1000003;
        hash = (hash ^ (cSeq == null ? 0 : cSeq.hashCode())) * 1000003;
        hash = (hash ^ (responseCode == null ? 0 : responseCode.hashCode())) * 1000003;
        hash = (hash ^ (responsePhrase == null ? 0 : responsePhrase.hashCode())) * 1000003;
        hash = (hash ^ (reasonHeaderCause == null ? 0 : reasonHeaderCause.hashCode())) * 1000003;
        hash = (hash ^ (reasonHeaderText == null ? 0 : reasonHeaderText.hashCode())) * 1000003;
        return hash ^ (callId == null ? 0 : callId.hashCode());
    }

    @Override
    public Integer getRssi()
    {
        return cSeq;
    }

    @Override
    public String getRatName()
    {
        return callId;
    }

    @Override
    public Integer getCellId()
    {
        return method;
    }

    @Override
    public Integer getLac()
    {
        return reasonHeaderCause;
    }

    @Override
    public String getCarrierName()
    {
        return reasonHeaderText;
    }

    @Override
    public Integer getRsrp()
    {
        return responseCode;
    }

    @Override
    public String getNetworkType()
    {
        return responsePhrase;
    }

    @Override
    public String toString()
    {
        // Prints each field under its SIP name, with a null field shown as "null".
        return (new StringBuilder("SipDetailsReport{sourceClass=")).append(sourceClass).append(", method=").append(method).append(", cSeq=").append(cSeq).append(", responseCode=").append(responseCode).append(", responsePhrase=").append(responsePhrase).append(", reasonHeaderCause=").append(reasonHeaderCause).append(", reasonHeaderText=").append(reasonHeaderText).append(", callId=").append(callId).append("}").toString();
    }

    /**
     * setName rejects null. build throws IllegalStateException until sourceClass is set;
     * other fields stay null unless set.
     */
    public static class SipDetailsReportBuilder extends RegistrationReport.RegistrationReportBuilder
    {

        /**
         * All builder fields start null. Setters return this for chaining, and a later call
         * overwrites an earlier one.
         */
        private String sourceClass;

        private Integer method;

        private Integer cSeq;

        private Integer responseCode;

        private String responsePhrase;

        private Integer reasonHeaderCause;

        private String reasonHeaderText;

        private String callId;

        /**
         * Stores into cSeq, the field getRssi returns.
         */
        @Override
        public RegistrationReport.RegistrationReportBuilder setRssi(Integer rssi)
        {
            cSeq = rssi;
            return this;
        }

        @Override
        public RegistrationReport build()
        {
            // Only sourceClass is required. The builder is not reset after build, so it can build
            // again with the same values.
            if (sourceClass == null)
            {
                throw new IllegalStateException("Missing required properties: sourceClass");
            } else
            {
                return new SipDetails2(sourceClass, method, cSeq, responseCode, responsePhrase, reasonHeaderCause, reasonHeaderText, callId);
            }
        }

        @Override
        public RegistrationReport.RegistrationReportBuilder setLac(Integer lac)
        {
            method = lac;
            return this;
        }

        /**
         * Stores into callId, the field getRatName returns.
         */
        @Override
        public RegistrationReport.RegistrationReportBuilder setRatName(String ratName)
        {
            callId = ratName;
            return this;
        }

        @Override
        public RegistrationReport.RegistrationReportBuilder setCellId(Integer cellId)
        {
            reasonHeaderCause = cellId;
            return this;
        }

        /**
         * Stores into reasonHeaderText, the field getCarrierName returns.
         */
        @Override
        public RegistrationReport.RegistrationReportBuilder setCarrierName(String carrierName)
        {
            reasonHeaderText = carrierName;
            return this;
        }

        /**
         * Stores into responseCode, the field getRsrp returns.
         */
        @Override
        public RegistrationReport.RegistrationReportBuilder setRsrp(Integer rsrp)
        {
            responseCode = rsrp;
            return this;
        }

        /**
         * Stores into responsePhrase, the field getNetworkType returns.
         */
        @Override
        public RegistrationReport.RegistrationReportBuilder setNetworkType(String networkType)
        {
            responsePhrase = networkType;
            return this;
        }

        @Override
        public RegistrationReport.RegistrationReportBuilder setName(String sourceClass)
        {
            // Null is rejected here at once, so build's missing-property check fires only when
            // setName was never called.
            if (sourceClass == null)
            {
                throw new NullPointerException("Null sourceClass");
            } else
            {
                this.sourceClass = sourceClass;
                return this;
            }
        }

    }

}
