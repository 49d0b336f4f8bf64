/*
 * Describes a data-collection event made of named attributes, an optional custom-variable builder
 * and an optional view id, assembled with a staged fluent builder. builder() exposes only
 * AttributeName, and each stage interface returns the next, so the first attribute must get name,
 * value, type and action in that order before the full AttributeBuilder methods appear. Every
 * attribute setter after addName edits the newest attribute in the list.
 */
package com.ixnotec.profile;

import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.interfaces.NuanChatInstance;
import com.ixnotec.profile.dcapi.Attribute;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class DCEvent extends NuanChatInstance {

    private ArrayList<Attribute> attributes;
    private CustomVariable.CustomVariableBuilder customVariableBuilder;
    private String viewId;

    /**
     * The event keeps the builder's attribute list object and the custom-variable builder unbuilt;
     * getVariableBuilder() returns null if addCustomVariable was never called.
     */
    private DCEvent(AttributeBuilder attributeBuilder) {
        this.attributes = attributeBuilder.newCustomAttrs;
        this.customVariableBuilder = attributeBuilder.customVariableBuilder;
        this.viewId = attributeBuilder.viewId;
    }

    public static AttributeName builder() {
        return new AttributeBuilder();
    }

    public ArrayList<Attribute> getNewAttributes() {
        return attributes;
    }

    public CustomVariable.CustomVariableBuilder getVariableBuilder() {
        return customVariableBuilder;
    }

    public String getViewId() {
        return viewId;
    }

    /**
     * This enum defines the type of attribute that we want to set via the data-collection api.
     */
    public enum Type {

        ENGAGEMENT_ATTRIBUTE("engagementAttribute"),
        APPLICATION_ATTRIBUTE("applicationAttribute"),
        VISITOR_ATTRIBUTE("visitorAttribute");

        private String type;

        Type(String _type) {
            type = _type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * Its string goes into the attribute's external customer id field through isUniqueCustomerID.
     */
    public enum UniqueID {

        YES("yes"),
        NO("no");

        private String unique;

        UniqueID(String _unique) {
            unique = _unique;
        }

        public String getUnique() {
            return unique;
        }
    }

    public enum Action {

        APPEND("append"),
        SET("set"),
        REMOVE("remove");

        private String action;

        Action(String _action) {
            action = _action;
        }

        public String getAction() {
            return action;
        }
    }

    public static class AttributeBuilder implements AttributeName, AttributeValue, AttributeType, AttributeAction, UniqueCustomer {
        private ArrayList<Attribute> newCustomAttrs;
        private CustomVariable.CustomVariableBuilder customVariableBuilder;
        private String viewId;

        /**
         * Protected rather than private, so code in this package or a subclass can start a builder
         * without going through the staged entry point.
         */
        protected AttributeBuilder() {
            this.newCustomAttrs = new ArrayList<Attribute>();
        }

        public AttributeValue addName(String name) {
            Attribute newCustomAttr = new Attribute();
            newCustomAttr.setName(name);
            newCustomAttrs.add(newCustomAttr);
            return this;
        }

        public AttributeType addValue(String value) {
            newCustomAttrs.get(newCustomAttrs.size() - 1).setValue(value);
            return this;
        }

        /**
         * The type is stored on the attribute before the check, so when the check throws, the
         * builder still holds that attribute typed as an engagement attribute. An engagement
         * attribute needs NuanMessaging to report a non-null engagement id at the moment of this
         * call.
         */
        public AttributeAction addType(Type type) {
            newCustomAttrs.get(newCustomAttrs.size() - 1).setAttributeType(type.getType());
            if (type == Type.ENGAGEMENT_ATTRIBUTE && NuanMessaging.getInstance().getEngagementID() == null) {
                throw new IllegalArgumentException("No active engagement found.");
            }
            return this;
        }

        public AttributeBuilder addAction(Action action) {
            newCustomAttrs.get(newCustomAttrs.size() - 1).setAction(action.getAction());
            return this;
        }

        /**
         * Not part of the required chain: it is reachable only after addAction returns the full
         * builder, and it marks only the newest attribute.
         */
        public AttributeBuilder isUniqueCustomerID(UniqueID unique) {
            newCustomAttrs.get(newCustomAttrs.size() - 1).setExternalCustomerID(unique.getUnique());
            return this;
        }

        public AttributeBuilder addCustomVariable(CustomVariable.CustomVariableBuilder cvb) {
            this.customVariableBuilder = cvb;
            return this;
        }

        public AttributeBuilder viewID(String id) {
            this.viewId = id;
            return this;
        }


        public DCEvent build() {
            return new DCEvent(this);
        }
    }

    public static interface AttributeName {
        AttributeValue addName(String name);
    }

    public static interface AttributeValue {
        AttributeType addValue(String value);
    }

    public static interface AttributeType {
        AttributeAction addType(Type type);
    }

    public static interface AttributeAction {
        AttributeBuilder addAction(Action action);
    }

    /**
     * Implemented by AttributeBuilder but returned by no stage, so it adds no step to the forced
     * sequence.
     */
    public static interface UniqueCustomer {
        AttributeBuilder isUniqueCustomerID(UniqueID unique);
    }

}
