/*
 * Holds one abort flag that a thread can set while others poll it; a read-write lock lets readers
 * check at the same time, while each write waits for exclusive access.
 */
package belvira.forms.ocr;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

class AbortObject {
	private ReadWriteLock _lock;
	private boolean _aborted;

	public AbortObject() {
		_lock = new ReentrantReadWriteLock();
		this._aborted = false;
	}

	public boolean getAbort() {
		_lock.readLock().lock();
		try {
			return _aborted;
		} finally {
			_lock.readLock().unlock();
		}
	}

	public void setAbort(boolean value) {
		_lock.writeLock().lock();
		try {
			_aborted = value;
		} finally {
			_lock.writeLock().unlock();
		}
	}
}
