/*
 * When run, passes the owner's current cookie name and value to each listener in the owner's
 * listener collection, through that collection's iterator. A listener that is null or throws
 * during onComplete is removed through the same iterator, so it is not called on later runs.
 */
package com.lanvotro.instrument.internal;

import com.lanvotro.instrument.SessionCookieOnChangeListener;

import java.util.Iterator;

final class NotifyListenersTask implements Runnable
{
    private SessionCookieNotifier owner;

    NotifyListenersTask(SessionCookieNotifier sessionCookie)
    {
        this.owner = sessionCookie;
    }

    @Override
    public final void run()
    {
        Iterator<SessionCookieOnChangeListener> iterator = owner.listeners.iterator();
        while (iterator.hasNext())
        {
            final SessionCookieOnChangeListener l = iterator.next();
            try
            {
                if (l != null)
                {
                    l.onComplete(owner.cookieName, owner.cookieValue);
                    // Skips the removal below, so only null or throwing listeners reach it.
                    continue;
                }
            }
            catch (Exception ignored)
            {
            } // listener code may throw
            iterator.remove();  // drop null or failing listeners
        }
    }
}
