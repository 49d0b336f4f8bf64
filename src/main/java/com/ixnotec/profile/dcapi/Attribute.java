package com.ixnotec.profile.dcapi;

/**
 * A profile attribute change sent to the tag server.
 */
public class Attribute extends NamedValue {

    private String action;
    private String attributeType;
    private String externalCustomerID;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAttributeType() {
        return attributeType;
    }

    public void setAttributeType(String attributeType) {
        this.attributeType = attributeType;
    }

    public String getExternalCustomerID() {
        return externalCustomerID;
    }

    public void setExternalCustomerID(String externalCustomerID) {
        this.externalCustomerID = externalCustomerID;
    }
}
