package com.ixnotec.Listener;

import com.ixnotec.chat.constants.MessagingErrorState;

/**
 * Told of the messaging window's state changes.
 */
public interface WindowStateListener {
    void onAssigned(String agentName);

    void onMinimized();

    void onClosed();

    void onError(MessagingErrorState errorState);
}
