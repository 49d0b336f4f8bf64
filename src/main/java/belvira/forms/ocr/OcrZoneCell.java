package belvira.forms.ocr;

import belvira.LeadRect;
import belvira.RasterColor;

/**
* Zone cell
*/
public class OcrZoneCell {

	/**
	 * _bounds is the only field the constructor leaves unset, so it is null until setBounds is
	 * called.
	 */
	private LeadRect _bounds;
	private OcrZoneType _cellType;
	private RasterColor _backgroundColor;
	private RasterColor _leftBorderColor;
	private RasterColor _topBorderColor;
	private RasterColor _rightBorderColor;
	private RasterColor _bottomBorderColor;
	private OcrCellBorderLineStyle _leftBorderStyle;
	private OcrCellBorderLineStyle _topBorderStyle;
	private OcrCellBorderLineStyle _rightBorderStyle;
	private OcrCellBorderLineStyle _bottomBorderStyle;
	private double _leftBorderWidth;
	private double _topBorderWidth;
	private double _rightBorderWidth;
	private double _bottomBorderWidth;
	
	// Constructor
	public OcrZoneCell() {
		super();
		
		_cellType = OcrZoneType.TEXT;
		_backgroundColor = new RasterColor(255,255,255);
        _leftBorderColor = new RasterColor(0, 0, 0);
        _topBorderColor = new RasterColor(0, 0, 0);
        _rightBorderColor = new RasterColor(0, 0, 0);
        _bottomBorderColor = new RasterColor(0, 0, 0);
        _leftBorderStyle = OcrCellBorderLineStyle.SOLID;
        _topBorderStyle = OcrCellBorderLineStyle.SOLID;
        _rightBorderStyle = OcrCellBorderLineStyle.SOLID;
        _bottomBorderStyle = OcrCellBorderLineStyle.SOLID;
        _leftBorderWidth = 1;
        _topBorderWidth = 1;
        _rightBorderWidth = 1;
        _bottomBorderWidth = 1;
	}
	
	/**
	 * Cell background color.
	 */
	public RasterColor getBackgroundColor(){
		return _backgroundColor;
	}
	
	/**
	 * Cell lower border color.
	 */
	public RasterColor getBottomBorderColor(){
		return _bottomBorderColor;
	}
	
	/**
	 * Lower cell border style.
	 */
	public OcrCellBorderLineStyle getBottomBorderStyle(){
		return _bottomBorderStyle;
	}
	
	/**
	 * Width of lower border.
	 */
	public double getBottomBorderWidth(){
		return _bottomBorderWidth;
	}

	/**
	 * Cell coordinates.
	 */
	public LeadRect getBounds(){
		return _bounds;
	}
	
	/**
	 * Cell type.
	 */
	public OcrZoneType getCellType(){
		return _cellType;
	}
	
	/**
	 * Color of left cell border.
	 */
	public RasterColor getLeftBorderColor(){
		return _leftBorderColor;
	}
	
	/**
	 * Style of left cell border.
	 */
	public OcrCellBorderLineStyle getLeftBorderStyle(){
		return _leftBorderStyle;
	}
	
	/**
	 * Width of left border.
	 */
	public double getLeftBorderWidth(){
		return _leftBorderWidth;
	}
	
	/**
	 * Color of right cell border.
	 */
	public RasterColor getRightBorderColor(){
		return _rightBorderColor;
	}
	
	/**
	 * Style of right cell border.
	 */
	public OcrCellBorderLineStyle getRightBorderStyle(){
		return _rightBorderStyle;
	}
	
	/**
	 * Width of right border.
	 */
	public double getRightBorderWidth(){
		return _rightBorderWidth;
	}
	
	/**
	 * Color of upper cell border.
	 */
	public RasterColor getTopBorderColor(){
		return _topBorderColor;
	}
	
	/**
	 * Style of upper cell border.
	 */
	public OcrCellBorderLineStyle getTopBorderStyle(){
		return _topBorderStyle;
	}
	
	/**
	 * The width of upper border.
	 */
	public double getTopBorderWidth(){
		return _topBorderWidth;		
	}




	/*package*/ OcrZoneCell internalClone() {

		OcrZoneCell clonned = new OcrZoneCell();
		
		clonned._cellType = _cellType;
		if (_bounds != null)
			clonned._bounds = _bounds.clone();
		
		if (_backgroundColor != null)
			clonned._backgroundColor = _backgroundColor.clone();
		else
			clonned._backgroundColor = null;

		if (_leftBorderColor != null)
			clonned._leftBorderColor = _leftBorderColor.clone();
		else
			clonned._leftBorderColor = null;

		if (_topBorderColor != null)
			clonned._topBorderColor = _topBorderColor.clone();
		else
			clonned._topBorderColor = null;
		
        if (_rightBorderColor != null)
        	clonned._rightBorderColor = _rightBorderColor.clone();
		else
			clonned._rightBorderColor = null;
        
        if (_bottomBorderColor != null)
        	clonned._bottomBorderColor = _bottomBorderColor.clone();
		else
			clonned._bottomBorderColor = null;
        
        clonned._leftBorderStyle = _leftBorderStyle;
        clonned._topBorderStyle = _topBorderStyle;
        clonned._rightBorderStyle = _rightBorderStyle;
        clonned._bottomBorderStyle = _bottomBorderStyle;
        clonned._leftBorderWidth = _leftBorderWidth;
        clonned._topBorderWidth = _topBorderWidth;
        clonned._rightBorderWidth = _rightBorderWidth;
        clonned._bottomBorderWidth = _bottomBorderWidth;

        
        return clonned;
	}

	/**
	 * Background color.
	 */
	public void setBackgroundColor(RasterColor rule){
		_backgroundColor = rule;
	}

	/**
	 * Lower border color.
	 */
	public void setBottomBorderColor(RasterColor rule){
		_bottomBorderColor = rule;
	}

	/**
	 * Lower border style.
	 */
	public void setBottomBorderStyle(OcrCellBorderLineStyle rule){
		_bottomBorderStyle = rule;
	}

	/**
	 * Lower border width.
	 */
	public void setBottomBorderWidth(double rule){
		_bottomBorderWidth = rule;
	}

	/**
	 * Cell coordinates.
	 */
	public void setBounds(LeadRect rule){

		_bounds = rule;
	}

	/**
	 * Cell type.
	 */
	public void setCellType(OcrZoneType rule){
		_cellType = rule;
	}

	/**
	 * Color of left border.
	 */
	public void setLeftBorderColor(RasterColor rule){
		_leftBorderColor = rule;
	}

	/**
	 * Style of left border.
	 */
	public void setLeftBorderStyle(OcrCellBorderLineStyle rule){
		_leftBorderStyle = rule;
	}

	/**
	 * Width of left border.
	 */
	public void setLeftBorderWidth(double rule){
		_leftBorderWidth = rule;
	}

	/**
	 * Color of right cell border.
	 */
	public void setRightBorderColor(RasterColor rule){
		_rightBorderColor = rule;
	}

	/**
	 * Style of right cell border.
	 */
	public void setRightBorderStyle(OcrCellBorderLineStyle rule){
		_rightBorderStyle = rule;
	}

	/**
	 * Width of right border.
	 */
	public void setRightBorderWidth(double rule){
		_rightBorderWidth = rule;
	}

	/**
	 * Color of upper cell border.
	 */
	public void setTopBorderColor(RasterColor rule){
		_topBorderColor = rule;
	}

	/**
	 * Style of top cell border.
	 */
	public void setTopBorderStyle(OcrCellBorderLineStyle rule){
		_topBorderStyle = rule;
	}

	/**
	 * Width of upper border.
	 */
	public void setTopBorderWidth(double rule){
		_topBorderWidth = rule;
	}

	
}
