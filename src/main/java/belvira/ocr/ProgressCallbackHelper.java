/*
 * Relays native OCR progress reports to a user listener and keeps the status the listener leaves.
 * start sets the listener and page range, and beginPage advances the current page. doCallback
 * converts each native report, stamps page indices on non-save operations, calls the listener and
 * returns the user-abort code when the status is ABORT.
 */
package belvira.ocr;

import belvira.L_ERROR;

class ProgressCallbackHelper {

	private OcrProgressData _data;
	/**
	 * All three stay zero when started without a page range.
	 */
	private int _firstPageIndex = 0,
			_lastPageIndex = 0,
			_pageIndex = 0;

	private OcrProgressListener _callback = null;
	private OcrProgressStatus _status = OcrProgressStatus.CONTINUE;

	public ProgressCallbackHelper() {
	}

	public static ProgressCallbackHelper getEmpty(){
		return new ProgressCallbackHelper();
	}

	/**
	 * Only moves forward. If the stored percentage is 40, a call with 30 or 40 returns without
	 * notifying, while 55 stores 55 and notifies. Nothing happens until a doCallback has created
	 * _data.
	 */
	void advanceManualOperation(int percentComplete) {
		if (_callback == null || _data == null || percentComplete <= _data.getPercentage())
			return;

		_data.setPercentage(percentComplete);

		_callback.onProgress(_data);

		_status = _data.getStatus();

	}

	void beginPage() {
		_pageIndex++;
	}

	public int doCallback(LTOcrProgressData progressData) {

		// Stays SUCCESS when no listener is set, and also for any status other than ABORT.
		int retVal = L_ERROR.SUCCESS.getValue();
		if (_callback != null) {

			_data = OcrProgressData.fromProgressData(progressData);

			// For the three save operations, the converted data is passed on without page indices
			// being overwritten.
			if(_data.getOperation() != OcrProgressOperation.SAVE_DOCUMENT_PREPARE &&
					_data.getOperation() != OcrProgressOperation.SAVE_DOCUMENT &&
					_data.getOperation() != OcrProgressOperation.SAVE_DOCUMENT_CONVERT_IMAGE){

				_data.setPageIndices(_firstPageIndex, _lastPageIndex);
				_data.setCurrentPageIndex(_pageIndex);

			}

			_callback.onProgress(_data);

			_status = _data.getStatus();
			if (_status == OcrProgressStatus.ABORT) {
				retVal = L_ERROR.ERROR_USER_ABORT.getValue();
			}
		}
		return retVal;
	} 

	void endPage() {

	}

	public OcrProgressStatus getStatus() { return _status; }

	public boolean isCanceled() {
		return _callback != null && _data != null && _data.getStatus() == OcrProgressStatus.ABORT;
	}

	public boolean isUsed() { return _callback != null; }

	public void setStatus(OcrProgressStatus status) { _status = status; }

	void start(OcrProgressListener callback) {

		_firstPageIndex = 0;
		_lastPageIndex = 0;
		_pageIndex = 0;

		_callback = callback;
		_status = OcrProgressStatus.CONTINUE;

	}

	void start(OcrProgressListener callback, int firstPageIndex, int lastPageIndex) {

		_callback = callback;
		_status = OcrProgressStatus.CONTINUE;

		_firstPageIndex = firstPageIndex;
		_lastPageIndex = lastPageIndex;
		// Set one below the first page so that the first beginPage lands on it. For example, first
		// 3 gives 2, and beginPage then gives 3.
		_pageIndex = _firstPageIndex - 1;
	}
}
