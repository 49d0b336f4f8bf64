/*
 * Pairs each zone fill method with a fixed int code, numbered 0 to 14 in declaration order.
 */
package belvira.ocr;

public enum NativeOcrZoneFillMethod {
	DEFAULT(0),
	OMNIFONT(1),
	OMR(2),
	ICR(3),
	DRAFT_DOTMATRIX9(4),
	DRAFT_DOTMATRIX24(5),
	OCR_A(6),
	OCR_B(7),
	MICR(8),
	DOT_DIGIT(9),
	DASH_DIGIT(10),
	NO_RECOGNITION(11),
	ASIAN(12),
	FIELD_DATA(13),
	CMC7(14);

	private int intValue;
	private NativeOcrZoneFillMethod(int intValue) {
		this.intValue = intValue;
	}
	/**
	 * Returns the stored code rather than ordinal(), so reordering the constants keeps each code
	 * unchanged.
	 */
	public int getValue() { return intValue; }
}
