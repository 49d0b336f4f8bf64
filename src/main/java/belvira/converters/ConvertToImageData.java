package belvira.converters;

import belvira.ArgumentOutOfRangeException;
import belvira.RasterPaintSizeMode;

public class ConvertToImageData {
	
	/**
	 * Default options are NONE: no alpha, no link, no resize.
	 */
	private int _options = ConvertToImageOptions.NONE.getValue();
	/**
	 * Zero means no limit for that dimension; the setters reject negatives, so only zero or
	 * positive values are stored.
	 */
	private int _maximumWidth	=	0;
	private int _maximumHeight	=	0;;
	/**
	 * Stored as the enum's int value and converted back in getSizeMode.
	 */
	private int _sizeMode		=	RasterPaintSizeMode.NORMAL.getValue();
	private boolean _resample		= true;;

	/**
	Gets the Maximum height of the output Bitmap. If height of the RasterImage is greater than this height, it will be scaled down to make it equal
	to this height. If this value is 0, no height resize will be done. Default value: 0*/	
	public int  getMaximumHeight() {			
		return _maximumHeight;
	}

	/**
	Gets the Maximum width of the output Bitmap. If width of the RasterImage is greater than this width, it will be scaled down to make it equal
to this width. If this value is 0, no width resize will be done. Default value: 0*/
	public int getMaximumWidth() {			
		return _maximumWidth;
	}
	
	/**
	 Gets the option used in conversion. This should be one or more flags in the convertToImageOptions enumeration*/
	public int getOptions() {			
		return _options;
	}

	/**
	  Gets whether the image is resampled when resized*/
	public boolean getResample() {
		return _resample;
	}

	/**
	  Gets the paint size mode*/
	public RasterPaintSizeMode getSizeMode() {			
		// Converts back from the stored int, so the same constant set through setSizeMode is
		// returned.
		return RasterPaintSizeMode.forValue(_sizeMode);
	}
	
	/**
	Sets the Maximum height of the output Bitmap. If height of the RasterImage is greater than this height, it will be scaled down to make it equal
to this height. If this value is 0, no height resize will be done. Default value: 0.*/
	public void setMaximumHeight(int value) {
		if(value < 0) {
			throw new ArgumentOutOfRangeException("maximumHeight", value, "Must be a value greater than or equal to 0");
		}
		_maximumHeight = value;
	}

	/**
		Sets the Maximum width of the output Bitmap. If width of the RasterImage is greater than this width, it will be scaled down to make it equal
to this width. If this value is 0, no width resize will be done. Default value: 0.*/
	public void setMaximumWidth(int value) {
		if(value < 0) {
			throw new ArgumentOutOfRangeException("maximumWidth", value, "Must be a value greater than or equal to 0");
		}
		_maximumWidth = value;
	}

	/**
	 Sets the option used in conversion. This should be one or more flags in the ConvertToImageOptions enumeration*/
	public void setOptions(int value) {
		// Not validated; combined flags such as KEEP_ALPHA_VALUES | LINK_IMAGE, which is 9, are
		// stored as given.
		_options =  value;
	}

	/**
	Sets whether to resample the image when resizing it to fit into the given maxWidth and maxHeight. If true, this will invoke a higher quality mode when the image is
being resized. Default value: true.*/
	public void setResample(boolean value) {
		_resample = value;
	}

	/**
	 Sets the PaintSizeMode used in conversion. Default value: NORMAL.*/
	public void setSizeMode(RasterPaintSizeMode value) {
		// A null value throws NullPointerException here before the stored mode changes.
		_sizeMode = value.getValue();
	}
}
