/*
 * Pairs each zone parser choice with a fixed int code from 0 to 4.
 */
package belvira.ocr;

public enum NativeOcrZoneParser {
	DEFAULT(0),
	LEGACY(1),
	STANDARD(2),
	FAST(3),
	BELVIRA(4);

	private int intValue;
	private NativeOcrZoneParser(int intValue) {
		this.intValue = intValue;
	}
	public int getValue() { return intValue; }
}
