/*
 * Keeps a reference count of engine startups behind a static read-write lock. Only the first
 * startup calls the native start, and only the shutdown that brings the count back to zero calls
 * the native stop. checkStarted lets callers fail fast when no startup is outstanding.
 */
package belvira.dicom;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import belvira.InvalidOperationException;

public class DicomEngine
{
	private static DicomEngine _instance;

	private DicomEngine() {

	}
	
	public DicomEngine getInstance() {
		if (_instance == null ) {
			_instance = new DicomEngine();
		}
		return _instance;
	}
	
	private static ReentrantReadWriteLock _lock = new ReentrantReadWriteLock();
	// Reference count: the native engine is started on the first startup and shut down on the last shutdown
	private static int _startUpCount = 0;

	public static void startup() {
		startup(3);
	}
	
	/**
	 * The write lock is held across both the increment and the native call, so a concurrent caller
	 * waits until the engine has really started.
	 */
	public static void startup(int diMode) {
		DicomEngine._lock.writeLock().lock();
		try 
		{
			DicomEngine._startUpCount++;
			if (DicomEngine._startUpCount > 1) {
				return;
			}
			if (DicomEngine._startUpCount == 1)
			{
				ltdic.EngineStartup(diMode);
			} 
		}
        finally
        {
			DicomEngine._lock.writeLock().unlock();
        }
	}
	
	public static void shutdown() {
		DicomEngine._lock.writeLock().lock();
		try 
		{
			DicomEngine._startUpCount--;
			if (DicomEngine._startUpCount > 0) {
				return;
			}
			// For example, after two startups the first shutdown leaves 1 and returns, and the
			// second reaches 0 and stops the engine.
			if (DicomEngine._startUpCount == 0)
			{
				ltdic.EngineShutdown(); 
			} 
		}
        finally
        {
			DicomEngine._lock.writeLock().unlock();
        }
	}
	
	public static void checkStarted() {
		DicomEngine._lock.readLock().lock();
		boolean started = false;
		try 
		{
			started = DicomEngine._startUpCount > 0;
		}
        finally
        {
			DicomEngine._lock.readLock().unlock();

        }
		// The throw happens after the read lock is released, so the exception never leaves with
		// the lock held.
		if (!started)
			throw new InvalidOperationException("Dicom Engine not started.  Call DicomEngine.Startup before calling this method.");
	}
}
