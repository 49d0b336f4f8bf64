package com.ixnotec.Listener;

/**
 * Receives each message polled for the engagement, and the end of a transcript restore.
 */
public interface GetMessageListener<T> {
    void onResponse(T response);

    void onRestoreFinished();
}
