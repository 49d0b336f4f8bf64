package belvira.ocr;

/**
 * Progress snapshot handed to listeners. Only setStatus is public; the other setters are
 * package-private.
 */
public class OcrProgressData {

	private int _firstPageIndex;
	private int _lastPageIndex;
	private int _currentPageIndex;
	private OcrProgressOperation _operation;
	private int _percentage;
	private OcrProgressStatus _status;
	
	/**
	 * Indices and percentage start at zero, the operation at LOAD_IMAGE and the status at
	 * CONTINUE.
	 */
	public OcrProgressData() {
		
		_firstPageIndex = 0;
		_lastPageIndex = 0;
		_currentPageIndex = 0;
		_operation = OcrProgressOperation.LOAD_IMAGE;
		_percentage = 0;
		_status = OcrProgressStatus.CONTINUE;
	}
	
	/**
	 * The status is always CONTINUE here, whatever the native data holds, so only setStatus can
	 * change it.
	 */
	static OcrProgressData fromProgressData(LTOcrProgressData pData)
	{
		OcrProgressData progressData = new OcrProgressData();		
		progressData._firstPageIndex = pData._FirstPageIndex;
		progressData._lastPageIndex = pData._LastPageIndex;
		progressData._currentPageIndex = pData._CurrentPageIndex;
		progressData._operation = Helper.mapOcrProgressOperation(pData._Operation);
		progressData._percentage = pData._Percentage;
		progressData._status = OcrProgressStatus.CONTINUE;
		
		return progressData;
	}
	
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

	// @param operation a OcrProgressOperation
	// 
	// Set %OCR progress operation.
	void setOperation(OcrProgressOperation operation) {

		_operation = operation;
	}
	
	// @param currentPageIndex a int
	// 
	// Set %OCR progress current page index.
	void setCurrentPageIndex(int currentPageIndex) {

		_currentPageIndex = currentPageIndex;
	}
	
	// @param firstPageIndex a int
	// @param lastPageIndex a int
	// 
	// Set %OCR progress first and last page indices.
	void setPageIndices(int firstPageIndex, int lastPageIndex) {

		_firstPageIndex = firstPageIndex;
		_lastPageIndex = lastPageIndex;
	}

	// @param percentage a int
	// 
	// Set %OCR progress percentage.
	void setPercentage(int percentage) {

		_percentage = percentage;
	}


	// @param status a OcrProgressStatus
	// 
	// Set %OCR progress status.
	public void setStatus(OcrProgressStatus status) {

		_status = status;
	}

	// Copies all fields into a new instance.
	OcrProgressData internalClone()
    {
        OcrProgressData other = new OcrProgressData();

        other._firstPageIndex		= _firstPageIndex;
        other._lastPageIndex		= _lastPageIndex;
        other._currentPageIndex	= _currentPageIndex;
        other._operation			= _operation;
        other._percentage			= _percentage;
        // Enum fields are shared by reference and the rest are ints, so a status set on the copy
        // does not reach this instance.
        other._status				= _status;

        return other;
    }

}
