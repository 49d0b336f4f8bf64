package com.lanvotro.instrument.internal;

import com.lanvotro.instrument.SessionCookieOnChangeListener;

/**
 * Pushes the session and user cookies to the Flutter side whenever they change.
 */
final class SessionCookieListener extends SessionCookieOnChangeListener {
    private final LanvoTroFlutterBridge bridge;

    SessionCookieListener(LanvoTroFlutterBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    protected void onChange(String sessionCookie, String userCookie) {
        bridge.pushSessionCookies(sessionCookie, userCookie);
    }
}
