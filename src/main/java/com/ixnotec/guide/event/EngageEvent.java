package com.ixnotec.guide.event;

import java.util.HashMap;

/**
 * An engagement a guide ends in: its parameters, its data pass, and, when the agents are checked
 * first, the nodes to show when they are busy, offline or out of hours.
 */
public class EngageEvent {

    private HashMap<String, String> eventData;
    private HashMap<String, String> datapass;
    private boolean checkAgent;
    private String buzy;
    private String offline;
    private String isNotHop;

    public HashMap<String, String> getEventData() {
        return eventData;
    }

    public void setEventData(HashMap<String, String> eventData) {
        this.eventData = eventData;
    }

    public HashMap<String, String> getDatapass() {
        return datapass;
    }

    public void setDatapass(HashMap<String, String> datapass) {
        this.datapass = datapass;
    }

    public boolean getCheckAgent() {
        return checkAgent;
    }

    public void setCheckAgent(boolean checkAgent) {
        this.checkAgent = checkAgent;
    }

    public String getBuzy() {
        return buzy;
    }

    public void setBuzy(String buzy) {
        this.buzy = buzy;
    }

    public String getOffline() {
        return offline;
    }

    public void setOffline(String offline) {
        this.offline = offline;
    }

    public String getIsNotHop() {
        return isNotHop;
    }

    public void setIsNotHop(String isNotHop) {
        this.isNotHop = isNotHop;
    }
}
