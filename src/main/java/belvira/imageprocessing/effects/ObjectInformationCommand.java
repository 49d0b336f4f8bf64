package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.LeadPoint;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * <b>ObjectInformationCommand</b> extracts characteristic information for an object.
 * 
 */
public class ObjectInformationCommand extends RasterCommand {
	private LeadPoint _centerOfMass;
	private boolean _weighted;
	private int _angle;
	private int _roundness;

	/**
	 * Default constructor intialized an ObjectInformationcommand. <b>Weighted</b>
	 * parameter is set to false to use simple binary extraction mode. In this
	 * mode, pixel values are not taken into consideration.
	 */
	public ObjectInformationCommand() {
		// Starts at the origin so getCenterOfMass never returns null before the command has run.
		this._centerOfMass = new LeadPoint();
		this._weighted = false;
		this._angle = 0;
		this._roundness = 0;
	}

	/**
	 * Constructor intializes an ObjectInformationCommand. <b>Weighted </b>
	 * parameter takes an input boolean value indicating which extraction mode to
	 * use. To use a simple binary object, use <i>False</i>. To extract a weighted
	 * object, use <i>True</i>. In this mode, pixel values are used for object
	 * information calculations.
	 * 
	 * @param weighted
	 *            <i>True</i> to mark weighted objects; <i>False</i> to mark
	 *            unweighted objects.
	 */
	public ObjectInformationCommand(boolean weighted) {
		this._weighted = weighted;
		this._angle = 0;
		this._roundness = 0;
		this._centerOfMass = new LeadPoint(0, 0);
	}

	/**
	 * Returns whether an object is weighted.
	 * 
	 * @return <i>True</i> if the object is weighted; <i>False</i> if the object is
	 *         not weighted.
	 */
	public boolean getWeighted() {
		return this._weighted;
	}

	/**
	 * Sets whether an object is weighted.
	 * 
	 * @param value
	 *            Specifies if the object is weighted.
	 */
	public void setWeighted(boolean value) {
		this._weighted = value;
	}

	/**
	 * Returns the roundness of an object.
	 * 
	 * @return The roundness value of the object.
	 */
	public int getRoundness() {
		return this._roundness;
	}

	/**
	 * Returns the angle of the object.
	 * 
	 * @return The angle of the object.
	 */
	public int getAngle() {
		return this._angle;
	}

	/**
	 * Returns the coordinates of the center of mass for the object.
	 * 
	 * @return A <link LeadPoint
	 *         belvira.LeadPoint.LeadPoint.html>LeadPoint</link> structure that
	 *         contains the center of mass of the object.
	 */
	public LeadPoint getCenterOfMass() {
		return this._centerOfMass;
	}

	@Override
	protected int runCommand(RasterImage image, long handle, int[] changed) {
		// The result of this call is discarded; runCommand returns the native status directly.
		L_ERROR.SUCCESS.getValue();

		{
			try {
				int[] centerX = new int[1];
				int[] centerY = new int[1];
				int[] roundness = new int[1];
				int[] angle = new int[1];
				// The native call writes its outputs into these one-element arrays, the only way
				// to get several ints back through the call.
				int r = LtimgEfx.GetObjectInfo(handle, centerX, centerY, angle, roundness, _weighted, 0);

				// Results are kept only on success, so a failed run leaves the values from the
				// last successful run, or the zeros from construction.
				if ((r == L_ERROR.SUCCESS.getValue())) {
					_centerOfMass = new LeadPoint(centerX[0], centerY[0]);
					_angle = angle[0];
					_roundness = roundness[0];
				}
				return r;
			} finally {
				// This runs even when the native call fails or throws, so the image is always
				// resynchronised and marked as changed.
				image.updateCurrentBitmapHandle();
				changed[0] |= RasterImageChangedFlags.DATA;
			}

		}
	}

	@Override
	public String toString() {
		return "Object Information";
	}

}
