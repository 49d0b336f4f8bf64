package belvira.ocr;

/**
 * New OcrProgressData instances start at CONTINUE, and only setStatus changes that.
 */
public enum OcrProgressStatus {
	CONTINUE(0),
	ABORT(1);

	// Native value of this constant
	private int intValue;
	private OcrProgressStatus(int value){
		intValue = value;
	}
	
	public int getValue()
	{
		return intValue;
	}
}
