/*
 * Declares the Java side of a JNI binding to native OCR and image code, and loads its two
 * libraries once when the class is first initialized. Apart from that static block every member is
 * a native method. Native objects are named by int handles: New… and Create calls return a handle,
 * most other calls take it first, and there are Delete… and Free… counterparts. Instances and
 * engines each have their own last-error getter.
 */
package belvira.forms.ocr;

import belvira.LeadRect;

class Ltocr
{
	/**
	 * Loads the two libraries in this order before any native method can be bound. If either
	 * cannot be found, initializing this class fails with UnsatisfiedLinkError, and so does
	 * initializing ErrorHelper, because it creates an Ltocr.
	 */
	static
	{
		System.loadLibrary("belvira");
		System.loadLibrary("belvira.forms.ocr");
	}
	
	/**
	 * Returns an int handle to a new reader-writer lock, which the lock calls below take.
	 */
	public native int ReaderWriterLockCreate();

	public native boolean ReaderWriterLockIsCreated(int readerWriterLock);

	public native void ReaderWriterLockAcquireLock(int readerWriterLock);

	public native void SdkImageRelease(int image);

	public native void DeleteSdkImage(int image);

	public native int NewSdkImage();

	public native int SdkImageGetWidth(int image);

	public native int SdkImageGetHeight(int image);

	public native int SdkImageGetBytesPerLine(int image);

	public native int SdkImageGetXResolution(int image);

	public native int SdkImageGetYResolution(int image);

	/**
	 * Image user data travels through an ImageAccessData holder, whose fields native code can read
	 * or write via JNI.
	 */
	public native int SdkImageGetUserData(int image, ImageAccessData imageAccessData);

	public native void SdkImageSetWidth(int image, int width);

	public native void SdkImageSetHeight(int image, int height);

	public native void SdkImageSetBytesPerLine(int image, int bytesPerLine);

	public native void SdkImageSetXResolution(int image, int xResolution);

	public native void SdkImageSetYResolution(int image, int yResolution);

	public native void SdkImageSetUserData(int image, ImageAccessData imageAccessData);

	public native void SdkImageAccess(int image);

	/**
	 * Rows are copied through a caller-owned byte array with an explicit length. JNI lets native
	 * code read or write the array's elements in place.
	 */
	public native int SdkImageGetRow(int image, int row, byte []buffer, int length);

	public native int SdkImageSetRow(int image, int row, byte []buffer, int length);

	/**
	 * Returns a preprocessing instance handle. PreProcInstanceInit later links it to an engine
	 * handle, and DeletePreProcInstance is its matching delete call.
	 */
	public native int NewPreProcInstance();

	public native void DeletePreProcInstance(int ppInstance);

	/**
	 * Int arrays such as angle let native code hand values back, because Java int arguments are
	 * passed by value.
	 */
	public native int PreProcInstanceGetSkewAngle(int image, int []angle, boolean saturate);

	public native int PreProcInstanceGetLastErrorCode(int ppInstance);

	public native int PreProcInstanceSetImage(int instance, int sdkImage);

	public native int PreProcInstanceFindLinesMaskFilter(int instance, LeadRect area, int lineHeightMin, sdk_zone zone, LeadRect[] lineRects, int lineCount);	

	public native int PreProcInstanceFindLinesRotate(int instance, LeadRect point);

	public native int PreProcInstanceFindLinesPreprocessCheck(int instance, LeadRect area, int lineHeightMin, sdk_zone zone, boolean enable, LeadRect[] lineRects, int lineCount);
	
	/**
	 * Returns an untyped Object, so callers need a cast to use it. finishFunction is an int array
	 * the native side can write into.
	 */
	public native Object PreProcInstanceStart(int instance, int functionCode, Object options, int[] finishFunction);	

	public native int PreProcInstanceInit(int instance, int preprocessEngine, boolean doLocking, int mode, String configFile);

	public native void PreProcInstanceEnablePreprocess(int instance, boolean enable);

	public native void PreProcInstanceSetFlowTextNotTable(int instance, boolean value);

	public native int PreProcInstanceRecognize(int instance, sdk_zone biZones);

	public native int PreProcInstanceRecognizeThread(int instance, sdk_zone biZones);
	
	public native int PreProcInstanceSetCapsCaps(int instance, boolean value);

	public native int PreProcInstanceSetFontAttributes(int instance, boolean value);

	public native int PreProcInstanceSetRecognitionSpeed(int instance, int value);

	public native boolean PreProcPageResRejected(int instance);

	public native int PreProcPageResRejectionCount(int instance);

	public native int PreProcPageResCharacterCount(int instance);

	public native int PreProcInstanceGetRotationAngle(int instance, int[] skewAngle, int []rotationAngle, boolean angle,  int[] skew);

	public native int PreProcInstanceGetBlocksLength(int instance);

	public native int PreProcInstancePageRes(int instance);

	public native int PreProcInstanceGetZoneConfidence(int instance);

	public native int PreProcInstanceGetAverageCharsConfidence(int instance);	

	public native int PreProcInstanceGetRecommendedDownScale(int instance);

	/**
	 * These calls return Java objects built from native results rather than int handles.
	 * PreProcInstanceFreeZone takes an sdk_zone back.
	 */
	public native PreProcCharacters PreProcInstanceBuildCharacters(int instance, boolean back, int blockIndex, int requiredZoneType, int offset);

	public native sdk_zones PreProcInstanceAutoZone(int instance);

	public native void PreProcInstanceFreeZone(sdk_zone biZones);

	public native int PreProcInstanceRecognizeWidestBlock(int instance, int scaleFactor);
	

	public native int PreProcInstanceStop(int instance, boolean abort);

	public native void PreProcInstanceFree(int instance);
	
	public native void PreProcInstanceClearInstanceBlobs(int instance);

	public native void PreProcInstanceEnableDoubleZoning(int instance, boolean enable);

	public native void PreProcInstanceEnableDiscardNoiseLikeCharacters(int instance, boolean enable);

	public native void PreProcInstanceEnableAutoSecondPass(int instance, boolean enable);

	public native boolean PreProcInstanceIsValidWord(int instance, String word);

	public native UnderlineRects PreProcInstanceGetUnderlineRects(int instance, int wordTopThresholdRatio, int wordSeparatorRatio);	

	public native boolean PreProcInstanceDoesRectHaveZoneBlobs(int instance, LeadRect rectangle, sdk_zone biZones);

	/**
	 * Engine handles follow the same pattern. NewPreProcEngine creates one, PreProcEngineInit
	 * takes data, business and config paths, and DeletePreProcEngine is the matching delete.
	 */
	public native int NewPreProcEngine();

	public native void DeletePreProcEngine(int preprocessEngine);

	public native int PreProcEngineInit(int preprocessEngine, String dataPath, String businessPath, String configFile);

	public native void PreProcEngineSetFontAttributes(int preprocessEngine, boolean enable);

	public native void PreProcEngineSetAdaptedTemplatesFileName(int preprocessEngine, String adaptedTemplatesFileName);

	public native void PreProcEngineSetSpeed(int preprocessEngine, int value);

	public native void PreProcEngineSetCapsCaps(int preprocessEngine, boolean value);

	/**
	 * Engine errors have their own getter, while ErrorHelper reads only the instance one.
	 */
	public native int PreProcEngineGetLastErrorCode(int preprocessEngine);
}
