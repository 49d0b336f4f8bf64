package belvira.forms.ocr;

import belvira.LeadRect;
import belvira.RasterColor;

/**
 * Object used for recognized characters information.
 */
public class OcrCharacter {
	private int _position;
	private int _fontStyle;
	private char _code;
	private int _confidence;
	private boolean _wordIsCertain;
	private char _guessCode2;
	private char _guessCode3;
	private LeadRect _bounds;
	private int _base;
	private int _cellIndex;
	private int _leadingSpaces;
	private int _leadingSpacesConfidence;
	private int _fontSize;
	private RasterColor _color;
	private String _language1;
	private String _language2;

	public OcrCharacter() {
		_code = ' ';
		_confidence = 0;
		_wordIsCertain = false;
		_guessCode2 = ' ';
		_guessCode3 = ' ';
		_bounds = new LeadRect(0, 0, 0, 0);
		// Defaults to the first constant declared, which has value 0 in both enums.
		_position = OcrCharacterPosition.values()[0].getValue();
		_base = 0;
		_cellIndex = 0;
		_leadingSpaces = 0;
		_leadingSpacesConfidence = 0;
		_fontSize = 0;
		_fontStyle = OcrCharacterFontStyle.values()[0].getValue();
		_color = new RasterColor(0, 0, 0);
		_language1 = "";
		_language2 = "";
	}

	/**
	 * Gets the character baseline position in the current processed image.
	 * 
	 * @return int value for the characters baseline.
	 * @exception None
	 */
	public int getBase() {
		return _base;
	}

	/**
	 * Gets a rectangle that bounds the character.
	 * 
	 * @return LeadRect value for the characters bounds rectangle.
	 * @exception None
	 */
	public LeadRect getBounds() {
		return _bounds;
	}

	/**
	 * Returns the index of the cell that contains the character. The index is a
	 * 16-bit number that defines both the column index and the row index of the
	 * cell. This property returns 0 for characters that are not in a table.
	 * 
	 * @return Cell index for the character.
	 */
	public int getCellIndex() {
		return _cellIndex;
	}

	/**
	 * Gets the code of the character.
	 * 
	 * @return char value for the characters code.
	 * @exception None
	 */
	public char getCode() {
		return _code;
	}

	/**
	 * Gets the color of the character
	 * 
	 * @return RasterColor value for the characters color.
	 * @exception None
	 */
	public RasterColor getColor() {
		return _color;
	}

	/**
	 * Gets the confidence of the character
	 * 
	 * @return int value for the characters confidence.
	 * @exception None
	 */
	public int getConfidence() {
		return _confidence;
	}

	/**
	 * Gets the font size of the character in points.
	 * 
	 * @return int value for the characters font size.
	 * @exception None
	 */
	public int getFontSize() {
		return _fontSize;
	}

	/**
	 * Gets the font style of the character
	 * 
	 * @return OcrCharacterFontStyle value for the characters font style.
	 * @exception None
	 */
	public int getFontStyle() {
		return _fontStyle;
	}

	/**
	 * Returns the second best guess of the character code.
	 * 
	 * @return char value for the characters second best code guess.
	 * @exception None
	 */
	public char getGuessCode2() {
		return _guessCode2;
	}

	/**
	 * Returns the third best guess of the character code.
	 * 
	 * @return char value for the characters third best code guess.
	 * @exception None
	 */
	public char getGuessCode3() {
		return _guessCode3;
	}

	/**
	 * Gets the most likely language of the character.
	 * 
	 * @return String value for the characters most likely language.
	 * @exception None
	 */
	public String getLanguage1() {
		return _language1;
	}

	/**
	 * Returns the second best guess language of the character.
	 * 
	 * @return String value for the characters second best guess language.
	 * @exception None
	 */
	public String getLanguage2() {
		return _language2;
	}

	/**
	 * Returns the number of spaces before this character.
	 * 
	 * @return int number of spaces before this character.
	 * @exception None
	 */
	public int getLeadingSpaces() {
		return _leadingSpaces;
	}

	/**
	 * Returns the confidence of the number of spaces before this character.
	 * 
	 * @return int confidence of the number of spaces before this character.
	 * @exception None
	 */
	public int getLeadingSpacesConfidence() {
		return _leadingSpacesConfidence;
	}

	/**
	 * Gets the character position. Look at the constants of character position.
	 * 
	 * @return OcrCharacterPosition value for the characters position.
	 * @exception None
	 */
	public int getPosition() {
		return _position;
	}

	/**
	 * Returns a value indicating whether a word is correct. When Certain is
	 * true, it indicates the word is correct; otherwise, it indicates the word
	 * might be incorrect.
	 * 
	 * @return boolean value for word correctness.
	 */
	public boolean getWordIsCertain() {
		return _wordIsCertain;
	}

	/**
	 * Clones bounds and color so the copy does not share those mutable objects. Strings are
	 * immutable and are shared.
	 */
	OcrCharacter internalClone() {
		OcrCharacter machineCharacterRecord = new OcrCharacter();
		machineCharacterRecord._code = _code;
		machineCharacterRecord._confidence = _confidence;
		machineCharacterRecord._wordIsCertain = _wordIsCertain;
		machineCharacterRecord._guessCode2 = _guessCode2;
		machineCharacterRecord._guessCode3 = _guessCode3;
		machineCharacterRecord._bounds = _bounds.clone();
		machineCharacterRecord._position = _position;
		machineCharacterRecord._base = _base;
		machineCharacterRecord._cellIndex = _cellIndex;
		machineCharacterRecord._leadingSpaces = _leadingSpaces;
		machineCharacterRecord._leadingSpacesConfidence = _leadingSpacesConfidence;
		machineCharacterRecord._fontSize = _fontSize;
		machineCharacterRecord._fontStyle = _fontStyle;
		machineCharacterRecord._color = _color.clone();
		machineCharacterRecord._language1 = _language1;
		machineCharacterRecord._language2 = _language2;

		return machineCharacterRecord;
	}

	/**
	 * Sets the character baseline position in the current processed image.
	 * 
	 * @param base
	 */
	public void setBase(int base) {
		_base = base;
	}

	/**
	 * Sets a rectangle that bounds the character.
	 * 
	 * @param bounds
	 */
	public void setBounds(LeadRect bounds) {
		// Stores the reference as given. Later changes made through the caller's rectangle will
		// show up in this character.
		_bounds = bounds;
	}

	/**
	 * The value must fit in 16 bits, from 0 to 65535.
	 */
	public void setCellIndex(int value) {
		if (value < 0 || value > 65535)
			throw new IllegalArgumentException("value",
					new Throwable("Must be a value between 0 and 65535"));
		_cellIndex = value;
	}

	/**
	 * Sets the code of the character.
	 * 
	 * @param code
	 */
	public void setCode(char code) {
		_code = code;
	}

	/**
	 * Sets the color of the character.
	 * 
	 * @param color
	 */
	public void setColor(RasterColor color) {
		_color = color;
	}

	/**
	 * Sets the confidence of the character
	 * 
	 * @param confidence
	 * @exception IllegalArgumentException if the value is not between 0 and 100
	 */
	public void setConfidence(int confidence) {
		if (confidence < 0 || confidence > 100)
			throw new IllegalArgumentException("value",
					new Throwable("Must be a value between 0 and 100"));
		_confidence = confidence;
	}

	/**
	 * Sets the font size of the character in points.
	 * 
	 * @param fontSize
	 */
	public void setFontSize(int fontSize) {
		_fontSize = fontSize;
	}

	/**
	 * Sets the font style of the character
	 * 
	 * @param fontStyle
	 */
	public void setFontStyle(int fontStyle) {
		_fontStyle = fontStyle;
	}

	/**
	 * Sets the second best guess of the character code.
	 * 
	 * @param guessCode2
	 */
	public void setGuessCode2(char guessCode2) {
		_guessCode2 = guessCode2;
	}

	/**
	 * Sets the third best guess of the character code.
	 * 
	 * @param guessCode3
	 */
	public void setGuessCode3(char guessCode3) {
		_guessCode3 = guessCode3;
	}

	/**
	 * Sets the most likely language of the character.
	 * 
	 * @param language1
	 */
	public void setLanguage1(String language1) {
		_language1 = language1;
	}

	/**
	 * Sets the second best guess language of the character
	 * 
	 * @param language2
	 */
	public void setLanguage2(String language2) {
		_language2 = language2;
	}

	/**
	 * Specifies the number of spaces before this character.
	 * 
	 * @param leadingSpaces
	 * @exception IllegalArgumentException if the value is not between 0 and 255
	 */
	public void setLeadingSpaces(int leadingSpaces) {
		if (leadingSpaces < 0 || leadingSpaces > 255)
			throw new IllegalArgumentException("value",
					new Throwable("Must be a value between 0 and 255"));
		_leadingSpaces = leadingSpaces;
	}

	/**
	 * Specifies the confidence of the number of spaces before this character.
	 * 
	 * @param leadingSpacesConfidence
	 * @exception IllegalArgumentException if the value is not between 0 and 100
	 */
	public void setLeadingSpacesConfidence(int leadingSpacesConfidence) {
		if (leadingSpacesConfidence < 0 || leadingSpacesConfidence > 100)
			throw new IllegalArgumentException("value",
					new Throwable("Must be a value between 0 and 100"));
		_leadingSpacesConfidence = leadingSpacesConfidence;
	}

	/**
	 * Sets a character position from the OcrCharacterPosition constants.
	 * 
	 * @param position
	 */
	public void setPosition(int position) {
		_position = position;
	}

	/**
	 * Sets a value indicating whether a word is correct. When certain is true,
	 * it indicates the word is correct; otherwise, it indicates the word might
	 * be incorrect.
	 * 
	 * @param wordIsCertain
	 */
	public void setWordIsCertain(boolean wordIsCertain) {
		_wordIsCertain = wordIsCertain;
	}
}
