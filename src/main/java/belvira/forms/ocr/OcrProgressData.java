/*
 * A mutable record of OCR progress: the page range, the current page, the operation, the
 * percentage and a continue or abort status. Its other setters are package-private, and setStatus
 * is the only public setter. Events carry a copy made by internalClone, not this object.
 */
package belvira.forms.ocr;

public class OcrProgressData {
	/**
	 * Before any update, every index and the percentage are 0, the operation is LOAD_IMAGE and the
	 * status is CONTINUE.
	 */
	private int _firstPageIndex = 0;
	private int _lastPageIndex = 0;

	private int _currentPageIndex = 0;
	private OcrProgressOperation _operation = OcrProgressOperation.LOAD_IMAGE;
	private int _percentage = 0;
	private OcrProgressStatus _status = OcrProgressStatus.CONTINUE;

	public int getCurrentPageIndex() {
		return _currentPageIndex;
	}

	public int getFirstPageIndex() {
		return _firstPageIndex;
	}

	public int getLastPageIndex() {
		return _lastPageIndex;
	}

	public OcrProgressOperation getOperation() {
		return _operation;
	}

	public int getPercentage() {
		return _percentage;
	}

	public OcrProgressStatus getStatus() {
		return _status;
	}

	/**
	 * Copies every field. The enum fields hold shared constants, so the copy is fully independent
	 * of this object.
	 */
	OcrProgressData internalClone()
	{
		OcrProgressData data = new OcrProgressData();
		data._firstPageIndex = _firstPageIndex;
		data._lastPageIndex = _lastPageIndex;
		data._currentPageIndex = _currentPageIndex;
		data._operation = _operation;
		data._percentage = _percentage;
		data._status = _status;

		return data;
	}

	void setCurrentPageIndex(int currentPageIndex) {
		_currentPageIndex = currentPageIndex;
	}

	void setOperation(OcrProgressOperation operation) {
		_operation = operation;
	}

	/**
	 * The first and last page indices are always set together.
	 */
	void setPageIndices(int firstPageIndex, int lastPageIndex) {
		_firstPageIndex = firstPageIndex;
		_lastPageIndex = lastPageIndex;
	}

	void setPercentage(int percentage) {
		_percentage = percentage;
	}

	public void setStatus(OcrProgressStatus status) {
		_status = status;
	}
}
