/*
 * Mutable holder for the properties of one OCR zone, exposed as getter and setter pairs that read
 * or write a single field each. The bounds pair is the exception: it passes the LeadRect through
 * clone() in both directions.
 */
package belvira.ocr;

import java.util.List;

import belvira.LeadRect;

public class NativeOcrZone
{
	private OcrLanguage _language;
	private OcrOmrZoneState _omrState; 
	private int _omrConfidence, _id, _characterFilters;
	/**
	 * Reachable only through the package-private getData and setData, so only belvira.ocr code
	 * sees it.
	 */
	private long _data;
	private NativeOcrZoneFillMethod _fillMethod;
	private NativeOcrZoneRecognitionModule _recognitionModule; 
	/**
	 * getBounds throws NullPointerException until setBounds has run, and setBounds(null) throws it
	 * as well, because both call clone() on the rectangle.
	 */
	private LeadRect _bounds;
	private NativeOcrZoneRecognitionOptions _recognitionOptions; 
	private boolean _isEngineZone, _selected;
	private String _name, _userDictionarySectionName;
	private NativeOcrZoneType _zoneType;
	/**
	 * Both lists are stored and returned as the same List reference through package-private
	 * accessors, so a change made through either side shows up on the other.
	 */
	private List<LeadRect> _underlines;
	private List<LeadRect> _excludeRectangles;
	private NativeOcrZoneAfterRecognitionNotes _afterRecognitionNotes;
	
	/**
	 * Assigns nothing: int and long fields start at 0, booleans at false, and every object field
	 * at null until its setter runs.
	 */
	public NativeOcrZone()
	{
	}
	
	public NativeOcrZoneAfterRecognitionNotes getAfterRecognitionNotes()
	{
		return _afterRecognitionNotes;
	}
	
	public LeadRect getBounds()
	{
		return _bounds.clone();
	}
	
	public int getCharacterFilters()
	{
		return _characterFilters;
	}
	
	/**
	 * Package-private, like the list accessors, so only code in belvira.ocr can read or change
	 * this value.
	 */
	long getData()
	{
		return _data;
	}
	
	List<LeadRect> getExcludeRectangles()
	{
		return _excludeRectangles;
	}
	
	public NativeOcrZoneFillMethod getFillMethod()
	{
		return _fillMethod;
	}
	
	public int getId()
	{
		return _id;
	}
	
	public OcrLanguage getLanguage()
	{
		return _language;
	}
	
	public String getName()
	{
		return _name;
	}
	
	public int getOmrConfidence()
	{
		return _omrConfidence;
	}
	
	public OcrOmrZoneState getOmrState()
	{
		return _omrState;
	}
	
	public NativeOcrZoneRecognitionModule getRecognitionModule()
	{
		return _recognitionModule;
	}
	
	public NativeOcrZoneRecognitionOptions getRecognitionOptions()
	{
		return _recognitionOptions;
	}
	
	List<LeadRect> getUnderlines()
	{
		return _underlines;
	}
	
	public String getUserDictionarySectionName()
	{
		return _userDictionarySectionName;
	}
	
	public NativeOcrZoneType getZoneType()
	{
		return _zoneType;
	}
	
	public boolean isEngineZone()
	{
		return _isEngineZone;
	}
	
	public boolean isSelected()
	{
		return _selected;
	}
	
	public void setAfterRecognitionNotes(NativeOcrZoneAfterRecognitionNotes value)
	{
		_afterRecognitionNotes = value;
	}
	
	public void setBounds(LeadRect value)
	{
		_bounds = value.clone();
	}
	
	public void setCharacterFilters(int value)
	{
		_characterFilters = value;
	}
	
	void setData(long value)
	{
		_data = value;
	}
	
	void setExcludeRectangles(List<LeadRect> value)
	{
		_excludeRectangles = value;
	}
	
	public void setFillMethod(NativeOcrZoneFillMethod value)
	{
		_fillMethod = value;
	}
	
	public void setId(int value)
	{
		_id = value;
	}
	
	public void setIsEngineZone(boolean value)
	{
		_isEngineZone = value;
	}
	
	public void setLanguage(OcrLanguage value)
	{
		_language = value;
	}
	
	public void setName(String value)
	{
		_name = value;
	}
	
	public void setOmrConfidence(int value)
	{
		_omrConfidence = value;
	}
	
	public void setOmrState(OcrOmrZoneState value)
	{
		_omrState = value;
	}
	
	public void setRecognitionModule(NativeOcrZoneRecognitionModule value)
	{
		_recognitionModule = value;
	}
	
	public void setRecognitionOptions(NativeOcrZoneRecognitionOptions value)
	{
		_recognitionOptions = value;
	}
	
	public void setSelected(boolean value)
	{
		_selected = value;
	}
	
	void setUnderlines(List<LeadRect> value)
	{
		_underlines = value;
	}
	
	public void setUserDictionarySectionName(String value)
	{
		_userDictionarySectionName = value;
	}
	
	public void setZoneType(NativeOcrZoneType value)
	{
		_zoneType = value;
	}
}
