/*
 * Describes where a character ends, such as end of word, line or cell, as bit flags that can be
 * combined, and looks flags up by numeric value or by display name through maps each constructor
 * fills.
 */
package belvira.ocr;

import java.util.HashMap;

public enum OcrCharacterPosition
{
	NONE(0, "None"),
	END_OF_LINE(1, "EndOfLine"),
	END_OF_PARAGRAPH(2, "EndOfParagraph"),
	END_OF_WORD(4, "EndOfWord"),
	END_OF_ZONE(8, "EndOfZone"),
	END_OF_PAGE(16, "EndOfPage"),
	END_OF_CELL(32, "EndOfCell");

	private int _value;
	private final String _name;

	private OcrCharacterPosition(int value, String name)
	{
		_value = value;
		_name = name;
		// Values are stored under Long keys, so every lookup must widen the int as forValue does;
		// an Integer key would never match.
		getMappings().put((long) value, this);
		getNameMappings().put(name, this);
	}

	public static OcrCharacterPosition forValue(int value)
	{
		// Combined positions are not keys, so 36 (END_OF_WORD | END_OF_CELL) returns null.
		return getMappings().get((long) value);
	}

	private static HashMap<Long, OcrCharacterPosition> mappings;

	private static HashMap<Long, OcrCharacterPosition> getMappings()
	{
		if (mappings == null)
		{
			synchronized (OcrCharacterPosition.class)
			{
				if (mappings == null)
				{
					mappings = new HashMap<Long, OcrCharacterPosition>();
				}
			}
		}
		return mappings;
	}

	private static HashMap<String, OcrCharacterPosition> namingMappings;

	private static HashMap<String, OcrCharacterPosition> getNameMappings()
	{
		if (namingMappings == null)
		{
			synchronized (OcrCharacterPosition.class)
			{
				if (namingMappings == null)
				{
					namingMappings = new HashMap<String, OcrCharacterPosition>();
				}
			}
		}
		return namingMappings;
	}

	public static int internalForValue(String value)
	{
		// Unknown names fall back to integer parsing, so "36" returns 36 while "EndOfword" throws
		// IllegalArgumentException.
		if (getNameMappings().containsKey(value))
			return getNameMappings().get(value).getValue();
		else
			try
			{
				return Integer.parseInt(value);
			}
			catch (Throwable ex)
			{
				throw new IllegalArgumentException("value");
			}
	}

	/**
	 * Gets the integer value for this enumeration.
	 */
	public int getValue()
	{
		return _value;
	}

	/**
	 * Gets this object's string representation.
	 * 
	 * @return This object's string representation.
	 */
	public String toString()
	{
		return _name;
	}
}
