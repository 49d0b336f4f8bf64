/*
 * Image sharing modes for created pages, each exposing an integer through getValue.
 */
package belvira.ocr;

public enum OcrImageSharingMode 
{
	
	
	NONE(0),
	
	
	AUTO_DISPOSE(1),
	
	
	;
	private int intValue;
	
	OcrImageSharingMode(int value) {
		intValue = value;
	}
	
	public int getValue() 
	{
		return intValue;
	}
	
}
