package belvira.imageprocessing.kernel;

import belvira.LeadRect;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class CropCommand extends RasterCommand implements IInPlaceDataCommand {

	// PROPERTIES
	/**
	 * The crop rectangle specification.
	 */
	private LeadRect _cropRect;

	public LeadRect getCropRect() {
		// A copy is returned so callers cannot change the stored rectangle.
		return _cropRect.clone();
	}

	public void setCropRect(LeadRect value) {

		// Null and empty rectangles are rejected; the stored value is a copy, so later changes to
		// the argument have no effect.
		if (value == null || value.isEmpty()) {
			throw new IllegalArgumentException("rect");
		}
		this._cropRect = value.clone();
	}

	// CONSTRUCTOR

	/**
	 * Initializes a new instance of the CropCommand class.
	 */
	public CropCommand() {
		// The default rectangle is not checked for emptiness, unlike the setter and the other
		// constructor.
		_cropRect = new LeadRect();
	}

	/**
	 * Initializes a new instance of the CropCommand class.
	 * 
	 * @param cropRect
	 *            The specification of the rectangle used to crop the image;
	 *            must not be null or empty.
	 */
	public CropCommand(LeadRect cropRect) {
		if (cropRect == null || cropRect.isEmpty()) {
			throw new IllegalArgumentException("rect");
		}

		_cropRect = cropRect.clone();
	}

	// OVERRIDES

	/**
	 * Runs the command on the source image.
	 */
	@Override
	protected int runCommand(RasterImage image, long handle, int[] changedFlags) {
		try {
			return Ltimgkrn.ImgKrnCropImage(handle, _cropRect);
		} finally {
			// Both the data and size flags are set even if cropping fails or throws.
			changedFlags[0] |= RasterImageChangedFlags.DATA | RasterImageChangedFlags.SIZE;
		}
	}

	@Override
	public String toString() {
		return "Crop";
	}
}
