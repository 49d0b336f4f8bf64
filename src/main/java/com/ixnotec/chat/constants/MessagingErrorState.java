package com.ixnotec.chat.constants;

/**
 * Error states reported to the window state listener.
 */
public enum MessagingErrorState {
    AGENT_LEFT,
    AGENT_MSG_FAILED,
    AUTH_TOKEN_FALIED,
    CONNECTION_LOST,
    NETOWRK_ERROR,
    SERVICE_DENIED,
    SERVICE_NOT_AVAILABLE
}
