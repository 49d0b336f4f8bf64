package com.ixnotec.chat.BR.BRPojo;

/**
 * An event the application names itself.
 */
public class CustomEvent extends AbstractEventType {

    private String event;

    public void setEvent(String event) {
        this.event = event;
    }

    @Override
    public boolean isNamed(String name) {
        return event != null && event.equals(name);
    }
}
