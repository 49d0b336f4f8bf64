package com.lanvotro.instrument.internal;

import com.lanvotro.instrument.SessionCookieOnChangeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the session and user cookies and tells the registered listeners, on the main thread, each
 * time one of them changes. A listener added after the cookies exist is told them at once.
 */
final class SessionCookieNotifier {
    final List<SessionCookieOnChangeListener> listeners = Collections.synchronizedList(new ArrayList<SessionCookieOnChangeListener>());
    /** The session cookie. */
    volatile String cookieName;
    /** The user cookie. */
    volatile String cookieValue;

    void addListener(SessionCookieOnChangeListener listener) {
        listeners.add(listener);
        if (!StringUtils.isBlank(cookieName)) {
            final String session = cookieName, user = cookieValue;
            MainThreadExecutor.post(() -> {
                try {
                    listener.onComplete(session, user);
                } catch (Exception ignored) {
                }
            });
        }
    }

    boolean removeListener(SessionCookieOnChangeListener listener) {
        return listeners.remove(listener);
    }

    void update(String sessionCookie, String userCookie) {
        boolean sessionChanged = sessionCookie != null && !sessionCookie.equals(cookieName);
        boolean userChanged = userCookie != null && !userCookie.equals(cookieValue);
        cookieName = sessionCookie;
        cookieValue = userCookie;
        MainThreadExecutor.post(new DeferredNotifyTask(this, sessionChanged, userChanged));
    }

    void onCookieChanged(boolean sessionChanged, boolean userChanged) {
        if (sessionChanged || userChanged) {
            new NotifyListenersTask(this).run();
        }
    }
}
