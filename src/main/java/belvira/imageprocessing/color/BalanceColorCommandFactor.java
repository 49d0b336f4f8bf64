/*
 * Holds three weights, toward red, green and blue, that BalanceColorsCommand copies into one
 * BALANCING record per channel. A new instance made without arguments starts with all three at 0.
 */
package belvira.imageprocessing.color;

public class BalanceColorCommandFactor {
	private double _toRed;
	private double _toGreen;
	private double _toBlue;
	
	public BalanceColorCommandFactor() {
		_toRed = 0;
		_toGreen = 0;
		_toBlue = 0;
	}
	
	public BalanceColorCommandFactor(double toRed, double toGreen, double toBlue) {
		_toRed = toRed;
		_toGreen = toGreen;
		_toBlue = toBlue;
	}
	
	public double getToRed() {
		return _toRed;
	}
	
	public void setToRed(double toRed) {
		_toRed = toRed;
	}
	
	public double getToGreen() {
		return _toGreen;
	}
	
	public void setToGreen(double toGreen) {
		_toGreen = toGreen;
	}	
	
	public double getToBlue() {
		return _toBlue;
	}
	
	public void setToBlue(double toBlue) {
		_toBlue = toBlue;
	}	
}
