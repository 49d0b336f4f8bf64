/*
 * Pairs each zone type with a fixed int code from 0 to 12, which getValue returns.
 */
package belvira.ocr;

public enum NativeOcrZoneType {
	TEXT(0),
	TABLE(1),
	GRAPHIC(2),
	COLUMN(3),
	HEADER(4),
	FOOTER(5),
	CAPTION(6),
	TITLE(7),
	OTHER(8),
	AUTO_GRAPHIC(9),
	VERTICAL_TEXT(10),
	LEFT_ROTATED_TEXT(11),
	RIGHT_ROTATED_TEXT(12);

	/**
	 * Set once by the constructor, and nothing in this enum reassigns it.
	 */
	private int intValue;
	private NativeOcrZoneType(int intValue) {
		this.intValue = intValue;
	}
	public int getValue() { return intValue; }
}
