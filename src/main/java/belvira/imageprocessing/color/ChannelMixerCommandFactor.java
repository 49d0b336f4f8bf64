package belvira.imageprocessing.color;

/**
 * This class gets used by the ChannelMixerCommand.
 * @see belvira.imageprocessing.color.ChannelMixerCommand
 **/
public class ChannelMixerCommandFactor {

	private int _red;
	private int _green;
	private int _blue;
	private int _constant;

	/**
	 * Defaults are red 80, green 100, blue -100 and constant 0, so a factor may be negative.
	 */
	public ChannelMixerCommandFactor() {
		_red = 80;
		_green = 100;
		_blue = -100;
		_constant = 0;
	}

	/**
	 * Values are stored without a range check.
	 */
	public ChannelMixerCommandFactor(int red, int green, int blue, int constant) {
		_red = red;
		_green = green;
		_blue = blue;
		_constant = constant;
	}

	/**
	 * Gets the amount to vary the red component of the image.
	 * 
	 * @return the amount to vary the red component of the image.
	 **/
	public int getRed() {
		return _red;
	}

	/**
	 * Sets the amount to vary the red component of the image.
	 * 
	 * @param red - the amount to vary the red component of the image.
	 **/
	public void setRed(int red) {
		_red = red;
	}

	/**
	 * Gets the amount to vary the green component of the image.
	 * 
	 * @return the  amount to vary the green component of the image.
	 **/
	public int getGreen() {
		return _green;
	}

	/**
	 * Sets the amount to vary the green component of the image.
	 * 
	 * @param green - the amount to vary the green component of the image.
	 **/
	public void setGreen(int green) {
		_green = green;
	}

	/**
	 * Gets the amount to vary the blue component of the image.
	 * @return the amount to vary the blue component of the image.
	 **/
	public int getBlue() {
		return _blue;
	}

	/**
	 * Sets the amount to vary the blue component of the image.
	 * 
	 * @param blue - the amount to vary the blue component of the image.
	 **/
	public void setBlue(int blue) {
		_blue = blue;
	}

	/**
	 * Gets the constant value applied to the image.
	 * 
	 * @return the constant value.
	 **/
	public int getConstant() {
		return _constant;
	}

	/**
	 * Sets the constant value applied to the image.
	 * 
	 * @param constant - the constant value.
	 **/
	public void setConstant(int constant) {
		_constant = constant;
	}
}
