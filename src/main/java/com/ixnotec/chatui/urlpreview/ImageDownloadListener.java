package com.ixnotec.chatui.urlpreview;

/**
 * Told when a link preview's image has loaded or failed.
 */
public interface ImageDownloadListener {
    void onComplete();

    void onFail();
}
