package com.lanvotro.instrument.internal;

/**
 * Holds both flags so that owner.onCookieChanged can be queued and run later as a Runnable.
 */
final class DeferredNotifyTask implements Runnable
{
    private boolean flag1;
    private boolean flag2;
    private SessionCookieNotifier owner;

    DeferredNotifyTask(SessionCookieNotifier owner, boolean flag1, boolean flag2)
    {
        this.owner = owner;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

    @Override
    public final void run()
    {
        owner.onCookieChanged(flag1, flag2);
    }
}
