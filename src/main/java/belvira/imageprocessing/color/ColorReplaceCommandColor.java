package belvira.imageprocessing.color;

import belvira.RasterColor;

/**
 * Defines the color and fuzziness of a color to be replaced by the ColorReplaceCommand.
 **/
public class ColorReplaceCommandColor {

	private RasterColor _color;
	private int _fuzziness;

	/**
	 * Defaults to white (255, 255, 255) with fuzziness 100.
	 */
	public ColorReplaceCommandColor() {
		_color = new RasterColor(255, 255, 255);
		_fuzziness = 100;
	}

	/**
	 * The color is stored by reference and must be non-null when the command runs, since
	 * runCommand calls toRgb on it.
	 */
	public ColorReplaceCommandColor(RasterColor color, int fuzziness) {
		_color = color;
		_fuzziness = fuzziness;
	}

	/**
	 * Gets the color to be replaced. The default is white.
	 **/
	public RasterColor getColor() {
		return _color;
	}

	/**
	 * Sets the color to be replaced. The default is white.
	 **/
	public void setColor(RasterColor value) {
		_color = value;
	}

	/**
	 * Gets the fuzziness used when matching colors against this color. The default is 100.
	 **/
	public int getFuzziness() {
		return _fuzziness;
	}

	/**
	 * Sets the fuzziness used when matching colors against this color. The default is 100.
	 **/
	public void setFuzziness(int value) {
		_fuzziness = value;
	}

}
