package com.lanvotro.instrument.internal;

/**
 * The current page as the rest of the SDK sees it.
 */
public interface PageStateProvider {
    String getActivityName();

    String getPageName();

    boolean isPage(String name);

    long getLastActivityTime();

    int getPageId();

    boolean isSkippingCapture();
}
