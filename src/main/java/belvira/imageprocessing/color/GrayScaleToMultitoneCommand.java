package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterColor;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class GrayScaleToMultitoneCommand extends RasterCommand {
	private GrayScaleToMultitoneCommandToneType _tone = GrayScaleToMultitoneCommandToneType.MONOTONE;
	private GrayScaleToMultitoneCommandDistributionType _distribution = GrayScaleToMultitoneCommandDistributionType.LINEAR;
	private RasterColor[] _colors = null;
	private RasterColor[][] _gradient;
	private GrayScaleToDuotoneCommandMixingType _type;

	public GrayScaleToMultitoneCommand() {
		// The default gradient is 4 rows of 256 entries, all null until set. Each null entry is
		// sent as a default RasterColor.
		_gradient = new RasterColor[4][256];
		_type = GrayScaleToDuotoneCommandMixingType.REPLACE_OLD_WITH_NEW;
	}
	
	/**
	 * Uses a tone to define how to apply the distribution of pixel values to the ink components.
	 */
	public GrayScaleToMultitoneCommandToneType getTone() {
		return _tone;
		
	}
	public void setTone(GrayScaleToMultitoneCommandToneType value) {
		_tone = value;
	}
	
	/**
	 * Uses a distribution to define how to distribute pixel values to the ink components.
	 */
	public GrayScaleToMultitoneCommandDistributionType getDistribution() {
		return _distribution;
		
	}
	public void setDistribution(GrayScaleToMultitoneCommandDistributionType value) {
		_distribution = value;
	}
	
	/**
	 * Contains the colours of the inks that define the tone.
	 */
	public RasterColor[] getColors() {
		return _colors;
		
	}
	public void setColors(RasterColor[] value) {
		_colors = value;
	}
	
	/**
	 * Contains an array of RGB colours that represent the gradients that ink the original image. 
	 */
	public RasterColor[][] getGradient() {
		return _gradient;
		
	}
	public void setGradient(RasterColor[][] value) {
		_gradient = value;
	}
	
	public GrayScaleToDuotoneCommandMixingType getType() {
		return _type;
		
	}
	public void setType(GrayScaleToDuotoneCommandMixingType value) {
		_type = value;
	}
	
	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedMode) {
		int count = 0;
		int i;
		int ret = L_ERROR.SUCCESS.getValue();
		RasterColor[] gradient = null;
		try {
			// Count assumes every row is as long as row 0. An empty outer array throws on
			// _gradient[0], and rows shorter than row 0 throw during the copy. Example: a 4x256
			// gradient gives a count of 1024.
			if (_gradient != null)
				count = _gradient.length * _gradient[0].length;
			
			if (count > 0) {
				// Flatten the gradient rows into a single array
				gradient = new RasterColor[count];
				
				int index = 0;
				// Flattens row-major into fresh RasterColor copies, so the native call never
				// aliases caller objects. Only R, G and B are copied.
				for (i = 0; i < _gradient.length; i++) {
					for (int j = 0; j < _gradient[0].length; j++) {
						gradient[index] = new RasterColor();
						if (_gradient[i][j] != null) {
							gradient[index].setR(_gradient[i][j].getR());
							gradient[index].setG(_gradient[i][j].getG());
							gradient[index].setB(_gradient[i][j].getB());
						}
						index++;
					}
				}
			}

			// A null or empty gradient passes null. _colors goes through as is, unflattened and
			// uncopied.
			ret = LtimgColor.GrayScaleToMultitone(bitmap, _tone.getValue(), _distribution.getValue(), _colors, gradient, _type.getValue());
		} 
		finally {
			changedMode[0] |= RasterImageChangedFlags.DATA;
		}
		return ret;
	}

	@Override public String toString() { return "Grayscale To Multitone"; }
}
