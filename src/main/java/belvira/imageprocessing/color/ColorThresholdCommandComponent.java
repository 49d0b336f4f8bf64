package belvira.imageprocessing.color;

/**
 * Defines a color component that can be used by the ColorThresholdCommand.
 **/
public class ColorThresholdCommandComponent {

	private int _maximumRange;
	private int _minimumRange;
	private int _flags;

	public ColorThresholdCommandComponent() {
		_maximumRange = 0;
		_minimumRange = 0;
		// Each of these flags is 0, so the default is 0 | 0 | 0 = 0, the zero choice of every flag
		// group.
		_flags = ColorThresholdCommandFlags.BAND_BASS.getValue() |
				 ColorThresholdCommandFlags.SET_TO_MINIMUM.getValue() |
				 ColorThresholdCommandFlags.EFFECT_CHANNEL.getValue();
	}

	/**
	 * Arguments come minimum first, then maximum; nothing here checks that the minimum is not
	 * above the maximum.
	 */
	public ColorThresholdCommandComponent(int minimumRange, int maximumRange, int flags) {
		_maximumRange = maximumRange;
		_minimumRange = minimumRange;
		_flags = flags;
	}

	/**
	 * Gets the minimum value to be tested for.
	 **/
	public int getMinimumRange() {
		return _minimumRange;
	}

	/**
	 * Sets the minimum value to be tested for.
	 **/
	public void setMinimumRange(int value) {
		_minimumRange = value;
	}

	/**
	 * Gets the maximum value to be tested for.
	 **/
	public int getMaximumRange() {
		return _maximumRange;
	}

	/**
	 * Sets the maximum value to be tested for.
	 **/
	public void setMaximumRange(int value) {
		_maximumRange = value;
	}

	/**
	 * Gets the ColorThresholdCommandFlags values for this component.
	 **/
	public int getFlags() {
		return _flags;
	}

	/**
	 * Sets the ColorThresholdCommandFlags values for this component.
	 **/
	public void setFlags(int value) {
		_flags = value;
	}
}
