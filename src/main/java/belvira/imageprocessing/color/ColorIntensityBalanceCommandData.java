package belvira.imageprocessing.color;

/**
 * This class contains data that will be used by the ColorIntensityBalanceCommand class.
 **/
public class ColorIntensityBalanceCommandData {

	private int _red;
	private int _green;
	private int _blue;

	/**
	 * The default is red 80 with green and blue 0.
	 */
	public ColorIntensityBalanceCommandData() {
		_red = 80;
		_green = 0;
		_blue = 0;
	}

	/**
	 * Values are stored as given, with no range check.
	 */
	public ColorIntensityBalanceCommandData(int red, int green, int blue) {
		_red = red;
		_green = green;
		_blue = blue;
	}

	/**
	 * Gets the amount to vary the red value of the image.
	 * 
	 * @return the value to vary the red value of the image.
	 **/
	public int getRed() {
		return _red;
	}

	/**
	 * Sets the amount to vary the red value of the image.
	 * 
	 * @param red The value to vary the red value of the image.
	 **/
	public void setRed(int red) {
		_red = red;
	}

	/**
	 * Gets the amount to vary the green value of the image.
	 * 
	 * @return the value to vary the green value of the image.
	 **/
	public int getGreen() {
		return _green;
	}

	/**
	 * Sets the amount to vary the green value of the image.
	 * 
	 * @param green The value to vary the green value of the image.
	 **/
	public void setGreen(int green) {
		_green = green;
	}

	/**
	 * Gets the amount to vary the blue value of the image.
	 * 
	 * @return the value to vary the blue value of the image.
	 **/
	public int getBlue() {
		return _blue;
	}

	/**
	 * Sets the amount to vary the blue value of the image.
	 * 
	 * @param blue The value to vary the blue value of the image.
	 **/
	public void setBlue(int blue) {
		_blue = blue;
	}
}
