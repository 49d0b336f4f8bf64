package com.ixnotec.guide.event;

import java.util.HashMap;

/**
 * A chat engagement a guide ends in, with the agent attributes to route it by.
 */
public class EngageChatEvent extends EngageEvent {

    private HashMap<String, String> agentAttributes;

    public HashMap<String, String> getAgentAttributes() {
        return agentAttributes;
    }

    public void setAgentAttributes(HashMap<String, String> agentAttributes) {
        this.agentAttributes = agentAttributes;
    }
}
