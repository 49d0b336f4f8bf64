/*
 * Immutable value type holding IMS RCS registration data, with a builder that requires only
 * sourceClass. The constructor rejects a null sourceClass and accepts null for every other field.
 * equals and hashCode treat those nulls as values. Equality goes through the
 * ImsRcsRegistrationInfo accessors, so it can hold across implementations. build returns an
 * ImsRcsManagerReportImpl made from the builder's current fields.
 */
package app.telemetry;

import java.util.List;

/**
 * IMS RCS values stored under the ImsRcsRegistrationInfo accessor names. getPriority returns
 * subscriptionId, getLocation returns uceAdapter, getNetwork returns registrationState, and
 * getTags returns the change events.
 */
abstract class ImsRcsReport extends ImsRcsRegistrationInfo
{
    /**
     * Required, and never null after construction, since getName2, equals and hashCode call
     * methods on it without a null check.
     */
    private final String sourceClass;

    private final Integer subscriptionId;

    private final BooleanReport uceAdapter;

    private final NamedSetting registrationState;

    /**
     * Compared with List.equals, so both element order and element equality matter.
     */
    private final List registrationStateChangeEvents;

    public ImsRcsReport(String sourcClass, Integer subscriptionId, BooleanReport uceAdapter, NamedSetting registrationState, List registrationStateChangeEvents)
    {
        if (sourcClass == null)
        {
            throw new NullPointerException("Null sourceClass");
        } else
        {
            sourceClass = sourcClass;
            this.subscriptionId = subscriptionId;
            this.uceAdapter = uceAdapter;
            this.registrationState = registrationState;
            this.registrationStateChangeEvents = registrationStateChangeEvents;
            return;
        }
    }

    @Override
    public String getName2()
    {
        return sourceClass;
    }

    @Override
    public boolean equals(Object obj)
    {
        boolean flag = true;
        if (obj == this)
        {
            return true;
        }
        // Any ImsRcsRegistrationInfo can be equal to this one. The comparison goes through its
        // accessors, so another implementation holding the same values compares equal.
        if (obj instanceof ImsRcsRegistrationInfo)
        {
            ImsRcsRegistrationInfo networkConnectivityConfig = (ImsRcsRegistrationInfo)obj;
            if (!sourceClass.equals(networkConnectivityConfig.getName2()))
            {
                return false;
            }
            // A null field matches only a null accessor result. For example, a null subscriptionId
            // against a getPriority() of 5 returns false, as does 5 against 7.
            if (subscriptionId == null ? networkConnectivityConfig.getPriority() != null : !subscriptionId.equals(networkConnectivityConfig.getPriority()))
            {
                return false;
            }
            if (uceAdapter == null ? networkConnectivityConfig.getLocation() != null : !uceAdapter.equals(networkConnectivityConfig.getLocation()))
            {
                return false;
            }
            if (registrationState == null ? networkConnectivityConfig.getNetwork() != null : !registrationState.equals(networkConnectivityConfig.getNetwork()))
            {
                return false;
            }
            if (registrationStateChangeEvents == null ? networkConnectivityConfig.getTags() != null : !registrationStateChangeEvents.equals(networkConnectivityConfig.getTags()))
            {
                return false;
            }
        } else
        {
            return false;
        }
        return flag;
    }

    @Override
    public int hashCode()
    {
        // Each step xors the running hash with one field's hash, or 0 for null, and multiplies by
        // 1000003, so field order changes the result. Objects that are equal under equals get
        // equal hashes because the same five fields feed both.
        int hash = (sourceClass.hashCode() ^ 0xf4243) * 1000003;
        hash = (hash ^ (subscriptionId == null ? 0 : subscriptionId.hashCode())) * 1000003;
        hash = (hash ^ (uceAdapter == null ? 0 : uceAdapter.hashCode())) * 1000003;
        hash = (hash ^ (registrationState == null ? 0 : registrationState.hashCode())) * 1000003;
        return hash ^ (registrationStateChangeEvents == null ? 0 : registrationStateChangeEvents.hashCode());
    }

    @Override
    public NamedSetting getNetwork()
    {
        return registrationState;
    }

    @Override
    public List getTags()
    {
        return registrationStateChangeEvents;
    }

    @Override
    public Integer getPriority()
    {
        return subscriptionId;
    }

    @Override
    public BooleanReport getLocation()
    {
        return uceAdapter;
    }

    @Override
    public String toString()
    {
        // Prints every field, with a null field shown as "null".
        return (new StringBuilder("ImsRcsManagerReport{sourceClass=")).append(sourceClass).append(", subscriptionId=").append(subscriptionId).append(", uceAdapter=").append(uceAdapter).append(", registrationState=").append(registrationState).append(", registrationStateChangeEvents=").append(registrationStateChangeEvents).append("}").toString();
    }

    /**
     * setName rejects null. build throws IllegalStateException until sourceClass is set;
     * all other fields default to null.
     */
    public static class ImsRcsReportBuilder extends ImsRcsRegistrationInfo.Builder
    {
        /**
         * All builder fields start null. Setters return this for chaining and may be called in any
         * order or repeatedly, and the last value wins.
         */
        private String sourceClass;

        private Integer subscriptionId;

        private BooleanReport uceAdapter;

        private NamedSetting registrationState;

        private List registrationStateChangeEvents;

        @Override
        public ImsRcsRegistrationInfo.Builder setNetwork(NamedSetting registrationState)
        {
            this.registrationState = registrationState;
            return this;
        }

        @Override
        public ImsRcsRegistrationInfo.Builder setLocation(BooleanReport booleanReport)
        {
            uceAdapter = booleanReport;
            return this;
        }

        @Override
        public ImsRcsRegistrationInfo.Builder setPriority(Integer subscriptionId)
        {
            this.subscriptionId = subscriptionId;
            return this;
        }

        @Override
        public ImsRcsRegistrationInfo.Builder setTags(List registrationStateChangeEvents)
        {
            this.registrationStateChangeEvents = registrationStateChangeEvents;
            return this;
        }

        @Override
        public ImsRcsRegistrationInfo build()
        {
            // Only sourceClass is checked; any other field never set is passed on as null.
            if (sourceClass == null)
            {
                throw new IllegalStateException("Missing required properties: sourceClass");
            } else
            {
                // The builder's fields are not cleared, so the same builder can build again with
                // the same values.
                return new ImsRcsManagerReportImpl(sourceClass, subscriptionId, uceAdapter, registrationState, registrationStateChangeEvents);
            }
        }

        @Override
        public ImsRcsRegistrationInfo.Builder setName(String sourceClass)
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
