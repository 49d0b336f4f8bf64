package com.ixnotec.chatui.bubble;

/**
 * Told when the customer sends a message or types the chat info command.
 */
public interface OnCustomerMessage {
    void onNewMessage(String messageText);

    void onInfoCmd();
}
