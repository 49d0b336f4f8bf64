/*
 * Holds the settings and results of one recognition zone: identity, bounds, type, fill and
 * recognition choices, character filters, OMR state and confidence, optional table cells, and
 * native data. It also holds exclusion rectangles and underlines that only this package can reach.
 * Plain getters and setters store and return the references as given, so bounds, cells and lists
 * are shared with callers. The constructor gives every field except the language a non-null
 * default. internalClone builds a separate zone, copying the strings and calling clone on the
 * bounds, on each cell and on the native data.
 */
package belvira.forms.ocr;

import java.util.ArrayList;
import java.util.List;

import belvira.LeadRect;

public class OcrZone {

	/**
	 * The constructor does not set this field, so getLanguage returns null until setLanguage is
	 * called.
	 */
	private String _language;
	private int _id;
    private String	_name;
    private boolean	_selected;
    private LeadRect _bounds;
    private OcrZoneType _zoneType;
    private OcrZoneFillMethod _fillMethod;
    private OcrZoneRecognitionModule	_recognitionModule;
    private OcrZoneCharacterFilters _characterFilters;
    private String _userDictionarySectionName;
    private OcrZoneRecognitionOptions _recognitionOptions;
    private OcrZoneAfterRecognitionNotes _afterRecognitionNotes;
    private OcrOmrZoneState _omrState;
    private int _omrConfidence;
    /**
     * Null by default, which means the zone has no cells; internalClone keeps null in that case.
     */
    private OcrZoneCell[] _cells;    
    /**
     * Reached only through the package-private accessors; setData may store null, and getData then
     * also returns null.
     */
    private sdk_zone _data;
    private List _excludeRectangles;
    private List _underlines;
    
    public OcrZone()
    {
    	super();
    	
    	_id = 0;
        _name = new String();
        _selected = false;
        _bounds = new LeadRect(0, 0, 0, 0);
        _zoneType = OcrZoneType.TEXT;
        _fillMethod = OcrZoneFillMethod.DEFAULT;
        _recognitionModule = OcrZoneRecognitionModule.AUTO;
        _characterFilters = OcrZoneCharacterFilters.NONE;
        _userDictionarySectionName = new String();
        _recognitionOptions = OcrZoneRecognitionOptions.NONE;
        _afterRecognitionNotes = OcrZoneAfterRecognitionNotes.NONE;
        _omrState = OcrOmrZoneState.UNFILLED;
        _omrConfidence = 0;
        _cells = null;
        _data = new sdk_zone();
        _excludeRectangles = new ArrayList();
        _underlines = new ArrayList();
    }
    
    
	public OcrZoneAfterRecognitionNotes getAfterRecognitionNotes(){
		return _afterRecognitionNotes;
	}

	public LeadRect getBounds(){
		return _bounds;
	}

	public OcrZoneCell[] getCells(){
		return _cells;
	}

	public OcrZoneCharacterFilters getCharacterFilters(){
		return _characterFilters;
	}
	
	/*package*/ sdk_zone getData(){
		// a native zone handle of 0 means no data
		return (_data != null) ? (_data._zone == 0 ? null : _data) : null;
	}

	/*package*/ List getExcludeRectangles(){
		return _excludeRectangles;
	}
	
	public OcrZoneFillMethod getFillMethod (){
		return _fillMethod;
	}
	
	public int getId(){
		return _id;
	}
	
	public String getLanguage(){
		return _language;
	}
	public String getName(){
		return _name;
	}
	public int getOmrConfidence(){
		return _omrConfidence;
	}
	public OcrOmrZoneState getOmrState(){
		return _omrState;
	}
	public OcrZoneRecognitionModule getRecognitionModule(){
		return _recognitionModule;
	}
	public OcrZoneRecognitionOptions getRecognitionOptions(){
		return _recognitionOptions;
	}
	public boolean getSelected(){
		return _selected;
	}
	/*package*/ ArrayList getUnderlines(){
		// Casts the stored list, so setUnderlines must be given an ArrayList, or this call throws
		// ClassCastException.
		return (ArrayList)_underlines;
	}
	public String getUserDictionarySectionName(){
		return _userDictionarySectionName;
	}
	public OcrZoneType getZoneType(){
		return _zoneType;
	}
	/*package*/ OcrZone internalClone(){
		// Starts from a new default zone, so the clone's exclude-rectangle and underline lists are
		// new and empty; enum and primitive fields are then assigned directly.
		OcrZone zone = new OcrZone();
		
		zone._id = _id ;
		zone._selected = _selected ;
		zone._zoneType = _zoneType ;
		zone._fillMethod = _fillMethod ;
		zone._recognitionModule = _recognitionModule ;
		zone._characterFilters = _characterFilters ;
		zone._recognitionOptions = _recognitionOptions;
		zone._afterRecognitionNotes = _afterRecognitionNotes;
		zone._omrState = _omrState ;
		zone._omrConfidence = _omrConfidence;
		zone._language = _language;
		
		// Each null check leaves the constructor default in place when the source field is null,
		// so a null name becomes an empty string in the clone rather than null.
		if (_name != null)
        	zone._name = new String(_name); 
        if (_bounds != null)
        	zone._bounds = _bounds.clone();
        if (_userDictionarySectionName != null)
        	zone._userDictionarySectionName = new String(_userDictionarySectionName);
        // Cells are cloned one by one through OcrZoneCell.internalClone; a null element in the
        // array throws NullPointerException.
        if (_cells != null){
        	zone._cells = new OcrZoneCell[_cells.length];
        	
        	for(int i = 0;  i < _cells.length; i++){
        		zone._cells[i] = new OcrZoneCell();
	        	zone._cells[i] = _cells[i].internalClone();
        	}
        }
        // The native data is copied through its clone method; a null _data leaves the clone with
        // the new sdk_zone made by its constructor.
        if (_data != null)
        {
        	zone._data = new sdk_zone();
        	zone._data  = _data.clone();
        }
        return zone;
	}
	
	public void setAfterRecognitionNotes(OcrZoneAfterRecognitionNotes rule){
		_afterRecognitionNotes = rule;
	}
	
	/**
	 * Stores the caller's rectangle reference without copying it.
	 */
	public void setBounds(LeadRect rule){
		_bounds = rule;
		
	}

	/**
	 * Stores the array reference as given; null means the zone has no cells.
	 */
	public void setCells(OcrZoneCell[] rule){
		_cells = rule;
	}

	public void setCharacterFilters(OcrZoneCharacterFilters rule){
		_characterFilters = rule;
	}
	
	/*package*/void setData(sdk_zone  rule){
		_data = rule;
	}

	/*package*/ void setExcludeRectangles(List rule){
		_excludeRectangles = rule;
	}
	
	public void setFillMethod(OcrZoneFillMethod rule){
		_fillMethod = rule;
	}
	
	public void setId(int rule){
		_id = rule;
	}
	
	public void setLanguage(String rule){
		_language = rule;
	}
	public void setName(String rule){
		_name = rule;
	}
	
	public void setOmrConfidence(int rule){
		_omrConfidence = rule;
	}
	public void setOmrState(OcrOmrZoneState rule){
		_omrState = rule;
	}
	
	public void setRecognitionModule(OcrZoneRecognitionModule rule){
		_recognitionModule = rule;
	}
	public void setRecognitionOptions(OcrZoneRecognitionOptions rule){
		_recognitionOptions = rule;
	}
	
	public void setSelected(boolean rule){
		_selected = rule;
	}
	
	/*package*/ void setUnderlines(List rule){
		_underlines = rule;
	}
	
	public void setUserDictionarySectionName(String rule){
		_userDictionarySectionName = rule;
	}
	
	public void setZoneType(OcrZoneType rule){
		_zoneType = rule;
	}
}
