package com.ixnotec.guide.store.transitionstore;

/**
 * A move from one guide node to another, started by an event.
 */
public class Transition {

    private String name;
    private String from;
    private To to;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public To getTo() {
        return to;
    }

    public void setTo(To to) {
        this.to = to;
    }
}
