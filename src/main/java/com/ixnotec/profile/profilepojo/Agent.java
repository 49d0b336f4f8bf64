package com.ixnotec.profile.profilepojo;

import java.util.ArrayList;
import java.util.List;

/**
 * An agent who took part in an engagement.
 */
public class Agent {

    private String id;
    private String agentType;
    private String alias;
    private final List<String> agentGroups = new ArrayList<>();
    private final List<String> businessUnits = new ArrayList<>();

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setAgentType(String agentType) {
        this.agentType = agentType;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public List<String> getAgentGroups() {
        return agentGroups;
    }

    public List<String> getBusinessUnits() {
        return businessUnits;
    }
}
