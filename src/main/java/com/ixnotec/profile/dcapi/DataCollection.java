package com.ixnotec.profile.dcapi;

import java.util.ArrayList;
import java.util.List;

/**
 * One data collection call to the tag server: what changed in the profile.
 */
public class DataCollection {

    private ArrayList<Attribute> attributes;
    private ArrayList<CustomVariable> customVariables;
    private String viewID;
    private List<Product> products;
    private List<ConversionAttribute> conversionAttributes;
    private String clientOrderNumber;
    private String orderType;
    private String businessRuleID;
    private String agentGroupID;
    private String businessUnitID;

    public ArrayList<Attribute> getAttributes() {
        return attributes;
    }

    public void setAttributes(ArrayList<Attribute> attributes) {
        this.attributes = attributes;
    }

    public ArrayList<CustomVariable> getCustomVariables() {
        return customVariables;
    }

    public void setCustomVariables(ArrayList<CustomVariable> customVariables) {
        this.customVariables = customVariables;
    }

    public void setViewID(String viewID) {
        this.viewID = viewID;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public List<ConversionAttribute> getConversionAttributes() {
        return conversionAttributes;
    }

    public void setConversionAttributes(List<ConversionAttribute> conversionAttributes) {
        this.conversionAttributes = conversionAttributes;
    }

    public String getClientOrderNumber() {
        return clientOrderNumber;
    }

    public void setClientOrderNumber(String clientOrderNumber) {
        this.clientOrderNumber = clientOrderNumber;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getBusinessRuleID() {
        return businessRuleID;
    }

    public void setBusinessRuleID(String businessRuleID) {
        this.businessRuleID = businessRuleID;
    }

    public String getAgentGroupID() {
        return agentGroupID;
    }

    public void setAgentGroupID(String agentGroupID) {
        this.agentGroupID = agentGroupID;
    }

    public String getBusinessUnitID() {
        return businessUnitID;
    }

    public void setBusinessUnitID(String businessUnitID) {
        this.businessUnitID = businessUnitID;
    }
}
