/*
 * The two progress statuses, CONTINUE with code 0 and ABORT with code 1, exposed through getValue.
 */
package belvira.forms.ocr;

public enum OcrProgressStatus
{
	CONTINUE(0),
	ABORT(1);

	private int intValue;

	OcrProgressStatus(int value) {
		this.intValue = value;
	}

	public int getValue() {
		return this.intValue;
	}
}
