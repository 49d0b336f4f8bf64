package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.LeadPoint;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * UserFilterCommand applies user-defined filters (also sometimes known as
 * kernels) to an image. A kernel is the pixel-per-pixel multiplication factors
 * for the matrix of pixels in the original image which will be processed.
 * 
 */
public class UserFilterCommand extends RasterCommand {
	private int _filterWidth;
	private int _filterHeight;
	private LeadPoint _centerPoint;
	private int _divisor;
	private int _offset;
	private UserFilterCommandType _type;
	private int[] _matrix;

	/**
	 * Default constructor that initializes a UserFilterCommand.
	 */
	public UserFilterCommand() {
		this._filterWidth = 3;
		this._filterHeight = 3;
		// The default is a 3x3 box filter: nine coefficients of 1 with a divisor of 9, so each
		// output is the mean of its neighbourhood.
		this._centerPoint = new LeadPoint(1, 1);
		this._divisor = 9;
		this._offset = 0;
		this._type = UserFilterCommandType.SUM;
		this._matrix = new int[9];
		for (int i = 0; i < this._matrix.length; ++i) {
			this._matrix[i] = 1;
		}
	}

	/**
	 * UserFilterCommand constructor which is used if you wish to obtain information
	 * on a new filter.
	 * 
	 * @param width
	 *            Width in cells of the desired spatial filter.
	 * @param height
	 *            Height in cells of the desired spatial filter.
	 * @param center_point
	 *            Position within the filter matrix that serves as the center of
	 *            the filter array.
	 * @param divisor
	 *            Value that may vary depending on the user-defined filter.
	 * @param offset
	 *            Number to offset pixel values.
	 * @param type
	 *            Type of algorithm the filter should use on each pixel.
	 * @param matrix
	 *            Array of integers with as many elements as the filter's
	 *            filter-area.
	 */
	public UserFilterCommand(int width, int height, LeadPoint center_point, int divisor, int offset,
			UserFilterCommandType type, int[] matrix) {
		this._filterWidth = width;
		this._filterHeight = height;
		this._centerPoint = center_point;
		this._divisor = divisor;
		this._offset = offset;
		this._type = type;
		// The caller's array is stored by reference, so later changes to it change this filter.
		// Its length is not checked against width times height.
		this._matrix = matrix;
	}

	/**
	 * Returns the width in cells of the desired spatial filter.
	 * 
	 * @return The width of the spatial filter desired.
	 */
	public int getFilterWidth() {
		return this._filterWidth;
	}

	/**
	 * Filter width in cells of the desired spatial filter.
	 * 
	 * @param value
	 *            The desired filter width.
	 */
	public void setFilterWidth(int value) {
		this._filterWidth = value;
	}

	/**
	 * Returns the height in cells of the desired spatial filter.
	 * 
	 * @return The height of the spatial filter desired.
	 */
	public int getFilterHeight() {
		return this._filterHeight;
	}

	/**
	 * Filter height in cells of the desired spatial filter.
	 * 
	 * @param value
	 *            The desired filter height.
	 */
	public void setFilterHeight(int value) {
		this._filterHeight = value;
	}

	/**
	 * Position within the filter matrix that serves as the center of the filter
	 * array.
	 */
	public LeadPoint getCenterPoint() {
		return this._centerPoint;
	}

	/**
	 * Position within the filter matrix that serves as the center of the filter
	 * array.
	 * 
	 * @param value
	 *            Center point within the filter matrix.
	 */
	public void setCenterPoint(LeadPoint value) {
		this._centerPoint = value;
	}

	/**
	 * Value that may vary depending on the user-defined filter.
	 */
	public int getDivisor() {
		return this._divisor;
	}

	/**
	 * Value that may vary depending on the user-defined filter.
	 * 
	 * @param value
	 *            The desired divisor value.
	 */
	public void setDivisor(int value) {
		this._divisor = value;
	}

	/**
	 * Number to offset pixel values.
	 * 
	 * @return The pixel offset value.
	 */
	public int getOffset() {
		return this._offset;
	}

	/**
	 * Number to offset pixel values.
	 * 
	 * @param value
	 *            The pixel offset value desired.
	 */
	public void setOffset(int value) {
		this._offset = value;
	}

	/**
	 * Returns the type of algorithm the command should use on each pixel.
	 * 
	 * @return The algorithm type for the filter.
	 */
	public UserFilterCommandType getType() {
		return this._type;
	}

	/**
	 * Type of algorithm the command should use on each pixel.
	 * 
	 * @param value
	 *            The desired algorithm type.
	 */
	public void setType(UserFilterCommandType value) {
		this._type = value;
	}

	/**
	 * Array of integers with as many elements as the filter's filter-area.
	 * 
	 * @return The array of integers representing the filter area.
	 */
	public int[] getMatrix() {
		return this._matrix;
	}

	/**
	 * Array of integers with as many elements as the filter's filter-area.
	 * 
	 * @param value
	 *            The array of integers representing the filter area.
	 */
	public void setMatrix(int[] value) {
		this._matrix = value;
	}

	@Override
	protected int runCommand(RasterImage image, long handle, int[] changed) {
		L_ERROR.SUCCESS.getValue();

		try {
			UserFilter filter = new UserFilter();
			filter._ufltWidth = this._filterWidth;
			filter._ufltHeight = this._filterHeight;
			// A null center point or type throws a NullPointerException here, at run time, not
			// when it is set.
			filter._ufltCenterX = this._centerPoint.getX();
			filter._ufltCenterY = this._centerPoint.getY();
			filter._ufltDivisor = this._divisor;
			filter._nfltOffset = this._offset;
			filter._ufltFlag = this._type.getValue();

			// The width, height and matrix are sent as given, with no check that they agree.
			return LtimgEfx.UserFilterBitmap(handle, filter, _matrix, 0);
		} finally {
			// Runs even when the native call fails, so the DATA flag is always reported.
			image.updateCurrentBitmapHandle();
			changed[0] |= RasterImageChangedFlags.DATA;
		}
	}

	@Override
	public String toString() {
		return "User Filter";
	}

}
