/*
 * Lists zone recognition options as single-bit flags, so any set of them can be ORed into one int.
 */
package belvira.ocr;

public enum NativeOcrZoneRecognitionOptions {
	NONE(0x00000000),
	DISABLE_LANGUAGE_DICTIONARY(0x00000001),
	DISABLE_USER_DICTIONARY(0x00000002),
	DISABLE_VERIFICATION(0x00000004),
	IGNORE_WHITE_SPACE(0x00000008),
	IGNORE_CASE(0x00000010),
	PASS_ENTIRE_LINES(0x00000020),
	DISABLE_CORRECTION(0x00000040),
	INCLUDE_PUNCTUATION(0x00000080),
	CORRECT_PROPER_NAMES(0x00000100);

	private int intValue;
	private NativeOcrZoneRecognitionOptions(int intValue) {
		this.intValue = intValue;
	}
	/**
	 * For example, IGNORE_CASE and INCLUDE_PUNCTUATION combine to 0x10 | 0x80 = 0x90, and NONE
	 * adds nothing.
	 */
	public int getValue() { return intValue; }
}
