package belvira.forms.ocr;

import belvira.LeadRect;

public class OcrWord {

	private String _value;
	private LeadRect	_bounds;
	private int _firstCharacterIndex;
	private int _lastCharacterIndex;
	
	/**
	 * A new word has an empty value, zero bounds, and both character indexes at 0.
	 */
	public OcrWord()
	{
		super();
		
		_value = new String("");
		_bounds = new LeadRect(0, 0, 0, 0);
		_firstCharacterIndex = 0;
		_lastCharacterIndex = 0;
	}

	/**
	 *  Word bounding rectangle.
	 */
	public LeadRect getBounds(){
		return _bounds;
	}
	
	/**
	 * Index of first character belongs to this word in zone characters.
	 */
	public int getFirstCharacterIndex(){
		return _firstCharacterIndex;
	}
	
	/**
	 *  Index of last character belongs to this word in zone characters.
	 */
	public int getLastCharacterIndex(){
        return _lastCharacterIndex;
	}
	
	/**
	 * Recognized value.
	 */
	public String getValue(){
		return _value;
	}
	
	public void setBounds(LeadRect rule){
		_bounds = rule;
	}
	public void setFirstCharacterIndex(int rule){
		_firstCharacterIndex = rule;
	}
	public void setLastCharacterIndex(int rule){
		_lastCharacterIndex = rule;
	}
	public void setValue(String rule){
		_value = rule;
	}
}
