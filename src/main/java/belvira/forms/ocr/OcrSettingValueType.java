/*
 * Lists the kinds of value a setting descriptor can hold, each paired with a fixed integer code.
 */
package belvira.forms.ocr;

public enum OcrSettingValueType {
	
	BEGIN_CATEGORY(0),	
	END_CATEGORY(1),
	INTEGER(2),
	ENUM(3),
	DOUBLE(4),
	BOOLEAN(5),
	CHARACTER(6),
	STRING(7),
	RECTANGLE(8);
		
	private int intValue;

	private OcrSettingValueType(int value)
	{			
		this.intValue = value;
	}
	
	public int getValue()
	{
		return this.intValue;
	}
}
