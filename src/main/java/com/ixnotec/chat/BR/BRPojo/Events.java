package com.ixnotec.chat.BR.BRPojo;

/**
 * The platform's event types, by their names in the rules document.
 */
public enum Events {
    PAGE_LANDING("page-landing"),
    CHAT_LAUNCHED("chat-launched"),
    CHAT_CLOSED("chat-closed"),
    CONVERSION("conversion");

    private final String value;

    Events(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }

    public static Events fromValue(String value) {
        for (Events event : values()) {
            if (event.value.equals(value)) {
                return event;
            }
        }
        throw new IllegalArgumentException(value);
    }
}
