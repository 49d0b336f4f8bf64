/*
 * Defines character style flags, each one except REGULAR a single bit so styles can be OR-ed into
 * one int, and maps between the flags, their numeric values and their display names. Each
 * constructor registers its constant in two lookup maps that forValue and internalForValue read
 * later.
 */
package belvira.ocr;

import java.util.HashMap;

public enum OcrCharacterFontStyle
{
	REGULAR(0, "Regular"),
	BOLD(1,"Bold"),
	ITALIC(2, "Italic"),
	UNDERLINE(4, "Underline"),
	SANS_SERIF(8, "SansSerif"),
	SERIF(16,"Serif"),
	PROPORTIONAL(32,"Proportional"),	
	SUPERSCRIPT(64,"Superscript"),	
	SUBSCRIPT(128, "Subscript"),	
	STRIKEOUT(256, "Strikeout");

	private int _value;
	private final String _name;

	private OcrCharacterFontStyle(int value, String name)
	{
		_value = value;
		_name = name;
		// The maps are created on demand because enum constants are built before any static field
		// initializer would run; these fields have no initializer, so entries added here stay.
		getMappings().put(value, this);
		getNameMappings().put(name, this);
	}

	public static OcrCharacterFontStyle forValue(int value)
	{
		// Only single flags are keys, so a combined value such as 3 (BOLD | ITALIC) returns null.
		return getMappings().get(value);
	}

	private static HashMap<Integer, OcrCharacterFontStyle> mappings;

	private static HashMap<Integer, OcrCharacterFontStyle> getMappings()
	{
		if (mappings == null)
		{
			synchronized (OcrCharacterFontStyle.class)
			{
				if (mappings == null)
				{
					mappings = new HashMap<Integer, OcrCharacterFontStyle>();
				}
			}
		}
		return mappings;
	}

	private static HashMap<String, OcrCharacterFontStyle> namingMappings;

	private static HashMap<String, OcrCharacterFontStyle> getNameMappings()
	{
		if (namingMappings == null)
		{
			synchronized (OcrCharacterFontStyle.class)
			{
				if (namingMappings == null)
				{
					namingMappings = new HashMap<String, OcrCharacterFontStyle>();
				}
			}
		}
		return namingMappings;
	}

	public static int internalForValue(String value)
	{
		// Names match case-sensitively: "Bold" gives 1, "bold" falls through to parsing and
		// throws, and "3" is returned as is.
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
