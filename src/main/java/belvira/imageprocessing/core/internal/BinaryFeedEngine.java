/*
 * Manages two handles: a model engine built from an in-memory buffer, and a feed engine created
 * from that model. Frames enter through feedImage, which starts the feed on first use and returns
 * a per-frame status. After that, getFeedImageResult reads the result and visibility bitmaps from
 * the same feed. processImage skips the feed and binarizes one image directly against the model.
 * During that call this object is the status callback, and onProgress answers from the token
 * stored in _ct. dispose destroys the feed before the model and zeroes both handles.
 */
package belvira.imageprocessing.core.internal;

import belvira.ArgumentNullException;
import belvira.CancellationToken;
import belvira.L_ERROR;
import belvira.RasterException;
import belvira.RasterExceptionCode;
import belvira.RasterImage;
import belvira.imageprocessing.core.ltimgcor;
import belvira.ltkrn_2;

public class BinaryFeedEngine {
	/**
	 * Set from KrnMLCreateEngineFromMemory in the constructor, and set to 0 by dispose.
	 */
	private long _mlHandle;
	/**
	 * A value of 0 means no feed exists. feedImage and startFeed test for that value, and stopFeed
	 * restores it.
	 */
	private long _binaryFeedHandle;

	/**
	 * processImage replaces this token with the caller's token and never resets it, so the token
	 * stays in place after the call.
	 */
	CancellationToken _ct = new CancellationToken();

	/**
	 * A null buffer throws ArgumentNullException. The return code goes through checkErrorCode
	 * before the handle is stored.
	 */
	public BinaryFeedEngine(byte[] buffer) {
		if (buffer == null)
			throw new ArgumentNullException("buffer");

		// This one-element array is the out parameter that receives the new engine handle.
		long[] pEngine = new long[1];
		RasterException.checkErrorCode(ltkrn_2.KrnMLCreateEngineFromMemory(buffer, buffer.length, pEngine));
		this._mlHandle = pEngine[0];
	}

	public void dispose() {
		this.dispose(true);
	}

	public BinaryFeedStatus feedImage(RasterImage image) {
		if (image == null)
			throw new ArgumentNullException("image");

		// Starting the feed here means the first frame does not need a separate startFeed call.
		if (this._binaryFeedHandle == 0)
			this.startFeed();

		// These settings are the same on every call. The nested deskew options keep their
		// constructed defaults.
		BINARYFEEDOPTIONSStruct options = new BINARYFEEDOPTIONSStruct();
		options.uFlags = 1;
		options.nMaxFrames = 4;

		long bitmapHandle = image.getCurrentBitmapHandle();
		long feedHandle = this._binaryFeedHandle;
		int[] pnError = new int[1];
		int returnCode = ltimgcor.BinaryFeedBitmap(bitmapHandle, feedHandle, options, pnError);
		this._binaryFeedHandle = feedHandle;

		// The return code reports whether the call failed. The frame status comes back separately
		// in pnError. forValue returns null for any code outside 0 to 9.
		RasterException.checkErrorCode(returnCode);
		return BinaryFeedStatus.forValue(pnError[0]);
	}

	/**
	 * Uses _binaryFeedHandle as it stands and starts no feed, so call it after feedImage has run.
	 */
	public BinaryFeedResult getFeedImageResult(BinaryFeedResultMethod method) {
		int returnCode = L_ERROR.SUCCESS.getValue();

		// These are the same binarize settings processImage uses; only the method value differs.
		BINARIZEOPTIONSStruct options = new BINARIZEOPTIONSStruct();
		options.BinaryMethod = method.getValue();
		options.ImageType = 0;
		options.ImageMode = 0;
		options.bCorrectBoundary = true;
		options.uFlags = 1;

		BINARYFEEDRESULTStruct feedResult = new BINARYFEEDRESULTStruct();
		returnCode = ltimgcor.GetBinaryFeedResult(this._binaryFeedHandle, feedResult, options);
		RasterException.checkErrorCode(returnCode);

		RasterImage resultImage = null;
		// Each bitmap is wrapped only when its allocated flag is set, so either image in the
		// returned result may be null.
		if (ltkrn_2.BITMAPHANDLE_getFlagsAllocated(feedResult.ResultBitmap))
			resultImage = RasterImage.createFromBitmapHandle(feedResult.ResultBitmap, false);

		RasterImage visibilityImage = null;
		if (ltkrn_2.BITMAPHANDLE_getFlagsAllocated(feedResult.VisibilityBitmap))
			visibilityImage = RasterImage.createFromBitmapHandle(feedResult.VisibilityBitmap, false);

		return new BinaryFeedResult(resultImage, visibilityImage);
	}

	/**
	 * Returns SUCCESS until _ct is cancelled and USER_ABORT after that. The argument is not read.
	 */
	int onProgress(int e) {
		if (!this._ct.isCancellationRequested())
			return RasterExceptionCode.SUCCESS.getValue();
		return RasterExceptionCode.USER_ABORT.getValue();
	}

	/**
	 * Binarizes the image without cancellation and writes the result back into the same image. It
	 * frees the image's current bitmap, copies BITMAPHANDLE_getSizeOf bytes of handle data between
	 * the two handles, and then refreshes the image. The temporary result is disposed in every
	 * case.
	 */
	public void processImage(RasterImage image, BinaryFeedResultMethod result) {
		RasterImage resultImage = processImage(image, result, new CancellationToken());
		try {
			ltkrn_2.FreeBitmap(image.getCurrentBitmapHandle());
			int returnCode = ltkrn_2.CopyBitmap(image.getCurrentBitmapHandle(), resultImage.getCurrentBitmapHandle(),
					ltkrn_2.BITMAPHANDLE_getSizeOf());
			// Any copy code other than SUCCESS becomes an INTERNAL RasterException. The finally
			// block still disposes resultImage.
			if (returnCode != L_ERROR.SUCCESS.getValue())
				throw new RasterException(RasterExceptionCode.INTERNAL);
			image.updateCurrentBitmapHandle();
		} finally {
			resultImage.dispose();
		}
	}

	/**
	 * Discards any running feed and creates a new one on the same model engine. stopFeed does
	 * nothing when no feed exists.
	 */
	public void resetFeed() {
		this.stopFeed();
		this.startFeed();
	}

	/**
	 * An existing feed is destroyed first, so the replaced handle is not left behind.
	 */
	public void startFeed() {
		if (this._binaryFeedHandle != 0)
			this.stopFeed();

		long[] pHandle = new long[1];
		RasterException.checkErrorCode(ltimgcor.CreateBinaryFeedEngine(pHandle, this._mlHandle));
		this._binaryFeedHandle = pHandle[0];
	}

	/**
	 * Returns at once when there is no feed. Otherwise it destroys the feed and zeroes the handle,
	 * so feedImage will start a fresh one.
	 */
	public void stopFeed() {
		long handle = this._binaryFeedHandle;
		if (handle == 0)
			return;
		ltimgcor.DestroyBinaryFeedEngine(handle);
		this._binaryFeedHandle = 0;
	}

	/**
	 * The feed is stopped before the model it was created from is destroyed. Zeroing _mlHandle
	 * makes a second dispose do nothing.
	 */
	protected void dispose(boolean disposing) {
		this.stopFeed();

		long handle = this._mlHandle;
		if (handle != 0) {
			ltkrn_2.KrnMLDestroyEngine(handle);
			_mlHandle = 0;
		}
	}

	/**
	 * Writes the binarized image into a newly allocated handle and returns it as a new
	 * RasterImage. The input image is not changed. The token is checked before the image, and a
	 * null token is replaced by a new one that is never cancelled.
	 */
	public RasterImage processImage(RasterImage image, BinaryFeedResultMethod result, CancellationToken ct) {
		if (ct == null)
			ct = new CancellationToken();

		if (image == null)
			throw new ArgumentNullException("image");

		long resultHandle = ltkrn_2.AllocBitmapHandle();

		/* Binarize Options */
		BINARIZEOPTIONSStruct binarizeOptions = new BINARIZEOPTIONSStruct();
		binarizeOptions.BinaryMethod = result.getValue();
		binarizeOptions.ImageType = 0;
		binarizeOptions.ImageMode = 0;
		binarizeOptions.bCorrectBoundary = true;
		binarizeOptions.uFlags = 1;

		// The token must be stored before this object is registered as the callback, so onProgress
		// sees the caller's token while BinarizeBitmap runs.
		this._ct = ct;
		Object previousStatusCallback = ltkrn_2.setstatuscallback(this);

		int returnCode = ltimgcor.BinarizeBitmap(image.getCurrentBitmapHandle(), resultHandle, this._mlHandle,
				binarizeOptions);

		// The previous callback is restored before checkErrorCode runs, so it is back in place
		// even when the code reports an error.
		ltkrn_2.setstatuscallback(previousStatusCallback);
		RasterException.checkErrorCode(returnCode);

		// A success code with no allocated bitmap is still treated as an INTERNAL failure.
		if (!ltkrn_2.BITMAPHANDLE_getFlagsAllocated(resultHandle))
			throw new RasterException(RasterExceptionCode.INTERNAL);

		return RasterImage.createFromBitmapHandle(resultHandle, false);
	}
}
