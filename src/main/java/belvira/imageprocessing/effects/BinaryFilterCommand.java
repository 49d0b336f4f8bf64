package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/** Finds the minimum or maximum pixel value in a neighborhood. */
public class BinaryFilterCommand extends RasterCommand {
	private boolean _maximum;
	public boolean getMaximum() {
		return _maximum;
	}
	public void setMaximum(boolean value) {
		_maximum = value;
	}
	/**
	 * No public setter; it always follows the matrix length via SetMatrix or the predefined
	 * filter.
	 */
	private int _dimension;
	public int getDimension() {
		return _dimension;
	}
	private int[] _matrix;
	public int[] getMatrix() {
		return _matrix;
	}
	public void setMatrix(int[] value) {
		SetMatrix(value);
	}

	/**
	 * -1 means no predefined filter is used.
	 */
	private int _predefined;

	/**
	 * Creates a new instance of the <b>BinaryFilterCommand</b> class.  The defaults values for the command data
	 * are: Maximum    = false.
     *      Dimension  = 0.
     *      Matrix   = null.
	 */
	public BinaryFilterCommand() {
		_maximum = false;
		_dimension = 0;
		_matrix = null;
		_predefined = -1;
	}

	/**
	 * Creates a new instance of the <b>BinaryFilterCommand</b> class.
	 * @param predefinedFilter
     * Specifies a pre-defined filter type.
	 */
	public BinaryFilterCommand(BinaryFilterCommandPredefined predefinedFilter) {
		_predefined = predefinedFilter.getValue();
		_maximum = false;
		_dimension = 0;
		// Nine entries leave room for the filled-in matrix.
		_matrix = new int[9];
		// Predefined values are 0 to 7, so this branch always runs.
		if (_predefined != -1) {
			BinaryFilter filter = new BinaryFilter();

			// Fills both the filter header and _matrix; maximum and dimension are copied from the
			// header afterwards.
			LtimgEfx.GetPredefinedBinaryFilter(_predefined, filter, _matrix);

			_maximum = filter._bfltMax;
			_dimension = filter._bfltDim;
		}			
	}

	/**
	 * Creates a new instance of the <b>BinaryFilterCommand</b> class.
	 * @param maximum
     * Specifies if the BinaryFilterCommand looks for a maximum value.
     * If false, the BinaryFilterCommand looks for the minimum value.
     * @param matrix
     * The matrix to be used to search for a maximum or minimum pixel value.
	 */
	public BinaryFilterCommand(boolean maximum, int[] matrix) {
		_predefined = -1;		
		_maximum = maximum;
		SetMatrix(matrix);
	}

	/**
	 * Keeps _dimension and _matrix in step: the matrix is trimmed to the largest square that fits.
	 */
	private void SetMatrix(int[] value) {
		if (value == null || value.length == 0) {
			_dimension = 0;
			_matrix = null;
		} 
		
		else {
			// Floor of the square root; a 10-entry array gives dimension 3 and keeps the first 9
			// entries.
			_dimension = (int)Math.sqrt(value.length);				
			_matrix = new int[_dimension * _dimension];
			// Copies the values, so later edits to the caller's array do not affect the command.
			System.arraycopy(value, 0, _matrix, 0, _dimension * _dimension);
		}
	}

	/**
	 * Runs the command.
	 * @param image The image to process.
	 * @param bitmapHandle The handle to bitmap.
	 * @param changedFlags The flags that indicate changed parts of image.
	 * @return the status of the operation.
	 */
	@Override
	protected int runCommand(RasterImage image, long bitmapHandle, int[] changedFlags) {
		int ret = L_ERROR.SUCCESS.getValue();
		try {
			BinaryFilter filter = new BinaryFilter();
			filter._bfltMax = _maximum;
			filter._bfltDim = _dimension;

			// A default command sends a null matrix with dimension 0.
			ret = LtimgEfx.BinaryFilterBitmap(bitmapHandle, filter, _matrix, 0);
		}
		finally {
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}
		return ret;
	}	
	/**
	 * Returns a string that represents the current object
	 * @return the string representation of the command name.
	 */
	@Override
	public String toString() {
		return "Binary Filter";
	}

}
