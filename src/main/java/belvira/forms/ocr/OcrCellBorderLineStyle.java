package belvira.forms.ocr;

/**
 * Contains a list of the possible line style of a cell in a table element.
 *
 */
public enum OcrCellBorderLineStyle
{
	/** No cell border */
	NONE(0),

	/** Solid cell border */
	SOLID(1),

	/** Double cell border */
	DOUBLE(2),

	/** Dashed cell border */
	DASHED(3),

	/** Dotted cell border */
	DOTTED(4);

	private int intValue;

	private OcrCellBorderLineStyle(int value)
	{
		this.intValue = value;
	}

	/**
	  * Gets a matching integer value for this value type.
	  * @return int value for this enum.
	  */			
	public int getValue()
	{
		return this.intValue;
	}
}
