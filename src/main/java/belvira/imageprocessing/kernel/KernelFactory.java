/*
 * Builds RasterImage objects from caller-supplied pixel data, given either as a KernelImage or as
 * a YUVImage. Each method allocates a bitmap handle, has native code fill it from the data, and
 * wraps the result with RasterImage.createFromBitmapHandle. On a native failure it frees any
 * allocated pixel data and the handle, then reports the code through
 * RasterException.checkErrorCode. Once wrapping is attempted, the handle structure is released in
 * finally.
 */
package belvira.imageprocessing.kernel;

import belvira.ArgumentNullException;
import belvira.L_ERROR;
import belvira.RasterException;
import belvira.RasterImage;
import belvira.YUVImage;
import belvira.ltkrn_2;

public final class KernelFactory {

	/**
	 * Private so that the class is used only through its static methods.
	 */
	private KernelFactory() {

	}

	public static RasterImage createImage(KernelImage kernelImage, boolean transferOwnership) {
		if (kernelImage == null) {
			throw new ArgumentNullException("image");
		}
		long hBitmap = ltkrn_2.AllocBitmapHandle();
		if (hBitmap == 0) {
			// checkErrorCode is given the out-of-memory code; the null return is reached only if
			// that call does not throw.
			RasterException.checkErrorCode(L_ERROR.ERROR_NO_MEMORY.getValue());
			return null;
		}

		int code = Ltimgkrn.ImgKrnCreateImage(hBitmap, ltkrn_2.BITMAPHANDLE_getSizeOf(), kernelImage,
				transferOwnership);
		if (code != L_ERROR.SUCCESS.getValue()) {
			// Pixel data is freed only when the allocated flag shows that the native call got as
			// far as allocating it.
			if (ltkrn_2.BITMAPHANDLE_getFlagsAllocated(hBitmap)) {
				ltkrn_2.FreeBitmap(hBitmap);
			}
			ltkrn_2.FreeBitmapHandle(hBitmap);
			RasterException.checkErrorCode(code);
		}

		try {
			return RasterImage.createFromBitmapHandle(hBitmap);
		} catch (Throwable th) {
			// If wrapping throws, the allocated bitmap is freed here and the handle structure in
			// finally, then the error is rethrown as a RasterException.
			if (ltkrn_2.BITMAPHANDLE_getFlagsAllocated(hBitmap)) {
				ltkrn_2.FreeBitmap(hBitmap);
			}
			throw RasterException.fromThrowable(th);

		} finally {
			ltkrn_2.FreeBitmapHandle(hBitmap);
		}
	}

	public static RasterImage createImage(final YUVImage yuvImage, boolean transferOwnership) {
		if (yuvImage == null) {
			throw new ArgumentNullException("image");
		}

		long hBitmap = ltkrn_2.AllocBitmapHandle();
		int ret = L_ERROR.SUCCESS.getValue();

		// Direct images hand over their planes as ByteBuffers, and indirect ones as byte arrays
		// from getData; both native entry points take the same layout arguments.
		if (yuvImage.isDirect()) {
			// Direct buffer
			switch (yuvImage.getFormat()) {
			// YUV_420_888 passes all three planes; any other format passes only plane 0, with null
			// buffers and zero strides for the other two.
			case YUV_420_888:

				ret = Ltimgkrn.ImgKrnFromDirectYUVImage(hBitmap, yuvImage.getFormat().getValue(), yuvImage.getWidth(),
						yuvImage.getHeight(), yuvImage.getPlanes()[0].getByteBuffer(),
						yuvImage.getPlanes()[0].getBytesPerLine(), yuvImage.getPlanes()[0].getPixelStride(),
						yuvImage.getPlanes()[1].getByteBuffer(), yuvImage.getPlanes()[1].getBytesPerLine(),
						yuvImage.getPlanes()[1].getPixelStride(), yuvImage.getPlanes()[2].getByteBuffer(),
						yuvImage.getPlanes()[2].getBytesPerLine(), yuvImage.getPlanes()[2].getPixelStride(),
						transferOwnership);
				break;
			default:
				ret = Ltimgkrn.ImgKrnFromDirectYUVImage(hBitmap, yuvImage.getFormat().getValue(), yuvImage.getWidth(),
						yuvImage.getHeight(), yuvImage.getPlanes()[0].getByteBuffer(),
						yuvImage.getPlanes()[0].getBytesPerLine(), yuvImage.getPlanes()[0].getPixelStride(), null, 0, 0,
						null, 0, 0, transferOwnership);
				break;
			}
		} else {
			// Indirect buffer

			switch (yuvImage.getFormat()) {
			case YUV_420_888:

				ret = Ltimgkrn.ImgKrnFromIndirectYUVImage(hBitmap, yuvImage.getFormat().getValue(), yuvImage.getWidth(),
						yuvImage.getHeight(), yuvImage.getPlanes()[0].getData(),
						yuvImage.getPlanes()[0].getBytesPerLine(), yuvImage.getPlanes()[0].getPixelStride(),
						yuvImage.getPlanes()[1].getData(), yuvImage.getPlanes()[1].getBytesPerLine(),
						yuvImage.getPlanes()[1].getPixelStride(), yuvImage.getPlanes()[2].getData(),
						yuvImage.getPlanes()[2].getBytesPerLine(), yuvImage.getPlanes()[2].getPixelStride(),
						transferOwnership);
				break;
			default:
				ret = Ltimgkrn.ImgKrnFromIndirectYUVImage(hBitmap, yuvImage.getFormat().getValue(), yuvImage.getWidth(),
						yuvImage.getHeight(), yuvImage.getPlanes()[0].getData(),
						yuvImage.getPlanes()[0].getBytesPerLine(), yuvImage.getPlanes()[0].getPixelStride(), null, 0, 0,
						null, 0, 0, transferOwnership);
				break;
			}
		}

		if (ret != L_ERROR.SUCCESS.getValue()) {
			if (ltkrn_2.BITMAPHANDLE_getFlagsAllocated(hBitmap))
				ltkrn_2.FreeBitmap(hBitmap);

			ltkrn_2.FreeBitmapHandle(hBitmap);

			RasterException.checkErrorCode(ret);
		}

		try {
			return RasterImage.createFromBitmapHandle(hBitmap);
		} catch (Throwable th) {
			if (ltkrn_2.BITMAPHANDLE_getFlagsAllocated(hBitmap))
				ltkrn_2.FreeBitmap(hBitmap);

			throw RasterException.fromThrowable(th);
		} finally {
			ltkrn_2.FreeBitmapHandle(hBitmap);
		}
	}
}
