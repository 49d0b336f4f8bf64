package belvira.imageprocessing.core;

import belvira.L_ERROR;
import belvira.LeadRect;
import belvira.RasterException;
import belvira.RasterExceptionCode;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**  Locates the MRZ code zone in the image. */
public class MRZCodeDetectionCommand extends RasterCommand {

	private LeadRect _mrzZone = LeadRect.getEmpty();
	private LeadRect _roi = LeadRect.getEmpty();
	private int _zoneOrientation = 0;
	private boolean _processRotatedMRZ = true;
	private boolean _processDeskewedMRZ = false;
	private boolean _doublePassProcessing = true;
	private boolean _expandMRZZone = true;
	private boolean _returnProcessedImage = false;
	private float _deskewAngle = 0;


	/**
	 * Gets The angle of the deskew operation.
	 * @return The angle of the deskew operation.
	 */
	public float getDeskewAngle() {
		return _deskewAngle;
	}

    /**
     * Gets double pass processing flag.
     * @return The double pass processing flag.
     */
    public boolean getDoublePassProcessing() {
		return _doublePassProcessing;
	}

	/**
	 * Gets Detection zone expand flag.
	 * @return The detection zone expand flag.
	 */
	public boolean getExpandZone() {
		return _expandMRZZone;
	}

    /**
     * Gets the region of the image from which the information was obtained.
     * @return The region of the image from which the information was obtained.
     */
    public LeadRect getMRZZone() {
		return _mrzZone;
	}

    /**
     * Gets deskew processing flag.
     * @return The deskew processing flag.
     */
    public boolean getProcessDeskewedMRZ() {
		return _processDeskewedMRZ;
	}

	/**
	 * Gets rotation flag.
	 * @return The rotation flag.
	 */
	public boolean getProcessRotatedMRZ() {
		return _processRotatedMRZ;
	}

	/**
	 * Gets whether the processed image is returned.
	 * @return The processed image flag.
	 */
	public boolean getProcessedImage() {
		return _returnProcessedImage;
	}

	/**
	 * Gets the current orientation of the MRZ zone.
	 * @return A value that represents the orientation of the MRZ zone
	 */
	public int getZoneOrientation() {
		return _zoneOrientation;
	}

	@Override
	protected int runCommand(RasterImage image, long handle, int[] changedFlags) {
		int result = L_ERROR.SUCCESS.getValue();
		try
		{
			// Default search area is the whole image in inclusive right and bottom coordinates,
			// e.g. 0,0 to 99,199 for a 100x200 image.
			LeadRect rectToUse = LeadRect.fromLTRB(0, 0, image.getWidth() - 1, image.getHeight() - 1);
			//Check ROI
			if (_roi.isEmpty() == false)
			{
				// Builds a new rectangle so the native structure never holds the caller's ROI
				// object.
				rectToUse = LeadRect.fromLTRB(
												_roi.getLeft(),
												_roi.getTop(),
												_roi.getRight(),
												_roi.getBottom());
			}

			// Each run starts from a fresh structure with all flags cleared, so only the current
			// settings are sent.
			MRZDETECTION mrzDetect = new MRZDETECTION();
			mrzDetect.rcROI = rectToUse;
			mrzDetect.uFlags = 0;
			// Flag bits: 1 rotated, 2 deskewed, 4 double pass, 8 expand zone, 0x10 return processed image
			if (_processRotatedMRZ == true)
			{
				mrzDetect.uFlags |= 1;
			}
			if (_processDeskewedMRZ == true)
			{
				mrzDetect.uFlags |= 2;
			}
			if (_doublePassProcessing == true)
			{
				mrzDetect.uFlags |= 4;
			}
			if (_expandMRZZone == true)
			{
				mrzDetect.uFlags |= 8;
			}
			if (_returnProcessedImage == true)
			{
				mrzDetect.uFlags |= 0x10;
			}

			// Results are copied back only on success; on any other failure except abort, the
			// previous zone and angles stay and the error code is returned.
			result = ltimgcor.MRZDetectionEx(handle, mrzDetect, 0);
			if (result == L_ERROR.SUCCESS.getValue())
			{
				_mrzZone = LeadRect.fromLTRB(mrzDetect.rcMRZZone.getLeft(),
						                    mrzDetect.rcMRZZone.getTop(),
						                    mrzDetect.rcMRZZone.getRight(),
						                    mrzDetect.rcMRZZone.getBottom());

				// Goes through the public setters, so a later setSearchingZone resets the
				// orientation that detection reported.
				setZoneOrientation(mrzDetect.nOrientationAngle);
				setDeskewAngle(mrzDetect.fDeskewAngle);
			}
			else if (result == L_ERROR.ERROR_USER_ABORT.getValue())
			{
				// A user abort becomes an exception rather than a returned code.
				throw new RasterException(RasterExceptionCode.USER_ABORT);
			}
		}
		finally
		{
			// Marks image data as changed even when detection fails or throws, since the native
			// call may have altered the image.
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}

		return result;
	}

	/**
	 * Sets The angle of the deskew operation.
	 * @param deskewAngle The angle of the deskew operation.
	 */
	public void setDeskewAngle(float deskewAngle)
	{
		_deskewAngle = deskewAngle;
	}

	/**
	 * Sets double pass processing flag.
	 * @param doublePassProcessing The double pass processing flag.
	 */
	public void setDoublePassProcessing(boolean doublePassProcessing)
	{
		_doublePassProcessing = doublePassProcessing;
	}

	/**
	 * Sets Detection zone expand flag.
	 * @param expandZone The detection zone expand flag.
	 */
	public void setExpandZone(boolean expandZone)
	{
		_expandMRZZone = expandZone;
	}

	/**
	 * Sets deskew processing flag.
	 * @param processDeskewedMRZ The deskew processing flag
	 */
	public void setProcessDeskewedMRZ(boolean processDeskewedMRZ)
	{
		_processDeskewedMRZ = processDeskewedMRZ;
	}

	/**
	 * Sets rotation flag.
	 * @param processRotatedMRZ The rotation flag.
	 */
	public void setProcessRotatedMRZ(boolean processRotatedMRZ)
	{
		_processRotatedMRZ = processRotatedMRZ;
	}

	/**
	 * Sets whether the processed image is returned.
	 * @param processedImage The processed image flag.
	 */
	public void setProcessedImage(boolean processedImage) {
		_returnProcessedImage = processedImage ;
	}

	/**
	 * Sets the region of the image to search for the MRZ zone and resets the zone orientation.
	 * @param roi A LeadRect structure that represents the searching region
	 */
	public void setSearchingZone(LeadRect roi)
	{
		_roi = roi;
		_zoneOrientation = 0;
	}

	/**
	 * Sets the current orientation of the MRZ zone.
	 * @param zoneOrientation A value that represents the orientation of the MRZ zone
	 */
	public void setZoneOrientation(int zoneOrientation)
	{
		_zoneOrientation = zoneOrientation;
	}

	@Override
	public String toString() {
		return "Detect MRZ Code";
	}

}
