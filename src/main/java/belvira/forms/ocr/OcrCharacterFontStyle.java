package belvira.forms.ocr;

import java.util.HashMap;

/**
 * Contains a set of bit flags describing the font style and properties of a recognized character.
 *
 */
public enum OcrCharacterFontStyle {
	/**
	 * No formatting information is available.
	 */
	REGULAR(0x0000000),
	
	/**
	 * The character is bold.
	 */
	BOLD(0x0000001),
	
	/**
	 * The character is italic.
	 */
	ITALIC(0x0000002),
	
	/**
	 * The character is underlined.
	 */
	UNDERLINE(0x0000004),
	
	/**
	 * The character uses a sans-serif font.
	 */
	SANS_SERIF(0x0000008),
	
	/**
	 * The character uses a serif font.
	 */
	SERIF(0x0000010),
	
	/**
	 * The character uses a proportional font.
	 */
	PROPORTIONAL(0x0000020),
	
	/**
	 * The character is superscript.
	 */
	SUPERSCRIPT(0x0000040),
	
	/**
	 * The character is subscript.
	 */
	SUBSCRIPT(0x0000080),
	
	/**
	 * The character is struck out.
	 */
	STRIKEOUT(0x0000100);

	/**
	 * The lookup is created lazily, because the enum constructors register themselves in it before
	 * the static fields are initialized.
	 */
	private static HashMap mappings;
	private int mIntValue;
	
	private OcrCharacterFontStyle(int value) {
		mIntValue = value;
		getMappings().put(value, this);
	}
	
	/**
	 * Finds only single flags. A combination of styles returns null.
	 */
	public static OcrCharacterFontStyle forValue(int value) {		
		return (OcrCharacterFontStyle)getMappings().get(value);
	}

	private static HashMap getMappings() {
		if (mappings == null) {
			synchronized (OcrCharacterFontStyle.class) {
				if (mappings == null) {
					mappings = new HashMap();
				}
			}
		}

		return mappings;
	}

	public int getValue() {
		return mIntValue;
	}
}
