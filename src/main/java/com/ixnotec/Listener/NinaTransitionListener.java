package com.ixnotec.Listener;

import com.ixnotec.chat.Responses.GetMessageResponse;

/**
 * Receives virtual assistant link clicks and messages.
 */
public interface NinaTransitionListener {
    void onNinaTransition(String content);

    void onVAMessage(GetMessageResponse response);
}
