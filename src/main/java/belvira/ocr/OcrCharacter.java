package belvira.ocr;

import belvira.LeadRect;
import belvira.RasterColor;

/**
* A character in an OCR Document.
* 
*/
public class OcrCharacter 
{
	/**
	 * Defaults are a space code, zero confidences, empty bounds, black colors and empty language
	 * strings; the rotation angle is left at zero.
	 */
	private char _code;
	private int _confidence;
	private boolean _wordIsCertain;
	private int _guessConfidence1;
	private int _guessConfidence2;
	private char _guessCode2;
	private char _guessCode3;
	private LeadRect _bounds;
	private int _position;
	private int _base;
	private int _actualBase;
	private int _cellIndex;
	private int _leadingSpaces;
	private int _leadingSpacesConfidence;
	
	private float _fontSize;
	private int _fontStyle;
	
	private RasterColor _color;
	private RasterColor _backgroundColor;
	
	private String _language1;
	private String _language2;
	
	private int _rotationAngle;
	
	/**
	 * Constructs OcrCharacter object
	 * 
	 */
	public OcrCharacter()
	{
		_code = ' ';
		_confidence = 0;
		_wordIsCertain = false;
		_guessConfidence1 = 0;
		_guessConfidence2 = 0;
		_guessCode2 = ' ';
		_guessCode3 = ' ';
		_bounds = new LeadRect(0,0,0,0);
		// The first declared constant, NONE with value 0, is used as the default position.
		_position = OcrCharacterPosition.values()[0].getValue(); //OcrCharacterPosition.None;
		_base = 0;
		_actualBase = 0;
		_cellIndex = 0;
		_leadingSpaces = 0;
		_leadingSpacesConfidence = 0;
		_fontSize = 0;
		// The first declared constant, REGULAR with value 0, is used as the default style.
		_fontStyle = OcrCharacterFontStyle.values()[0].getValue(); //OcrCharacterFontStyle.Regular;
		
		_color = new RasterColor(0,0,0);
		_backgroundColor = new RasterColor(0,0,0);
		
		_language1 = "";
		_language2 = "";
	}
	
	/**
	* Compares two objects of OcrCharacter type.
	* 
	* @param obj The OcrCharacter object to compare with the current OcrCharacter object.
	* 
	* @return True if the specified Object is equal to the current Object, otherwise False.
	* 
	*/
	public boolean equals(Object obj) {
		boolean equal = false;
		
		// The exact class is checked rather than instanceof, so a subclass instance never equals
		// an OcrCharacter.
		if(obj == null || obj.getClass() != OcrCharacter.class)
			return false;
		
		else {
			OcrCharacter compareObj = (OcrCharacter) obj; 
			// The language strings are compared by text, so equal text held in
			// different String objects counts as equal.
			if (compareObj._code == _code  && 
				compareObj._confidence == _confidence && 
				compareObj._wordIsCertain == _wordIsCertain && 
				compareObj._guessConfidence1 == _guessConfidence1 && 
				compareObj._guessConfidence2 == _guessConfidence2 && 
				compareObj._guessCode2 == _guessCode2 && 
				compareObj._guessCode3 == _guessCode3 && 
				compareObj._bounds.equals(_bounds) && 
				compareObj._position == _position &&
				compareObj._base == _base &&
				compareObj._actualBase == _actualBase &&
				compareObj._cellIndex == _cellIndex &&
				compareObj._leadingSpaces == _leadingSpaces &&
				compareObj._leadingSpacesConfidence == _leadingSpacesConfidence &&
				compareObj._fontSize == _fontSize &&
				compareObj._fontStyle == _fontStyle &&
				compareObj._color.equals(_color) &&
				compareObj._backgroundColor.equals(_backgroundColor) &&
				java.util.Objects.equals(compareObj._language1, _language1) &&
				java.util.Objects.equals(compareObj._language2, _language2) && 
				compareObj._rotationAngle == _rotationAngle
					)
				equal = true;
			
			return equal;
		}
	}
	
	/**
	* The exact character position.
	* This value may be specified.
	* 
	* @return The exact character position.
	* 
	*/
	public int getActualBase()
	{
		return _actualBase;
	}
	
	/**
	* The background color of the character.
	* 
	* @return The background color of the character.
	* 
	*/
	public RasterColor getBackgroundColor()
	{
		return _backgroundColor;
	}
	
	/**
	* The approximate character position, relative to the line origin.
	* 
	* @return The base line value of the character.
	* 
	*/
	public int getBase()
	{
		return _base;
	}
	
	/**
	* The rectangular bounds of the character, in pixels.
	* 
	* This value may be specified.
	* 
	* @return A copy of the character bounds.
	* 
	*/
	public LeadRect getBounds()
	{
		// A copy is returned, so changing the returned rectangle does not change this character.
		return _bounds.clone();
	}
	
	/**
	* The zero-based index of the cell that this character belongs to, within a range of 0 to 65535.
	* 
	* @return The index of the cell that this character belongs to.
	* 
	*/
	public int getCellIndex()
	{
		return _cellIndex;
	}
	
	/**
	* The character code.
	* 
	* This value may be specified.
	* 
	* @return The character code.
	* 
	*/
	public char getCode()
	{
		return _code;
	}
	
	/**
	* The color of the character.
	* 
	* @return The color of the character.
	* 
	*/
	public RasterColor getColor()
	{
		// The stored object itself is returned, so changes made by the caller show up in this
		// character.
		return _color;
	}
	
	/**
	* The confidence level for this character, expressed as a percentage.
	* 
	* This value may be specified.
	* 
	* @return The confidence level.
	* 
	*/
	public int getConfidence()
	{
		return _confidence;
	}
	
	/**
	* The point size of the font in which the character is written.
	* 
	* @return The point size of the font.
	* 
	*/
	public float getFontSize()
	{
		return _fontSize;
	}
	
	/**
	* A bitmapped field containing flags which describe the style of the character.
	* 
	* @return A bitmapped Belvira.Ocr.OcrCharacterFontStyle field.
	* 
	*/
	public int getFontStyle()
	{
		return _fontStyle;
	}
	
	/**
	* 
	* A second character guess
	* 
	* This value may be specified.
	* 
	* @return A second character guess
	* 
	*/
	public char getGuessCode2()
	{
		return _guessCode2;
	}
	
	/**
	* 
	* A third character guess
	* 
	* This value may be specified.
	* 
	* @return A third character guess
	* 
	*/
	public char getGuessCode3()
	{
		return _guessCode3;
	}
	
	/**
	* A confidence level for the second character guess, expressed as a percentage.
	* 
	* This value may be specified.
	* 
	* @return The confidence level for the second character guess.
	* 
	*/
	public int getGuessConfidence1()
	{
		return _guessConfidence1;
	}
	
	/**
	* A confidence level for the third character guess, expressed as a percentage.
	* 
	* This value may be specified.
	* 
	* @return The confidence level for the third character guess.
	* 
	*/
	public int getGuessConfidence2()
	{
		return _guessConfidence2;
	}
	
	/**
	* The language used to recognize the word.
	* 
	* This value may be specified.
	* 
	* @return The language used to recognize the word.
	* 
	*/
	public String getLanguage1()
	{
		return _language1;
	}
	
	/**
	* A second language used to recognize the word.
	* 
	* This value may be specified.
	* 
	* @return A second language used to recognize the word.
	* 
	*/
	public String getLanguage2()
	{
		return _language2;
	}
	
	/**
	* The number of leading spaces before the character. 
	* 
	* This value may be specified.
	* 
	* @return The number of leading spaces before the character.
	* 
	*/
	public int getLeadingSpaces()
	{
		return _leadingSpaces;
	}
	
	/**
	* The confidence level for the reported number of leading spaces, expressed as a percentage. 
	* 
	* This value may be specified.
	* 
	* @return The confidence level for the reported number of leading spaces.
	* 
	*/
	public int getLeadingSpacesConfidence()
	{
		return _leadingSpacesConfidence;
	}
	
	/**
	* The character position, like end of word, end of cell, etc.
	* 
	* @return The character position, like end of word, end of cell, etc.
	* 
	*/
	public int getPosition()
	{
		return _position;
	}
	
	/**
	* The rotation angle of the located text in degrees.
	* This value may be specified.
	* 
	* @return The rotation angle of the located text in degrees.
	* 
	*/
	public int getRotationAngle()
	{
		return _rotationAngle;
	}
	
	/**
	* 
	* A flag that indicates that engine is certain about the word.
	* 
	* This value may be specified.
	* 
	* @return True if engine is certain about the word, otherwise false.
	* 
	*/
	public boolean getWordIsCertain()
	{
		return _wordIsCertain;
	}
	
	/**
	* Returns the hash code of the current OcrCharacter object.
	* 
	* @return The hash code of the current OcrCharacter object. 
	* 
	*/
	public int hashCode() {
		// The sum of the field hashes, using the same fields as equals; a null color or language
		// makes this throw.
		return (Character.valueOf(_code).hashCode()) + 
				(Integer.valueOf(_confidence).hashCode()) + 
				(Boolean.valueOf(_wordIsCertain).hashCode()) + 
				(Integer.valueOf(_guessConfidence1).hashCode()) + 
				(Integer.valueOf(_guessConfidence2).hashCode()) + 
				(Character.valueOf(_guessCode2).hashCode()) + 
				(Character.valueOf(_guessCode3).hashCode()) + 
				_bounds.hashCode() + 
				(Integer.valueOf(_position).hashCode()) + 
				Integer.valueOf(_base) + 
				Integer.valueOf(_actualBase) + 
				Integer.valueOf(_cellIndex) + 
				Integer.valueOf(_leadingSpaces) + 
				Integer.valueOf(_leadingSpacesConfidence) + 
				Float.valueOf(_fontSize).hashCode() + 
				Integer.valueOf(_fontStyle) + 
				_color.hashCode() + 
				_backgroundColor.hashCode() + 
				_language1.hashCode() + 
				_language2.hashCode() +
				Integer.valueOf(_rotationAngle)
				;
	}
	
	/**
	 * Bounds and colors are cloned, so the copy shares no mutable state; the string fields are
	 * shared because they are immutable.
	 */
	OcrCharacter internalClone() {
		OcrCharacter result = new OcrCharacter();
		result._code = _code;
		result._confidence = _confidence; 
		result._wordIsCertain = _wordIsCertain ; 
		result._guessConfidence1 = _guessConfidence1; 
		result._guessConfidence2 = _guessConfidence2; 
		result._guessCode2 = _guessCode2;
		result._guessCode3 = _guessCode3; 
		result._bounds = _bounds.clone(); 
		result._position = _position; 
		result._base = _base; 
		result._actualBase = _actualBase; 
		result._cellIndex = _cellIndex; 
		result._leadingSpaces = this._leadingSpaces; 
		result._leadingSpacesConfidence = this._leadingSpacesConfidence; 
		result._fontSize = _fontSize; 
		result._fontStyle = _fontStyle; 
		// Unlike the background color, a null foreground color is not guarded here and makes the
		// clone throw.
		result._color = _color. clone();
		result._backgroundColor = _backgroundColor != null ? _backgroundColor.clone() : null;
		result._language1 = _language1; 
		result._language2 = _language2; 
		result._rotationAngle = _rotationAngle;
		return result;
	}
	
	/**
	* The exact character position.
	* 
	* @param value The actual base
	* 
	*/
	public void setActualBase(int value) {
		_actualBase = value;
	}
	
	/**
	* The background color of the character.
	* 
	* @param value The value
	* 
	*/
	public void setBackgroundColor(RasterColor value)
	{
		_backgroundColor = value;
	}
	
	/**
	* The approximate character position, relative to the line origin.
	* 
	* @param value The base line value of the character.
	* 
	*/
	public void setBase(int value)
	{
		_base = value;
	}
	
	/**
	* The rectangular bounds of the character, in pixels.
	* 
	* This value may be specified.
	* 
	* @param value The bounds
	* 
	*/
	public void setBounds(LeadRect value)
	{
		// The rectangle is copied, so the caller keeps its own instance; a null value throws.
		_bounds = value.clone();
	}
	
	/**
	* The zero-based index of the cell that this character belongs to, within a range of 0 to 65535.
	* 
	* @param value The cell index
	* 
	*/
	public void setCellIndex(int value)
	{
		// Valid range is 0 to 65535, the same range as the cell index getter describes.
		if((value < 0) || (value > 65535)) {
			throw new IllegalArgumentException("'cellIndex' must be a value between 0 and 65535");
		}
			
		_cellIndex = value;
	}
	
	/**
	* The character code.
	* 
	* This value may be specified.
	* 
	* @param value The code.
	* 
	*/
	public void setCode(char value)
	{
		_code = value;
	}
	
	/**
	* The color of the character.
	* 
	* @param value The color of the character.
	* 
	*/
	public void setColor(RasterColor value)
	{
		_color = value;
	}
	
	/**
	* The confidence level for this character, expressed as a percentage.
	* 
	* This value may be specified.
	* 
	* @param value The confidence.
	* 
	*/
	public void setConfidence(int value)
	{
		// A percentage, so only 0 to 100 is accepted, edges included.
		if((value < 0) || (value > 100)) {
			throw new IllegalArgumentException("'confidence' must be a value between 0 and 100");
		}
			
		_confidence = value;
	}
	
	/**
	* The point size of the font in which the character is written.
	* 
	* @param value The point size of the font.
	* 
	*/
	public void setFontSize(float value)
	{
		// The size is stored without any range check.
		_fontSize = value;
	}
	
	/**
	* A bitmapped field containing flags which describe the style of the character.
	* 
	* @param value A bitmapped Belvira.Ocr.OcrCharacterFontStyle field.
	* 
	*/
	public void setFontStyle(int value)
	{
		// Holds an OR of OcrCharacterFontStyle bits; the value is not checked.
		_fontStyle = value;
	}
	
	/**
	* 
	* A second character guess
	* 
	* This value may be specified.
	* 
	* @param value A second character guess
	* 
	*/
	public void setGuessCode2(char value)
	{
		_guessCode2 = value;
	}
	
	/**
	* 
	* A third character guess
	* 
	* This value may be specified.
	* 
	* @param value A third character guess
	* 
	*/
	public void setGuessCode3(char value)
	{
		_guessCode3 = value;
	}
	
	/**
	* A confidence level for the second character guess, expressed as a percentage.
	* 
	* This value may be specified.
	* 
	* @param value The confidence level for the second character guess.
	* 
	*/
	public void setGuessConfidence1(int value)
	{
		if((value < 0) || (value > 100)) {
			throw new IllegalArgumentException("'guessConfidence1' must be a value between 0 and 100");
		}
			
		_guessConfidence1 = value;
	}
	
	/**
	* A confidence level for the third character guess, expressed as a percentage.
	* 
	* This value may be specified.
	* 
	* @param value The confidence level for the third character guess.
	* 
	*/
	public void setGuessConfidence2(int value)
	{
		if((value < 0) || (value > 100)) {
			throw new IllegalArgumentException("'guessConfidence2' must be a value between 0 and 100");
		}
			
		_guessConfidence2 = value;
	}
	
	/**
	* The language used to recognize the word.
	* 
	* This value may be specified.
	* 
	* @param value The first language used to recognize the word.
	* 
	*/
	public void setLanguage1(String value)
	{
		_language1 = value;
	}
	
	/**
	* A second language used to recognize the word.
	* 
	* This value may be specified.
	* 
	* @param value A second language used to recognize the word.
	* 
	*/
	public void setLanguage2(String value)
	{
		_language2 = value;
	}
	
	/**
	* The number of leading spaces before the character. 
	* 
	* This value may be specified.
	* 
	* @param value The number of leading spaces before the character.
	* 
	*/
	public void setLeadingSpaces(int value)
	{
		// The count is held to 0 to 255.
		if((value < 0) || (value > 255)) {
			throw new IllegalArgumentException("'leadingSpaces' must be a value between 0 and 255");
		}
			
		_leadingSpaces = value;
	}
	
	/**
	* The confidence level for the reported number of leading spaces, expressed as a percentage. 
	* 
	* This value may be specified.
	* 
	* @param value The confidence level for the reported number of leading spaces.
	* 
	*/
	public void setLeadingSpacesConfidence(int value)
	{
		if((value < 0) || (value > 100)) {
			throw new IllegalArgumentException("'leadingSpacesConfidence' must be a value between 0 and 100");
		}
			
		_leadingSpacesConfidence = value;
	}
	
	/**
	* The character position, like end of word, end of cell, etc.
	* 
	* @param value The character position, like end of word, end of cell, etc.
	* 
	*/
	public void setPosition(int value)
	{
		// Holds OcrCharacterPosition bits and is not checked.
		_position = value;
	}
	
	/**
	* The rotation angle of the located text in degrees.
	* This value may be specified.
	* 
	* @param value The rotation angle of the located text in degrees.
	* 
	*/
	public void setRotationAngle(int value)
	{
		_rotationAngle = value;
	}
	
	/**
	* 
	* A flag that indicates that engine is certain about the word.
	* 
	* This value may be specified.
	* 
	* @param value True if engine is certain about the word, otherwise false.
	* 
	*/
	public void setWordIsCertain(boolean value)
	{
		_wordIsCertain = value;
	}
	
	/**
	* Returns a string representation of data contained inside the OcrCharacter.
	* 
	* @return The string representation of data contained inside the OcrCharacter.
	* 
	*/
	@Override
	public String toString() {
		// Fields are joined with single spaces in declaration order and the string ends with a
		// trailing space; null colors print as "null".
		String str = "" ;
		str += getCode() + " " ;
		str += getConfidence() + " " ;
		str += getWordIsCertain() + " " ;
		str += getGuessConfidence1() + " " ;
		str += getGuessConfidence2() + " " ;
		str += getGuessCode2() + " " ;
		str += getGuessCode3() + " " ;
		str += getBounds().toString() + " " ;
		str += getPosition() + " " ;
		str += getBase() + " " ;
		str += getActualBase() + " " ;
		str += getCellIndex() + " " ;
		str += getLeadingSpaces() + " " ;
		str += getLeadingSpacesConfidence() + " " ;
		str += getFontSize() + " " ;
		str += getFontStyle() + " " ;
		str += getColor() + " " ;
		str += getBackgroundColor() + " ";
		str += getLanguage1() + " " ;
		str += getLanguage2() + " ";
		str += getRotationAngle() + " ";
		return str;
	}

	/**
	 * This narrows the return type and is public, but the class does not implement Cloneable; it
	 * just runs internalClone.
	 */
	public OcrCharacter clone() {
		return internalClone();
	}


}
