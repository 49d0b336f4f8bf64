/*
 * Pairs each zone recognition module with a fixed int code from 0 to 11, which getValue returns.
 */
package belvira.ocr;

public enum NativeOcrZoneRecognitionModule {
	AUTO(0),
	OMNI_FONT_MTEXT(1),
	OMNI_FONT_MOR(2),
	DOT_MATRIX(3),
	OMR(4),
	ICR_NUMERAL(5),
	ICR_CHARACTER(6),
	MATRIX_MATCHING(7),
	OMNI_FONT_PLUS2_WAY_VOTING(8),
	OMNI_FONT_FIRE_WORX(9),
	OMNI_FONT_PLUS3_WAY_VOTING(10),
	ASIAN(11);

	private int intValue;
	private NativeOcrZoneRecognitionModule(int intValue) {
		this.intValue = intValue;
	}
	/**
	 * The code comes from the constructor argument, not the constant's position.
	 */
	public int getValue() { return intValue; }
}
