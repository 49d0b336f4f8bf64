package com.ixnotec.profile;

import com.ixnotec.profile.dcapi.DataCollection;

/**
 * Records that the visitor was shown an engagement offer: the business rule, agent group and
 * business unit behind it.
 */
public class ExposedEvent {

    private final DataCollection dataCollection;
    private final DCEvent.AttributeBuilder eventBuilder;

    private ExposedEvent(ExposedEventBuilder builder) {
        this.dataCollection = builder.dc;
        this.eventBuilder = builder.otherAttributes;
    }

    public static ExposedEventBuilder builder() {
        return new ExposedEventBuilder();
    }

    public DataCollection getDataCollection() {
        return dataCollection;
    }

    public DCEvent.AttributeBuilder getEventBuilder() {
        return eventBuilder;
    }

    public static class ExposedEventBuilder {
        private final DataCollection dc = new DataCollection();
        private DCEvent.AttributeBuilder otherAttributes;

        private ExposedEventBuilder() {
        }

        public ExposedEventBuilder addBusinessRuleID(String id) {
            dc.setBusinessRuleID(id);
            return this;
        }

        public ExposedEventBuilder addAgentGroupID(String id) {
            dc.setAgentGroupID(id);
            return this;
        }

        public ExposedEventBuilder addBusinessUnitId(String id) {
            dc.setBusinessUnitID(id);
            return this;
        }

        public ExposedEvent build() {
            return new ExposedEvent(this);
        }
    }
}
