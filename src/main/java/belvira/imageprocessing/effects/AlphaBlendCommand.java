package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.LeadPoint;
import belvira.LeadRect;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Combines the images by adding pixels from one image to another. When the source image
 * overlaps the current image, the combined pixel values are the weighted averages of the corresponding
 * pixel values from each image. 
 */
public class AlphaBlendCommand extends RasterCommand {
	/**
	 * May be null; runCommand then sends a bitmap handle of 0.
	 */
	private RasterImage _sourceImage;
	public RasterImage getSourceImage() {
		return _sourceImage;
	}
	public void setSourceImage(RasterImage value) {
		_sourceImage = value;
	}
	/**
	 * A null rectangle or source point throws NullPointerException in runCommand.
	 */
	private LeadRect _destinationRectangle;
	public LeadRect getDestinationRectangle() {
		return _destinationRectangle;
	}
	public void setDestinationRectangle(LeadRect value) {
		_destinationRectangle = value;
	}
	private LeadPoint _sourcePoint;
	public LeadPoint getSourcePoint() {
		return _sourcePoint;
	}
	public void setSourcePoint(LeadPoint value) {
		_sourcePoint = value;
	}
	private int _opacity;
	public int getOpacity() {
		return _opacity;
	}
	public void setOpacity(int value) {
		_opacity = value;
	}

	/**
	 * Creates a new instance of the <b>AlphaBlendCommand</b> class. The defaults values are:
	 * SourceImage        = null.
	 * DestinationRect    = (0, 0, 100, 100).
	 * SourcePoint        = (0, 100).
	 * Opacity            = 50.
	 */
	public AlphaBlendCommand() {
		_sourceImage = null;
		// Defaults: 100 by 100 rectangle at the origin, source point (0, 100), opacity 50.
		_destinationRectangle = new LeadRect(0, 0, 100, 100);
		_sourcePoint = new LeadPoint(0, 100);
		_opacity = 50;
	}

	/**
	 * Creates a new instance of the <b>AlphaBlendCommand</b> class.
	 * @param sourceImage
     * Represents the source image.
     * @param sourcePoint
     * Represents the source point to start copy
     * @param destinationRectangle
     * Represents the destination rectangle
     * @param opacity
     * Represents an opacity for image.
	 */
	public AlphaBlendCommand(RasterImage sourceImage, LeadPoint sourcePoint,
			LeadRect destinationRectangle, int opacity) {
		_sourceImage = sourceImage;
		_destinationRectangle = destinationRectangle;
		_sourcePoint = sourcePoint;
		_opacity = opacity;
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
		RasterImage sourceImage = null;

		try {
				// Local copy lets the handle argument fall back to 0 when no source image is set.
				if (_sourceImage != null)
					sourceImage = _sourceImage;
				ret = LtimgEfx.AlphaBlendBitmap(
								bitmapHandle, 
								_destinationRectangle.getLeft(), _destinationRectangle.getTop(),
								_destinationRectangle.getWidth(), _destinationRectangle.getHeight(),
								(sourceImage != null) ? sourceImage.getCurrentBitmapHandle() : 0,
								_sourcePoint.getX(), _sourcePoint.getY(), _opacity, 0);
		}
		finally {
			// Refreshes the source image's handle after the native call has used it, even on
			// failure.
			if (_sourceImage != null)
				_sourceImage.updateCurrentBitmapHandle();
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
		return "Alpha Blend";
	}

}
