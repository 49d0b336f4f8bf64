/*
 * Converts between Android Bitmap objects and RasterImage through native ltandroid calls, each
 * returning an int code that RasterException.checkErrorCode inspects. The int-options overloads
 * wrap the flags in a data object and delegate to the data-object overloads. testCompatible checks
 * an image's memory kind, bit depth and byte order without any native call. Native results come
 * back through single-element arrays used as out parameters.
 */
package belvira.converters;

import android.graphics.Bitmap;

import belvira.RasterByteOrder;
import belvira.RasterException;
import belvira.RasterImage;
import belvira.RasterImageChangedEvent;
import belvira.RasterImageChangedFlags;
import belvira.ltandroid;
import belvira.ltkrn_2;

public class RasterImageConverter {
	
	public static RasterImage convertFromBitmap(Bitmap bitmap, int options) {
		ConvertFromImageData chd = new ConvertFromImageData();
		chd.setOptions(options);
		return convertFromBitmap(bitmap, chd);
	}
	
	
	public static Bitmap convertToBitmap(RasterImage image, int options)  {
		ConvertToImageData data = new ConvertToImageData();
		data.setOptions(options);
		return convertToBitmap(image, data);
	}

	static public Bitmap getLinkedImage(RasterImage image) {
		if(image == null) {
			throw new IllegalArgumentException("image");
		}

		// The native call fills slot 0 of this single-element array as its output.
		Bitmap[] bitmap = new Bitmap[1];
		int ret = ltandroid.GetLinkedImage(image.getCurrentBitmapHandle(), bitmap);

		RasterException.checkErrorCode(ret);

		return bitmap[0];
	}

	static public ImageIncompatibleReason testCompatible(RasterImage image, int options) {
		if(image == null) {
			throw new IllegalArgumentException("image");
		} 
		if(!image.isConventionalMemory()) {
			return ImageIncompatibleReason.DATA;
		}

		// These storage forms are checked before bit depth, so a tiled 32-bit BGR image still
		// yields DATA rather than COMPATIBLE.
		if (image.isDiskMemory() || image.isCompressed() || image.getSigned() || image.isSuperCompressed() || image.isTiled()) {
			return ImageIncompatibleReason.DATA;
		}

		ImageIncompatibleReason retValue = ImageIncompatibleReason.COMPATIBLE;

		final int bitsPerPixel = image.getBitsPerPixel();

		// Only 16 and 32 bits per pixel BGR images can be used directly
		switch(bitsPerPixel) {
		case 16:
			if(image.getOrder() != RasterByteOrder.BGR) {
				retValue = ImageIncompatibleReason.ORDER;
			}
			break;

		case 32:
			if(image.getOrder() != RasterByteOrder.BGR) {
				retValue = ImageIncompatibleReason.ORDER;
			}
			break;

		// Any other depth, such as 24, gives BITS_PER_PIXEL whatever its byte order.
		default:
			retValue = ImageIncompatibleReason.BITS_PER_PIXEL;
			break;
		}

		return retValue;
	}


	static public RasterImage convertFromBitmap(Bitmap bitmap, ConvertFromImageData data) {
		long[] hBitmap = new long[1];
		int ret;

		ret = ltandroid.ConvertFromBitmap(bitmap, hBitmap, data);		
		RasterException.checkErrorCode(ret);
		// The native handle is freed in finally after createFromBitmapHandle has used it, whether
		// or not that call throws.
		try {
			return RasterImage.createFromBitmapHandle(hBitmap[0], false);
		} finally {
			ltkrn_2.FreeBitmapHandle(hBitmap[0]);
		}		
	}


	static public Bitmap convertToBitmap(RasterImage image, ConvertToImageData data) {
		if(image == null) {
			throw new IllegalArgumentException("image");
		}
		Bitmap[] bitmap = new Bitmap[1];

		// The handle is read before conversion and handed back to updateBitmapHandle with the
		// current page before the error check, so that step runs even when conversion fails.
		long hOldBitmap = image.getCurrentBitmapHandle();
		int ret = ltandroid.ConvertToBitmap(hOldBitmap, bitmap, data);
		image.updateBitmapHandle(hOldBitmap, image.getPage());

		RasterException.checkErrorCode(ret);

		// data may be null here; the change event fires only when the LINK_IMAGE bit (8) is set,
		// e.g. options 9 masks to 8 and fires it, options 1 masks to 0 and does not.
		if(data != null) {
			if((data.getOptions() & ConvertToImageOptions.LINK_IMAGE.getValue()) == ConvertToImageOptions.LINK_IMAGE.getValue()) {
				image.onChanged(new RasterImageChangedEvent(image, RasterImageChangedFlags.LINK_IMAGE));
			}
		}

		return bitmap[0];
	}
}
