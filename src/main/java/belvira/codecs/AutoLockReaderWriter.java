/*
 * Wraps at most one held Lock: doLock releases any lock it already holds before acquiring the new
 * one, and dispose or finalization releases whatever is still held.
 */
package belvira.codecs;

import java.util.concurrent.locks.Lock;

/*
*  Holds a lock and releases it on dispose.
*/
class AutoLockReaderWriter
{
    transient private boolean _isDisposed = false;
    private Lock _lock = null;

    public AutoLockReaderWriter()
    {
    }

    public synchronized void dispose()
    {
        if (_isDisposed)
            return;

        doUnlock();
    }

    public void doLock(Lock lock)
    {
        // Releasing first means a second doLock call never leaves the earlier lock held.
        doUnlock();

        if (lock != null)
        {
            _lock = lock;
            _lock.lock();
        }
    }

    public void doUnlock()
    {
        if (_lock != null)
        {
            _lock.unlock();
            _lock = null;
        }
    }

    @Override
    protected void finalize()
    {
        try { dispose(); }
        catch (Throwable ex) { }
    }
}
