package com.ixnotec.profile.profilepojo;

import java.util.ArrayList;
import java.util.List;

/**
 * An engagement of the visitor.
 */
public class Engagement {

    private String engagementID;
    private final List<String> agentGroups = new ArrayList<>();
    private final List<String> businessUnits = new ArrayList<>();
    private final List<Agent> agents = new ArrayList<>();
    private Long engagementStartDate;
    private Long engagementEndDate;
    private long lastUpdatedDate;
    private String businessRuleName;
    private String deviceType;
    private RoutingAttributes routingAttributes;
    private EngagementAttributes engagementAttributes;
    private boolean salesQualified;
    private Long salesQualifiedDate;
    private boolean conference;
    private boolean abandoned;
    private boolean escalated;
    private boolean transferred;
    private int agentLineCount;
    private int customerLineCount;

    public String getEngagementID() {
        return engagementID;
    }

    public void setEngagementID(String engagementID) {
        this.engagementID = engagementID;
    }

    public List<String> getAgentGroups() {
        return agentGroups;
    }

    public List<String> getBusinessUnits() {
        return businessUnits;
    }

    public List<Agent> getAgents() {
        return agents;
    }

    public Long getEngagementStartDate() {
        return engagementStartDate;
    }

    public void setEngagementStartDate(Long engagementStartDate) {
        this.engagementStartDate = engagementStartDate;
    }

    public Long getEngagementEndDate() {
        return engagementEndDate;
    }

    public void setEngagementEndDate(Long engagementEndDate) {
        this.engagementEndDate = engagementEndDate;
    }

    public void setLastUpdatedDate(long lastUpdatedDate) {
        this.lastUpdatedDate = lastUpdatedDate;
    }

    public void setBusinessRuleName(String businessRuleName) {
        this.businessRuleName = businessRuleName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public RoutingAttributes getRoutingAttributes() {
        return routingAttributes;
    }

    public void setRoutingAttributes(RoutingAttributes routingAttributes) {
        this.routingAttributes = routingAttributes;
    }

    public EngagementAttributes getEngagementAttributes() {
        return engagementAttributes;
    }

    public void setEngagementAttributes(EngagementAttributes engagementAttributes) {
        this.engagementAttributes = engagementAttributes;
    }

    public boolean isSalesQualified() {
        return salesQualified;
    }

    public void setSalesQualified(boolean salesQualified) {
        this.salesQualified = salesQualified;
    }

    public Long getSalesQualifiedDate() {
        return salesQualifiedDate;
    }

    public void setSalesQualifiedDate(Long salesQualifiedDate) {
        this.salesQualifiedDate = salesQualifiedDate;
    }

    public boolean isConference() {
        return conference;
    }

    public void setConference(boolean conference) {
        this.conference = conference;
    }

    public boolean isAbandoned() {
        return abandoned;
    }

    public boolean isEscalated() {
        return escalated;
    }

    public void setEscalated(boolean escalated) {
        this.escalated = escalated;
    }

    public void setTransferred(boolean transferred) {
        this.transferred = transferred;
    }

    public int getAgentLineCount() {
        return agentLineCount;
    }

    public void setAgentLineCount(int agentLineCount) {
        this.agentLineCount = agentLineCount;
    }

    public int getCustomerLineCount() {
        return customerLineCount;
    }

    public void setCustomerLineCount(int customerLineCount) {
        this.customerLineCount = customerLineCount;
    }
}
