package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.imageprocessing.RasterCommand;
import belvira.ltkrn_2;

/**
 * Merges multiple images into one color image.
 * Images can be merged using one of the following models for color: RGB and CMYK.
 **/
public class ColorMergeCommand extends RasterCommand {

	private RasterImage _destinationImage = null;
	private ColorMergeCommandType _type;

	public ColorMergeCommand() {
		_type = ColorMergeCommandType.RGB;
	}

	public ColorMergeCommand(ColorMergeCommandType type) {
		_type = type;
	}

	/**
	 * Gets the destination image.
	 * 
	 * @return the destination image.
	 **/
	public RasterImage getDestinationImage() {
		return _destinationImage;
	}

	/**
	 * Gets the mode of color for creating the color image.
	 * 
	 * @see belvira.imageprocessing.color.ColorMergeCommandType
	 *  
	 * @return the mode of color for creating the color image.
	 **/
	public ColorMergeCommandType getType() {
		return _type;
	}
	
	/**
	 * Sets the mode of color for creating the color image.
	 * 
	 * @see belvira.imageprocessing.color.ColorMergeCommandType
	 *  
	 * @param value - the mode of color for creating the color image.
	 **/
	public void setType(ColorMergeCommandType value) {
		_type = value;
	}

	@Override 
	protected int runCommand(RasterImage image, long handle, int[] changedFlags) {

        int ret = L_ERROR.SUCCESS.getValue();

        // Cleared first, so a failed run leaves no result from an earlier call.
        _destinationImage = null;

        // One source page per color plane
        int pageCount = _type == ColorMergeCommandType.CMYK ? 4 : 3;
        // The source must have exactly one page per plane: 4 for CMYK, 3 otherwise.
        if (pageCount != image.getPageCount()) {
            return L_ERROR.ERROR_INV_PARAMETER.getValue();
        }

        long[] phDst = new long[1];
        long[] phSrcs = new long[pageCount];

        long listHandle = image.getBitmapList();

        // Get all source handles
        for (int i = 0; i < pageCount; i++) {
            // Each page gets its own handle, filled from list item i with the bitmap handle size.
            phSrcs[i] = ltkrn_2.AllocBitmapHandle();
            ltkrn_2.GetBitmapListItem(listHandle, i, phSrcs[i], ltkrn_2.BITMAPHANDLE_getSizeOf());
        }

        try {

            phDst[0] =	ltkrn_2.AllocBitmapHandle();

            ret = LtimgColor.ColorMergeBitmap(phDst, phSrcs, _type.getValue());

            if (ret == L_ERROR.SUCCESS.getValue()) {
            	// The result image is built from the destination handle before that handle is
            	// freed in the finally block.
            	_destinationImage = RasterImage.createFromBitmapHandle(phDst[0]);
            }
            
        } finally {

            // Free all the source handles
            for (int i = 0; i < pageCount; i++) {
                // Pages are 1-based, hence i + 1; each page is reselected before its handle copy
                // is freed.
                image.setPage(i + 1);
                image.updateCurrentBitmapHandle();
                // The handles are freed even if the merge fails or throws.
                ltkrn_2.FreeBitmapHandle(phSrcs[i]);
            }

            // Free the destination handle
            ltkrn_2.FreeBitmapHandle(phDst[0]);
		}

        return ret;
    }

	@Override 
	public String toString() {
		return "Color Merge";
	}
}
