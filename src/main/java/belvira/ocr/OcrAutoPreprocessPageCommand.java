/*
 * Pairs each automatic page preprocessing command with a fixed int code from 0 to 3.
 */
package belvira.ocr;

public enum OcrAutoPreprocessPageCommand {
	DESKEW(0),
	ROTATE(1),
	INVERT(2),
	ALL(3);

	private int intValue;
	private OcrAutoPreprocessPageCommand(int intValue) {
		this.intValue = intValue;
	}
	public int getValue() { return intValue; }
}
