package com.lanvotro.instrument;

/**
 * Told the session cookie and the user cookie each time the session changes.
 */
public abstract class SessionCookieOnChangeListener {

    protected abstract void onChange(String sessionCookie, String userCookie);

    /**
     * Called by the SDK when the cookies change.
     */
    public final void onComplete(String sessionCookie, String userCookie) {
        onChange(sessionCookie, userCookie);
    }
}
