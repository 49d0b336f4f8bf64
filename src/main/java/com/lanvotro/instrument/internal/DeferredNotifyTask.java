/*
 * Holds a SessionCookieNotifier and the session and user change flags fixed at construction, so
 * that running the task later hands exactly those values to that notifier's onCookieChanged.
 */
package com.lanvotro.instrument.internal;

final class DeferredNotifyTask implements Runnable
{
    private boolean sessionChanged;
    private boolean userChanged;
    private SessionCookieNotifier owner;

    DeferredNotifyTask(SessionCookieNotifier owner, boolean sessionChanged, boolean userChanged)
    {
        this.owner = owner;
        this.sessionChanged = sessionChanged;
        this.userChanged = userChanged;
    }

    @Override
    public final void run()
    {
        owner.onCookieChanged(sessionChanged, userChanged);
    }
}
