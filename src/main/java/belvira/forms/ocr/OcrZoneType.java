/*
 * Zone kinds text, table and graphic, with codes zero through two.
 */
package belvira.forms.ocr;

public enum OcrZoneType {
	TEXT(0),
	TABLE(1),
	GRAPHIC(2);

	private int intValue;

	private OcrZoneType(int value)
	{
		intValue=value;
	}

	public int getValue()
	{
		return intValue;
	}
}
