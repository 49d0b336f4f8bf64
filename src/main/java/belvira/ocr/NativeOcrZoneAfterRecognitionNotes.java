/*
 * Maps each after-recognition note to its own bit, so several notes can share one int mask, with
 * NONE as zero.
 */
package belvira.ocr;

public enum NativeOcrZoneAfterRecognitionNotes {
	NONE(0x00000000),
	LANGUAGE_DICTIONARY_USED(0x00000001),
	USER_DICTIONARY_USED(0x00000002),
	VERIFICATION_USED(0x00000004);

	private int intValue;
	private NativeOcrZoneAfterRecognitionNotes(int intValue) {
		this.intValue = intValue;
	}
	public int getValue() { return intValue; }
}
