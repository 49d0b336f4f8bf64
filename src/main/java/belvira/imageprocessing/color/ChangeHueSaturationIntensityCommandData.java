package belvira.imageprocessing.color;

/**
 * This class contains data that will be used by the ChangeHueSaturationIntensityCommand class.
 **/
public class ChangeHueSaturationIntensityCommandData {

	private int _hue;
	private int _saturation;
	private int _intensity;
	private int _outerLow;
	private int _outerHigh;
	private int _innerLow;
	private int _innerHigh;

	/**
	 * Defaults give an outer range of 0 to 359 and an inner range of 90 to 180, with zero hue,
	 * saturation and intensity changes.
	 */
	public ChangeHueSaturationIntensityCommandData() {
		_hue = 0;
		_saturation = 0;
		_intensity = 0;
		_outerLow = 0;
		_outerHigh = 359;
		_innerLow = 90;
		_innerHigh = 180;
	}

	/**
	 * Values are stored as given; no ordering between the low and high bounds, or between the
	 * inner and outer ranges, is checked.
	 */
	public ChangeHueSaturationIntensityCommandData(int hue, int saturation, int intensity, int outerLow, int outerHigh, int innerLow,
			int innerHigh) {
		_hue = hue;
		_saturation = saturation;
		_intensity = intensity;
		_outerLow = outerLow;
		_outerHigh = outerHigh;
		_innerLow = innerLow;
		_innerHigh = innerHigh;
	}

	/**
	 *  Gets the hue of color. 
	 *  
	 *  @return the hue value.
	 **/
	public int getHue() {
		return _hue;
	}

	/**
	 *  Sets the hue of color. 
	 *  
	 *  @param value the hue value.
	 **/
	public void setHue(int value) {
		_hue = value;
	}

	/**
	 *  Gets the saturation of color. 
	 *  
	 *  @return the saturation value.
	 **/
	public int getSaturation() {
		return _saturation;
	}

	/**
	 *  Sets the saturation of color. 
	 *  
	 *  @param value the saturation value.
	 **/
	public void setSaturation(int value) {
		_saturation = value;
		
	}

	/**
	 *  Gets the intensity of color. 
	 *  
	 *  @return the intensity value.
	 **/
	public int getIntensity() {
		return _intensity;
	}

	/**
	 *  Sets the intensity of color. 
	 *  
	 *  @param value the intensity value.
	 **/
	public void setIntensity(int value) {
		_intensity = value;
		
	}

	/**
	 *  Gets the outer low value of color. 
	 *  
	 *  @return the outer low value.
	 **/
	public int getOuterLow() {
		return _outerLow;
	}

	/**
	 *  Sets the outer low value of color. 
	 *  
	 *  @param value the outer low value.
	 **/
	public void setOuterLow(int value) {
		_outerLow = value;
		
	}

	/**
	 *  Gets the outer high value of color. 
	 *  
	 *  @return the outer high value.
	 **/
	public int getOuterHigh() {
		return _outerHigh;
	}

	/**
	 *  Sets the outer high value of color. 
	 *  
	 *  @param value the outer high value.
	 **/
	public void setOuterHigh(int value) {
		_outerHigh = value;
		
	}

	/**
	 *  Gets the inner low value of color. 
	 *  
	 *  @return the inner low value.
	 **/
	public int getInnerLow() {
		return _innerLow;
	}

	/**
	 *  Sets the inner low value of color. 
	 *  
	 *  @param value the inner low value.
	 **/
	public void setInnerLow(int value) {
		_innerLow = value;
		
	}

	/**
	 *  Gets the inner high value of color. 
	 *  
	 *  @return the inner high value.
	 **/
	public int getInnerHigh() {
		return _innerHigh;
	}

	/**
	 *  Sets the inner high value of color. 
	 *  
	 *  @param value the inner high value.
	 **/
	public void setInnerHigh(int value) {
		_innerHigh = value;
		
	}

}
