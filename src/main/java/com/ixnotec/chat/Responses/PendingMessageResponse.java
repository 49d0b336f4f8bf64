package com.ixnotec.chat.Responses;

public class PendingMessageResponse extends Response {

    private boolean pendingMessages;

    public boolean hasPendingMessages() {
        return pendingMessages;
    }

    public void setPendingMessages(boolean pendingMessages) {
        this.pendingMessages = pendingMessages;
    }
}
