package com.ixnotec.chat.constants;

/**
 * Message types of the engagement API, with the names they carry on the wire.
 */
public enum MessageTypes {
    TYPE_CHATLINE("chatLine"),
    TYPE_STATECHANGE("stateChange"),
    TYPE_MEMBER_CONNECTED("memberConnected"),
    TYPE_MEMBER_LOST("memberLost"),
    TYPE_COMMAND("command"),
    TYPE_AUTOMATION_REQUEST("automationRequest"),
    TYPE_AUTOMATION_CHAT("automationChat"),
    TYPE_NINA_COUCH_TAKEOVER("ninaCoachTakeover"),
    TYPE_CHAT_COMMUNICATION_QUEUE("chatCommunication.queue"),
    TYPE_CHAT_COMMUNICATION_SURVEY("chatCommunication.survey"),
    TYPE_CHAT_COMMUNICATION_SYSTEM("chatCommunication.system"),
    TYPE_CHAT_WEBCALL("webCall"),
    TYPE_FILE_UPLOAD("fileUpload");

    private final String type;

    MessageTypes(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns the type with the given wire name, or null for an unknown one.
     */
    public static MessageTypes getValueOf(String type) {
        for (MessageTypes messageType : values()) {
            if (messageType.type.equals(type)) {
                return messageType;
            }
        }
        return null;
    }
}
