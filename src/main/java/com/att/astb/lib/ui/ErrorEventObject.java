package com.att.astb.lib.ui;

/**
 * An error posted on the event bus to the open sign-in screen: its error code or message.
 */
public class ErrorEventObject {
    private final String eventMessage;

    public ErrorEventObject(String eventMessage) {
        this.eventMessage = eventMessage;
    }

    public String getEventMessage() {
        return eventMessage;
    }
}
