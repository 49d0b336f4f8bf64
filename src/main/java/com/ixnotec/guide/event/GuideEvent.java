package com.ixnotec.guide.event;

/**
 * A named guide event and the user action ("when") that fires it.
 */
public class GuideEvent {

    private String name;
    private String when;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWhen() {
        return when;
    }

    public void setWhen(String when) {
        this.when = when;
    }
}
