package com.ixnotec.chat.BR.BRPojo;

/**
 * One of the platform's own events.
 */
public class Event extends AbstractEventType {

    private Events eventType;

    public void setEventType(Events eventType) {
        this.eventType = eventType;
    }

    @Override
    public boolean isNamed(String name) {
        return eventType != null && eventType.value().equals(name);
    }
}
