package belvira.ocr;

public enum OcrRuntimeFileMode
{
	EXISTS(0), // Just test if the file exists, the file object is not open.
	OPEN(1), // Open the file
	CLOSE(2); // Close the file

	// Native value of this constant
	private int intValue;
	/**
	 * getValue returns this native number for the mode.
	 */
	private OcrRuntimeFileMode(int value){
		intValue = value;
	}
	
	public int getValue()
	{
		return intValue;
	}
}
