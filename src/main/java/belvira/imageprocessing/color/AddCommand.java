/*
 * Runs LtimgColor.AddBitmaps over the image's whole bitmap list, writing into a freshly allocated
 * handle, and on success wraps that handle as a new RasterImage that getDestinationImage returns.
 * The mode is sent as its AddCommandType code.
 */
package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;
import belvira.ltkrn_2;

public class AddCommand extends RasterCommand {
	private AddCommandType _type;
	private RasterImage _destinationImage; 
	
	public AddCommand() {
		_type = AddCommandType.AVERAGE;
		_destinationImage = null;
	}
	
	public AddCommand(AddCommandType type) {
		_type = type;
		_destinationImage = null;
	}

	public AddCommandType getType() {
		return _type;
	}

	public void setType(AddCommandType type) {
		_type = type;
	}

	public RasterImage getDestinationImage() {
		return _destinationImage;
	}
		
	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedFlags) {
		
		int ret = L_ERROR.SUCCESS.getValue();
		// Starts at 0 so the finally block has a defined value to pass even if allocation throws.
		long newBitmap = 0;
		
		try {
			// Cleared first so a failed or throwing run leaves null instead of an earlier run's
			// result.
			_destinationImage = null;

			newBitmap = ltkrn_2.AllocBitmapHandle();

			ret = LtimgColor.AddBitmaps(newBitmap, image.getBitmapList(), _type.getValue());

			if (ret == L_ERROR.SUCCESS.getValue()) {
				_destinationImage = RasterImage.createFromBitmapHandle(newBitmap);
			}
		} finally {
			changedFlags[0] |= RasterImageChangedFlags.DATA;
			// The handle is freed on every exit, including after a successful wrap into the
			// destination image.
			ltkrn_2.FreeBitmapHandle(newBitmap);
		}

		return ret;
	}

	@Override
	public String toString() {
		return "Add";
	}
}
