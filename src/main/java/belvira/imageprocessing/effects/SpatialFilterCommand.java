package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Spatial filters eliminate high frequencies and sharpen edges by computing the
 * weighted average of intensity of the point of interest compared with the
 * intensities of the neighboring points.
 * 
 */
public class SpatialFilterCommand extends RasterCommand {
	private int _divisor;
	private int _bias;
	private int _dimension;
	private int[] _matrix;
	private int _predefined;

	/**
	 * Default constructor that initializes a SpatialFilterCommand.
	 */
	public SpatialFilterCommand() {
		this._divisor = 0;
		this._bias = 0;
		this._dimension = 0;
		this._matrix = null;
		// -1 marks a filter that is not predefined; the matrix stays null until setMatrix is
		// called.
		this._predefined = -1;
	}

	/**
	 * Constructor that initializes a SpatialFilterCommand using a predefined
	 * spatial filter.
	 * 
	 * @param predefined
	 *            Type of predefined filter to be created.
	 */
	public SpatialFilterCommand(SpatialFilterCommandPredefined predefined) {
		this._predefined = predefined.getValue();
		this._divisor = 0;
		this._bias = 0;
		this._dimension = 0;
		// Nine slots hold a 3x3 matrix, which the native call fills in with the coefficients.
		this._matrix = new int[9];
		// getValue() is never -1 for any constant of SpatialFilterCommandPredefined, so this
		// branch is always taken.
		if (this._predefined != -1) {
			SpatialFilter filter = new SpatialFilter();
			LtimgEfx.GetPredefinedSpatialFilter(this._predefined, filter, this._matrix);
			this._divisor = filter._fltDivisor;
			this._bias = filter._fltBias;
			this._dimension = filter._fltDim;
		}
	}

	/**
	 * Constructor that initializes a SpatialFilterCommand using an preset
	 * user-defined filter.
	 * 
	 * @param divisor
	 *            Divisor to apply to pixel value sum.
	 * @param bias
	 *            Value to add to divisor sum.
	 * @param matrix
	 *            Array of integers with as many elements as the filter's
	 *            filter-area.
	 */
	public SpatialFilterCommand(int divisor, int bias, int[] matrix) {
		this._predefined = -1;

		this._divisor = divisor;
		this._bias = bias;
		SetMatrix(matrix);
	}

	// Copies the largest square block that fits in the given array; the side becomes the dimension.
	private void SetMatrix(int[] matrix) {
		if (matrix == null || matrix.length == 0) {
			this._dimension = 0;
			this._matrix = null;
			return;
		}
		// The side is the floor of the square root, so leftover elements are dropped. For example,
		// 10 elements give a side of 3 and only the first 9 are copied.
		this._dimension = (int) Math.sqrt(matrix.length);
		this._matrix = new int[this._dimension * this._dimension];
		// The array is copied, so later changes to the caller's array do not affect the filter.
		System.arraycopy(matrix, 0, this._matrix, 0, this._dimension * this._dimension);
	}

	/**
	 * Divisor to apply to pixel value sum.
	 * 
	 * @return The divisor to apply to pixel value sum.
	 */
	public int getDivisor() {
		return this._divisor;
	}

	/**
	 * Divisor to apply to pixel value sum.
	 * 
	 * @param value
	 *            The divisor to apply to pixel value sum.
	 */
	public void setDivisor(int value) {
		this._divisor = value;
	}

	/**
	 * Value to add to divisor sum.
	 * 
	 * @return The Bias.
	 */
	public int getBias() {
		return this._bias;
	}

	/**
	 * Value to add to divisor sum.
	 * 
	 * @param value
	 *            The bias value.
	 */
	public void setBias(int value) {
		this._bias = value;
	}

	/**
	 * Returns the spatial filter window size.
	 * 
	 * @return The matrix size.
	 */
	public int getDimension() {
		return this._dimension;
	}

	/**
	 * Array of integers with as many elements as the filter's filter-area.
	 * 
	 * @return An array of integers holding the filter coefficients.
	 */
	public int[] getMatrix() {
		return this._matrix;
	}

	/**
	 * Array of integers with as many elements as the filter's filter-area.
	 * 
	 * @param value
	 *            An array of integers holding the filter coefficients.
	 */
	public void setMatrix(int[] value) {
		// Goes through the same trimming as the constructor, so null or empty input clears both
		// the matrix and the dimension.
		SetMatrix(value);
	}

	@Override
	protected int runCommand(RasterImage image, long handle, int[] changed) {
		L_ERROR.SUCCESS.getValue();

		try {
			SpatialFilter filter = new SpatialFilter();
			filter._fltDivisor = _divisor;
			filter._fltBias = _bias;
			filter._fltDim = _dimension;
			// With the default constructor, _matrix is null and the dimension is 0 when this
			// reaches the native call.
			return LtimgEfx.SpatialFilterBitmap(handle, filter, this._matrix, 0);
		} finally {
			image.updateCurrentBitmapHandle();
			changed[0] |= RasterImageChangedFlags.DATA;
		}
	}

	@Override
	public String toString() {
		return "Spatial Filter";
	}

}
