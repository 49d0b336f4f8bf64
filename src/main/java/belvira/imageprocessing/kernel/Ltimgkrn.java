/*
 * Java declarations of the native image kernel entry points used by the commands and by
 * KernelFactory. Each returns an int status that callers compare with L_ERROR.SUCCESS. Callers
 * pass in LeadPoint arrays and LeadRect objects they have created, and read the results from them
 * after the call. Every shown caller passes ltkrn_2.BITMAPHANDLE_getSizeOf as the structSize
 * argument.
 */
package belvira.imageprocessing.kernel;

import java.nio.ByteBuffer;

import belvira.LeadPoint;
import belvira.LeadRect;

class Ltimgkrn {
	/**
	 * Private constructor, because the class exposes only static native methods.
	 */
	private Ltimgkrn() {
	}

	public static native int ImgKrnDetectBusinessCard(long bitmapHandle, LeadPoint[] result);

	public static native int ImgKrnDetectDocument(long bitmapHandle, LeadPoint[] result);

	public static native int ImgKrnCopyImage(long hSrc, long hDst, int structSize);

	public static native int ImgKrnCropImage(long bitmapHandle, LeadRect rect);

	public static native int ImgKrnInvertImage(long bitmapHandle);

	public static native int ImgKrnRotateFlipImage(long bitmapHandle, int rotateFlipType);

	public static native int ImgKrnManualPerspectiveCorrection(long hSrc, LeadPoint[] inputPoints,
			LeadPoint[] mappingPoints, long hDst, int structSize);

	public static native int ImgKrnSignalToNoiseRatio(long bitmapHandle, double[] result);

	public static native int ImgKrnDetectGlare(long bitmapHandle, LeadRect result);

	/**
	 * transferOwnership is passed through unchanged from KernelFactory.createImage.
	 */
	public static native int ImgKrnCreateImage(long bitmapHandle, int structSize, KernelImage kernelImage,
			boolean transferOwnership);

	public static native int ImgKrnFromDirectYUVImage(long hDst, int imgKrnImageFormat, int width, int height,
			ByteBuffer yBuffer, int yBytesPerLine, int yPixelStride, ByteBuffer uBuffer, int uBytesPerLine,
			int uPixelStride, ByteBuffer vBuffer, int vBytesPerLine, int vPixelStride, boolean transferOwnership);

	public static native int ImgKrnFromIndirectYUVImage(long hDst, int imgKrnImageFormat, int width, int height,
			byte[] yBytes, int yBytesPerLine, int yPixelStride, byte[] uBytes, int uBytesPerLine, int uPixelStride,
			byte[] vBytes, int vBytesPerLines, int vPixelStride, boolean transferOwnership);
}
