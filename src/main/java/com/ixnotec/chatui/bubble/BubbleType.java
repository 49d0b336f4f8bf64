package com.ixnotec.chatui.bubble;

/**
 * Kinds of transcript rows; the value is the adapter's view type.
 */
public enum BubbleType {
    AGENT_MESSAGE(1),
    CUSTOMER_MESSAGE(2),
    TYPING_MESSAGE(3),
    SYSTEM_MESSAGE(4),
    AGENT_URL_MESSAGE(5),
    AGENT_CHART_MESSAGE(6),
    VIRTUAL_AGENT_MESSAGE(7),
    VIRTUAL_AGENT_MESSAGE_HEADER(8),
    AGENT_MESSAGE_WITH_HEADER(9),
    CUSTOMER_MESSAGE_WITH_HEADER(10);

    private final int value;

    BubbleType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static BubbleType valueOf(int value) {
        for (BubbleType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        throw new IllegalArgumentException("Unknown bubble type " + value);
    }
}
