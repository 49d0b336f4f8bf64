package belvira.forms.ocr;

import java.util.HashMap;

/**
 * Contains flags describing the position of a recognized character in the processed image,
 * used to form the words, lines and paragraphs of the recognized text.
 *
 */
public enum OcrCharacterPosition
{
    /**
     * No particular position available.
     */
    NONE(0x00000000),
    
    /**
     * Defines the position for the character that represents a line feed in the processed image.
     */
    END_OF_LINE(0x00000001),
    
    /**
     * Defines the position for the character that represents a paragraph feed in the processed image.
     */
    END_OF_PARAGRAPH(0x00000002),
    
    /**
     * Defines the position for the character that represents a word feed in the processed image.
     */
    END_OF_WORD(0x00000004),
    
    /**
     * Defines the position for the character that represents a zone feed in the processed image.
     */
    END_OF_ZONE(0x00000008),
    
    /**
     * Defines the position for the character that represents a page feed in the processed image.
     */
    END_OF_PAGE(0x00000010),
    
    /**
     * Defines the position for the character that represents a cell feed in table.
     */
    END_OF_CELL(0x00000020);

	/**
	 * Filled in by the constructor through getMappings. It must not be initialized eagerly, or it
	 * would overwrite the entries that are already registered.
	 */
	private static HashMap mappings;
	private int intValue;

	OcrCharacterPosition(int value)
	{
		this.intValue = value;
		getMappings().put(value, this);
	}
	
	/**
	 * Returns null for a combination of position flags.
	 */
	public static OcrCharacterPosition forValue(int value) {
		return (OcrCharacterPosition)getMappings().get(value);
	}
	
	private static HashMap getMappings() {
		if (mappings == null) {
			synchronized (OcrCharacterPosition.class) {
				if (mappings == null) {
					mappings = new HashMap();
				}
			}
		}

		return mappings;
	}

	public int getValue()
	{
		return this.intValue;
	}
}
