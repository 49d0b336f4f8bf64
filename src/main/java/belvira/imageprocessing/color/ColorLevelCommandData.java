package belvira.imageprocessing.color;

/**
 * This class contains data that will be used by the ColorLevelCommand class.
 **/
public class ColorLevelCommandData {

	private int _gamma;
	private int _maximumInput;
	private int _maximumOutput;
	private int _minimumInput;
	private int _minimumOutput;

	/**
	 * Package-private helper used by both constructors, so they assign all five fields the same
	 * way.
	 */
	void setColorLevel(int minimumInput, int maximumInput, int minimumOutput, int maximumOutput, int gamma) {
		_minimumInput = minimumInput;
		_maximumInput = maximumInput;
		_minimumOutput = minimumOutput;
		_maximumOutput = maximumOutput;
		_gamma = gamma;
	}

	public ColorLevelCommandData() {
		// Defaults map input 0 to 255 onto output 0 to 255 with gamma 100.
		setColorLevel(0, 255, 0, 255, 100);
	}

	/**
	 * No check that a minimum does not exceed its maximum.
	 */
	public ColorLevelCommandData(int minimumInput, int maximumInput, int minimumOutput, int maximumOutput, int gamma) {
		setColorLevel(minimumInput, maximumInput, minimumOutput, maximumOutput, gamma);
	}

	/**
	 * Gets the minimum allowed value of the red, green, and blue channels of the color. 
	 * 
	 * @return the minimum allowed value of the red, green, and blue channels of the color.
	 **/
	public int getMinimumInput() {
		return _minimumInput;
	}

	/**
	 * Sets the minimum allowed value of the red, green, and blue channels of the color. 
	 * 
	 * @param value - Minimum allowed value of the red, green, and blue channels of the color.
	 **/
	public void setMinimumInput(int value) {
		_minimumInput = value;
	}

	/**
	 * Gets the maximum allowed value of the red, green, and blue channels of the color.
	 * 
	 * @return the maximum allowed value of the red, green, and blue channels of the color.
	 **/
	public int getMaximumInput() {
		return _maximumInput;
	}

	/**
	 * Sets the maximum allowed value of the red, green, and blue channels of the color.
	 * 
	 * @param value - maximum allowed value of the red, green, and blue channels of the color.
	 **/
	public void setMaximumInput(int value) {
		_maximumInput = value;
	}

	/**
	 * gets the minimum allowed value of the red, green, and blue channels of the color. 
	 * 
	 * @return the minimum allowed value of the red, green, and blue channels of the color.
	 **/
	public int getMinimumOutput() {
		return _minimumOutput;
	}

	/**
	 * Sets the minimum allowed value of the red, green, and blue channels of the color. 
	 * 
	 * @param value - minimum allowed value of the red, green, and blue channels of the color.
	 **/
	public void setMinimumOutput(int value) {
		_minimumOutput = value;
	}

	/**
	 * gets the maximum allowed value of the red, green, and blue channels of the color. 
	 * 
	 * @return the maximum allowed value of the red, green, and blue channels of the color.
	 **/
	public int getMaximumOutput() {
		return _maximumOutput;
	}

	/**
	 * Sets the maximum allowed value of the red, green, and blue channels of the color. 
	 * 
	 * @param value - maximum allowed value of the red, green, and blue channels of the color.
	 **/
	public void setMaximumOutput(int value) {
		_maximumOutput = value;
	}
	
	/**
	 * Gets the gamma value.
	 * 
	 * @return the gamma value. 
	 **/
	public int getGamma() {
		return _gamma;
	}

	/**
	 * Sets the gamma value.
	 * 
	 * @param value - gamma value. 
	 **/
	public void setGamma(int value) {
		_gamma = value;
	}
}
