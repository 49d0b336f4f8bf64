/*
 * Combines the image's bitmap list into a newly allocated handle through
 * LtimgColor.AddWeightedBitmaps, passing the factor array and the mode code. On success the handle
 * is wrapped as the destination image, and the handle is freed on every exit.
 */
package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;
import belvira.ltkrn_2;

public class AddWeightedCommand extends RasterCommand {
	private AddWeightedCommandType _type;
	private RasterImage _destinationImage;
	private int[] _factor;
	
	public AddWeightedCommand() {
		_type = AddWeightedCommandType.AVERAGE;
		_destinationImage = null;
		// With this constructor the factors stay null and reach the call as null unless setFactor
		// is used first.
		_factor = null;
	}
	
	public AddWeightedCommand(AddWeightedCommandType type, int[] factor) {
		_type = type;
		_destinationImage = null;
		// The array is stored as given, not copied, so later edits by the caller reach the next
		// run.
		_factor = factor;	
	}

	public AddWeightedCommandType getType() {
		return _type;
	}

	public void setType(AddWeightedCommandType type) {
		_type = type;
	}

	public RasterImage getDestinationImage() {
		return _destinationImage;
	}

	public int[] getFactor() {
		return _factor;
	}

	public void setFactor(int[] factor) {
		_factor = factor;
	}
		
	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedFlags) {
		
		int ret = L_ERROR.SUCCESS.getValue();
		long newBitmap = 0;
		
		try {
			// Reset so getDestinationImage returns null after a failed or throwing run.
			_destinationImage = null;

			newBitmap = ltkrn_2.AllocBitmapHandle();

			ret = LtimgColor.AddWeightedBitmaps(newBitmap, image.getBitmapList(), _factor, _type.getValue());

			if (ret == L_ERROR.SUCCESS.getValue()) {
				_destinationImage = RasterImage.createFromBitmapHandle(newBitmap);
			}
		} finally {
			changedFlags[0] |= RasterImageChangedFlags.DATA;
			// Freed on success too, after the handle has been wrapped.
			ltkrn_2.FreeBitmapHandle(newBitmap);
		}

		return ret;
	}

	@Override
	public String toString() {
		return "Add Weighted";
	}
}
