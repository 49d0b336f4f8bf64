package com.garsazo.zda.client;

/**
 * Told by the WebInboxFragment how the inbox loads.
 */
public interface InboxCallback {
    void onInboxLoaded();

    void onInboxFailed();

    void onGuidAvailable();

    void onMessageCount(int totalMessages, int unreadMessages);
}
