package belvira.forms.ocr;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import belvira.L_ERROR;

/**
 * Aggregates per-zone and manual progress into OcrProgressData and passes the listener's status
 * back. Every method does nothing once no callback is set.
 */
class ProgressCallbackHelper {
	static Ltocr _ltocr = new Ltocr();
	
	private OcrProgressListener _callback;		// Progress callback
	private int _zoneCount;				// Number of zones in recognition
	private int _lastTotal;				// Last reported total
	private int[] _percentages;				// Array of trapped percentages
	private OcrProgressData _data;			// Data being passed
	private OcrProgressOperation _operation = OcrProgressOperation.RECOGNIZE_FIRST_PASS; // Current operation
	private boolean _synchronized;			// If callbacks will be received from multiple threads
	private ReentrantReadWriteLock _rwlock = new ReentrantReadWriteLock();	// To synchronize multiple threads

	// For manual operations
	private int _manualMinimumValue;			// Minimum value
	private int _manualMaximumValue;			// Maximum value
	private OcrProgressStatus _status = OcrProgressStatus.CONTINUE; // The progress status
	
	public ProgressCallbackHelper() { 
		_callback = null;
	}

	public void advanceManualOperation(int percentComplete) {
		if (_callback == null || _data == null) return; 
		// Maps the value onto the saved range; with range 0 to 100, 40 gives 40. Progress only
		// moves forward, and a minimum equal to the maximum would divide by zero.
		int newValue = (int)((percentComplete - _manualMinimumValue) * 100.0 / (_manualMaximumValue - _manualMinimumValue));
		if (newValue > _data.getPercentage()) {
			_data.setPercentage(newValue);
			_callback.onProgressEvent(new OcrProgressEvent(this, _data));
			_status = _data.getStatus();
		} 
	}

	public void beginManualOperation(OcrProgressOperation operation, int minimum, int maximum) {
		if (_callback == null) return;
		
		// save the details
		_manualMinimumValue = minimum;
		_manualMaximumValue = maximum;
		
		if (_data != null) {
			// now tell them that we are starting...			
			_data.setOperation(operation);
			_data.setPercentage(0);
			_callback.onProgressEvent(new OcrProgressEvent(this, _data));
			_status = _data.getStatus();
		}
	}

	public void beginPage() {
		if (_callback == null || _data == null) return;
		// just move to the next page...
		_data.setCurrentPageIndex(_data.getCurrentPageIndex() + 1);
		_data.setPercentage(0);
		assert (_data.getCurrentPageIndex() <= _data.getLastPageIndex());
	}

	/**
	 * Translates an abort request into the SUCCESS_ABORT code for the caller.
	 */
	private final int DoCallback(int instance, int reserved, int zoneIndex, int percentComplete) {
		// do the actual progress
		if (doProgress(zoneIndex, percentComplete)) {
			// they aborting the OCR
			return L_ERROR.SUCCESS_ABORT.getValue();
		} 
		return L_ERROR.SUCCESS.getValue();
	}

	private boolean doProgress(int index, int percentComplete) {
		if (_data == null || _callback == null) return false;
		int total = 0;
		
		// multi-threaded?
		if (_synchronized)
			_rwlock.writeLock().lock();
		
		try {
			// Store the current percentage
			_percentages[index] = percentComplete;
		
			// sum up the total percentage			
			for (int i = 0; i < _zoneCount; i++)
				total += _percentages[i];
			
			// The mean of all zone percentages; for zones at 100, 50 and 0 the mean is 50. Only a
			// rise in the value fires a callback.
			int currentTotal = (int)(total / (double)_zoneCount);
			// is it any different from the last time?
			if (currentTotal > _lastTotal) {
				// update the total
				_lastTotal = currentTotal;
				
				// and the operation
				_data.setOperation(_operation);
				
				// and the percentage
				_data.setPercentage(_lastTotal);
				
				// do the callback
				_callback.onProgressEvent(new OcrProgressEvent(this, _data));
				
				// get the status for later operations
				_status = _data.getStatus();
				
				// they aborting the Ocr?
				if (_data.getStatus() == OcrProgressStatus.ABORT)
					return true;
			}
		} finally {
			// release the lock
			if (_synchronized)
				_rwlock.writeLock().unlock();
		}
		
		// no
		return false;
	}

	public void endManualOperation() {
		if (_callback == null || _data == null) return;
		
		// Forces a final 100 percent notice unless one was already sent.
		if (_data.getPercentage() < 100) {
			_data.setPercentage(100);
			
			_callback.onProgressEvent(new OcrProgressEvent(this, _data));
			_status = _data.getStatus();
		}
	}

	public void endPage() {
	}

	public void finishZone(int zoneIndex) {
		doProgress(zoneIndex, 100);
	}

	public static ProgressCallbackHelper getEmpty() {
		return new ProgressCallbackHelper();
	}

	public OcrProgressOperation getOperation() {
		return _operation;
	}

	public OcrProgressStatus getStatus() {
		return _status;
	}

	public boolean isCanceled() {
		return _callback != null && _data != null && _data.getStatus() == OcrProgressStatus.ABORT;
	}

	public boolean isUsed() {
		return _callback != null;
	}

	public void setOperation(OcrProgressOperation operation) {
		_operation = operation;
	}

	public void setPageIndex(int value) {
		if (_callback == null || _data == null) return;
		_data.setCurrentPageIndex(value);
	}

	public void setStatus(OcrProgressStatus value) {
		_status = value;
	}

	public void setSynchronized(boolean value) {
		_synchronized = value;
	}

	public void setZoneCount(int value) {
		_zoneCount = value;
		_percentages = new int[_zoneCount];
		// Starting at -1 lets the first average of 0 still raise a callback.
		_lastTotal = -1;
	}

	void start(OcrEngine engine, OcrDocument document, OcrProgressListener callback, int startIndex, int lastIndex) {
		// remember the caller's callback
		_callback = callback;
		
		// check if we need to do anything
		if (_callback != null && _data == null) {
			// no data has been filled in yet, let's set the values
			_data = new OcrProgressData();
			
			// the range of pages we are working on
			_data.setPageIndices(startIndex, lastIndex);
			
			// start just before the first page
			_data.setCurrentPageIndex(startIndex - 1);
		}
	}

	int startInstance(int instance, int zoneIndex) {
		ProgressCallbackHelper callback = null;
		int[] progressCookie = new int[1];
		int ret = L_ERROR.SUCCESS.getValue();
		
		// A zero instance means there is nothing to hook, and it reports success.
		if (instance == 0L) return ret;
		
		// check if there is a callback set
		if (_callback != null)
			// use those values
			callback = this;
		
		// A null result from the native start is treated as success; otherwise the cookie it
		// filled in is returned.
		if (_ltocr.PreProcInstanceStart(instance, zoneIndex, callback, progressCookie) == null)
			return L_ERROR.SUCCESS.getValue();
		else
			return progressCookie[0];		
	}

	public void stop(OcrEngine engine, OcrDocument document) {
		if (_callback !=null && _data != null)
			_data = null;
	}

	void stopInstance(int instance, int progressCookie) {
		assert(instance != 0L);
		
		// stop doing callbacks
		_ltocr.PreProcInstanceStop(instance, _status != OcrProgressStatus.ABORT && _percentages != null
				&& progressCookie < (_percentages.length - 1) && _percentages[progressCookie] < 100);
	}

}
