/*
 * Numbers map to constants by declaration order, so PDF is 3 both ways; forValue throws
 * ArrayIndexOutOfBoundsException for a value outside 0 to 7.
 */
package belvira.forms.ocr;

public enum OcrSupportLockedExceptionType {

	OCR,
	ICR,
	OMR,
	PDF,
	PDFA,
	ARABIC,
	ENGINE_PDF,
	OCR_PROFESSIONAL_ASIAN
	;
	
	public static OcrSupportLockedExceptionType forValue(int value) { return values()[value]; }
	public int getValue() { return this.ordinal(); }
}
