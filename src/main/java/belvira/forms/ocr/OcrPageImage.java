/*
 * Holds one OCR page's original, processing and work raster images, and runs the shared
 * preprocessing engine on demand to measure skew, detect rotation and find text zones.
 * getDeskewAngle, getRotationAngle and getZones follow the same sequence: create a preprocessing
 * instance from the engine, wrap a raster bitmap in an SDK image through ImageAccessData, attach
 * and access it, run the analysis between progress start and stop, then release and delete the
 * image and free the instance in finally blocks. Skew and rotation results are cached behind
 * availability flags, so each is measured at most once unless a setter clears the flag. free
 * decides which images this object disposes.
 */
package belvira.forms.ocr;

import belvira.L_ERROR;
import belvira.LeadRect;
import belvira.RasterImage;
import belvira.imageprocessing.core.MinimumCommand;

class OcrPageImage
{
	/**
	 * A single static Ltocr serves every page object, and every native call in this class goes
	 * through it.
	 */
	static Ltocr _ltocr = new Ltocr();

	/**
	 * Cached skew from getDeskewAngle. It is meaningful only once _skewAngleAvailable is true.
	 */
	private int _angle;
	private Byte[] _palette;
	private boolean _processingImageChanged;
	private int _rotationAngle;
	private boolean _rotationAngleAvailable;
	private int _rotationAngleConfidence;
	/**
	 * Holds the negated skew that rotation detection reported. getDeskewAngle reuses it only when
	 * its caller asks for it.
	 */
	private int _rotationSkewAngle;
	private boolean _rotationSkewAngleAvailable;
	private boolean _skewAngleAvailable;
	/**
	 * Owned by this object: freeWorkImage and free dispose it.
	 */
	private RasterImage _workImage;

	private OcrPageImage()
	{
	}

	/**
	 * The down scale starts equal to the recommended value. Only _recommendedDownScale is
	 * refreshed later by the angle methods, while _downScale keeps this value.
	 */
	public OcrPageImage(RasterImage originalImage, RasterImage processingImage, double scale, double resolution_scale, boolean is_dot_matrix, double recommendedDownScale, boolean shareOriginalImage, boolean saveRemovedNoise)
	{
		_originalImage = originalImage;
		_processingImage = processingImage;
		_scale = scale;
		_resolution_scale = resolution_scale;
		_is_dot_matrix = is_dot_matrix;
		_recommendedDownScale = recommendedDownScale;
		_downScale = recommendedDownScale;
		_shareOriginalImage = shareOriginalImage;

		// The comparison is exact, so any value other than exactly 1.0 counts as downscaled, for
		// example 0.5, 2.0 or 1.0000001.
		if (recommendedDownScale != 1.0)
			_isDownScaled = true;
		else
			_isDownScaled = false;

		// For dot-matrix pages, a MinimumCommand with argument 3 runs on the caller's processing
		// image in place before any analysis. The angle methods apply the same pass on their retry
		// path.
		if (_is_dot_matrix)
		{
			MinimumCommand minimumCommand = new MinimumCommand(3);
			minimumCommand.run(_processingImage);
		}
	}

	/**
	 * The field is cleared after disposing, so a second free finds null and does nothing.
	 */
	private void freeProcessingImage()
	{
		if (_processingImage != null)
			_processingImage.dispose();
		_processingImage = null;
	}

	public void cleanImage()
	{

	}

	/**
	 * Releases the owned images through finalize, which calls free(true). Any Throwable is
	 * discarded, so dispose never throws.
	 */
	public void dispose()
	{
		try
		{
			this.finalize();
		}
		catch(Throwable t)
		{

		}
	}

	@Override
	protected void finalize()
	{
		this.free(true);
	}

	public int findInvertedText()
	{
		return L_ERROR.SUCCESS.getValue();
	}

	public int findTextNoise()
	{
		return L_ERROR.SUCCESS.getValue();
	}

	/**
	 * Images are freed in this order: work, then processing, then original. The original is
	 * disposed only when it is non-null, disposeOriginal is true and it is not shared. Its
	 * reference is cleared in every case.
	 */
	public void free(boolean disposeOriginal)
	{
		freeWorkImage();
		freeProcessingImage();
		if (_originalImage != null && disposeOriginal && !_shareOriginalImage)
			_originalImage.dispose();
		_originalImage = null;
	}

	public void freeWorkImage()
	{
		if (_workImage != null)
			_workImage.dispose();
		_workImage = null;
	}

	/**
	 * The angle is chosen in this order: the cached _angle, then the rotation skew if
	 * useRotationSkewAngle is set and one exists, else a fresh measurement. The new value is
	 * cached only if no exception escapes the blocks below.
	 */
	public int getDeskewAngle(OcrEngine engine, boolean useRotationSkewAngle)
	{
		int deskewAngle;

		if (_skewAngleAvailable)
			deskewAngle = _angle;
		else if (useRotationSkewAngle && _rotationSkewAngleAvailable)
			deskewAngle = _rotationSkewAngle;
		else
		{
			int preprocInstance = 0;
			int sdkImage = 0;

			// The preprocessing instance is created first, and its last error is checked before
			// any SDK image is allocated.
			preprocInstance = engine.createInstance(false, sdk_fill_method.SDK_FILL_METHOD_DEFAULT, null);
			int result = L_ERROR.SUCCESS.getValue();

			ProgressCallbackHelper progressCallback = new ProgressCallbackHelper();
			int[] skewAngle = { 0 };

			try
			{
				ExceptionHelper.check(ErrorHelper.getTesseractLastError(preprocInstance));

				sdkImage = _ltocr.NewSdkImage();

				// The SDK image takes the processing image's width, height, stride and
				// resolutions, so the engine reads the raster rows with the right layout.
				_ltocr.SdkImageSetWidth(sdkImage, _processingImage.getWidth());
				_ltocr.SdkImageSetHeight(sdkImage, _processingImage.getHeight());
				_ltocr.SdkImageSetBytesPerLine(sdkImage, _processingImage.getBytesPerLine());

				_ltocr.SdkImageSetXResolution(sdkImage, _processingImage.getXResolution());
				_ltocr.SdkImageSetYResolution(sdkImage, _processingImage.getYResolution());

				// Carries the raster's current bitmap handle and a lock count, starting at 0,
				// between the raster and the SDK image.
				ImageAccessData accessData = new ImageAccessData();
				accessData._bitmap = _processingImage.getCurrentBitmapHandle();
				accessData._lock = 0;

				_ltocr.SdkImageSetUserData(sdkImage, accessData);

				_ltocr.PreProcInstanceSetImage(preprocInstance, sdkImage);
				ExceptionHelper.check(ErrorHelper.getTesseractLastError(preprocInstance));

				// After access, the user data is read back so imageAccessUpdateRasterImage can
				// bring the raster in line with the state the access left.
				_ltocr.SdkImageAccess(sdkImage);
				_processingImage.updateCurrentBitmapHandle();

				_ltocr.SdkImageGetUserData(sdkImage, accessData);
				OcrPage.imageAccessUpdateRasterImage(_processingImage, accessData);

				try
				{
					// If startInstance does not succeed, no measurement runs and skewAngle stays
					// 0. That 0 is then cached, unless the error check below throws.
					result = progressCallback.startInstance(preprocInstance, 0);
					if (result == L_ERROR.SUCCESS.getValue())
					{
						// The third argument is !_is_dot_matrix, so pages already marked dot
						// matrix pass false.
						result = _ltocr.PreProcInstanceGetSkewAngle(preprocInstance, skewAngle, !_is_dot_matrix);
						// On SUCCESS_RETRY, the image is released and synced and its handle
						// refreshed. A MinimumCommand(3) then runs, the new bitmap handle is
						// rebound and accessed, and the skew is measured again with false. The
						// page is then marked dot matrix, so later calls start with false.
						if (result == L_ERROR.SUCCESS_RETRY.getValue())
						{
							_ltocr.SdkImageRelease(sdkImage);

							OcrPage.imageAccessUpdateRasterImage(_processingImage, accessData);

							/* Force updating the raster image handle */
							_processingImage.updateCurrentBitmapHandle();

							MinimumCommand minimumCommand = new MinimumCommand(3);
							minimumCommand.run(_processingImage);

							accessData._bitmap = _processingImage.getCurrentBitmapHandle();

							_ltocr.SdkImageSetUserData(sdkImage, accessData);

							_ltocr.SdkImageAccess(sdkImage);

							OcrPage.imageAccessUpdateRasterImage(_processingImage, accessData);

							_ltocr.PreProcInstanceGetSkewAngle(preprocInstance, skewAngle, false);
							_is_dot_matrix = true;
						}

						_recommendedDownScale = _ltocr.PreProcInstanceGetRecommendedDownScale(preprocInstance);
					}
				}
				finally
				{
					// These steps run even when an exception is thrown: progress stops, and the
					// SDK image is released, synced back to the raster and deleted.
					progressCallback.stopInstance(preprocInstance, 0);
					_ltocr.SdkImageRelease(sdkImage);

					OcrPage.imageAccessUpdateRasterImage(_processingImage, accessData);

					_ltocr.DeleteSdkImage(sdkImage);
				}

				// An OCR_ERR_BAD_STATE last error is not passed on. Any other last error goes to
				// ExceptionHelper.check.
				if (_ltocr.PreProcInstanceGetLastErrorCode(preprocInstance) != OCR_ERR_CODE.OCR_ERR_BAD_STATE.getValue())
					ExceptionHelper.check(ErrorHelper.getTesseractLastError(preprocInstance));
			}
			finally
			{
				// The preprocessing instance is always freed and deleted, including when a check
				// above throws.
				_ltocr.PreProcInstanceFree(preprocInstance);
				_ltocr.DeletePreProcInstance(preprocInstance);
			}

			_skewAngleAvailable = true;
			_angle = skewAngle[0];
			deskewAngle = _angle;
		}

		return deskewAngle;
	}

	public double getDownScale() {
		return _downScale;
	}

	public RasterImage getOriginalImage() {
		return _originalImage;
	}

	Byte[] getPalette() {
		return _palette;
	}
	public RasterImage getProcessingImage() {
		return _processingImage;
	}

	public boolean getProcessingImageChanged() {
		return _processingImageChanged;
	}

	public double getRecommendedDownScale() {
		return _recommendedDownScale;
	}

	public double getResolutionScale() {
		return _resolution_scale;
	}

	public int getRotationAngle()
	{
		return _rotationAngle;
	}

	/**
	 * Returns the cached rotation when one is available; otherwise it detects rotation, skew and
	 * confidence with the same attach, access, retry and release sequence as getDeskewAngle.
	 * pConfidence is optional; when given, its first element receives the confidence.
	 */
	public int getRotationAngle(OcrEngine ocrEngine, int[] pConfidence) {
		int[] result;

		if (_rotationAngleAvailable)
		{
			if (pConfidence != null)
				pConfidence[0] = _rotationAngleConfidence;
			result = new int[]{ _rotationAngle };
		}
		else
		{
			int preprocInstance = 0;
			int sdkImage = 0;

			preprocInstance = ocrEngine.createInstance(false, sdk_fill_method.SDK_FILL_METHOD_DEFAULT, null);
			int lret = L_ERROR.SUCCESS.getValue();

			ProgressCallbackHelper progressCallback = new ProgressCallbackHelper();
			int[] skew = { 0 };
			int[] rotation = { 0 };
			int[] confidence = { 0 };

			try
			{
				ExceptionHelper.check(ErrorHelper.getTesseractLastError(preprocInstance));

				sdkImage = _ltocr.NewSdkImage();

				_ltocr.SdkImageSetWidth(sdkImage, _processingImage.getWidth());
				_ltocr.SdkImageSetHeight(sdkImage, _processingImage.getHeight());
				_ltocr.SdkImageSetBytesPerLine(sdkImage, _processingImage.getBytesPerLine());

				_ltocr.SdkImageSetXResolution(sdkImage, _processingImage.getXResolution());
				_ltocr.SdkImageSetYResolution(sdkImage, _processingImage.getYResolution());

				ImageAccessData accessData = new ImageAccessData();
				accessData._bitmap = _processingImage.getCurrentBitmapHandle();
				accessData._lock = 0;

				_ltocr.SdkImageSetUserData(sdkImage, accessData);

				_ltocr.PreProcInstanceSetImage(preprocInstance, sdkImage);
				ExceptionHelper.check(ErrorHelper.getTesseractLastError(preprocInstance));

				_ltocr.SdkImageAccess(sdkImage);
				_processingImage.updateCurrentBitmapHandle();

				_ltocr.SdkImageGetUserData(sdkImage, accessData);
				OcrPage.imageAccessUpdateRasterImage(_processingImage, accessData);

				try
				{
					lret = progressCallback.startInstance(preprocInstance, 0);
					if (lret == L_ERROR.SUCCESS.getValue())
					{
						// Rotation, skew and confidence come back through single-element arrays,
						// which start at 0 if no detection runs.
						lret = _ltocr.PreProcInstanceGetRotationAngle(preprocInstance, rotation, skew, !_is_dot_matrix, confidence);
						if (lret == L_ERROR.SUCCESS_RETRY.getValue())
						{
							_ltocr.SdkImageRelease(sdkImage);

							OcrPage.imageAccessUpdateRasterImage(_processingImage, accessData);

							/* Force updating the raster image handle */
							_processingImage.updateCurrentBitmapHandle();

							MinimumCommand minimumCommand = new MinimumCommand(3);
							minimumCommand.run(_processingImage);

							accessData._bitmap = _processingImage.getCurrentBitmapHandle();

							_ltocr.SdkImageSetUserData(sdkImage, accessData);

							_ltocr.SdkImageAccess(sdkImage);

							OcrPage.imageAccessUpdateRasterImage(_processingImage, accessData);

							_ltocr.PreProcInstanceGetRotationAngle(preprocInstance, rotation, skew, false, confidence);
							_is_dot_matrix = true;
						}

						_recommendedDownScale = _ltocr.PreProcInstanceGetRecommendedDownScale(preprocInstance);
					}
				}
				finally
				{
					progressCallback.stopInstance(preprocInstance, 0);
					_ltocr.SdkImageRelease(sdkImage);

					OcrPage.imageAccessUpdateRasterImage(_processingImage, accessData);

					_ltocr.DeleteSdkImage(sdkImage);
				}

				if (_ltocr.PreProcInstanceGetLastErrorCode(preprocInstance) != OCR_ERR_CODE.OCR_ERR_BAD_STATE.getValue())
					ExceptionHelper.check(ErrorHelper.getTesseractLastError(preprocInstance));
			}
			finally
			{
				_ltocr.PreProcInstanceFree(preprocInstance);
				_ltocr.DeletePreProcInstance(preprocInstance);
			}

			// Both the rotation and the rotation skew are marked available, so later calls, and
			// getDeskewAngle with useRotationSkewAngle, reuse them without the engine.
			_rotationAngleAvailable = true;
			_rotationAngle = rotation[0];

			_rotationSkewAngleAvailable = true;
			// The skew is stored negated. For example, a detected skew of 3 is stored as -3.
			_rotationSkewAngle = -skew[0];

			_rotationAngleConfidence = confidence[0];

			// A confidence of -1 resets both the angle and the confidence to 0. For example,
			// rotation 90 with confidence -1 is cached as angle 0 and confidence 0, while the skew
			// is still kept.
			if (confidence[0] == -1)
			{
				_rotationAngle = 0;
				_rotationAngleConfidence = 0;
			}

			if (pConfidence != null)
				pConfidence[0] = _rotationAngleConfidence;
			result = new int[] { _rotationAngle };
		}
		return result[0];
	}

	public boolean getRotationAngleAvailable() {
		return _rotationAngleAvailable;
	}

	public int getRotationAngleConfidence() {
		return _rotationAngleConfidence;
	}

	public double getScale() {
		return _scale;
	}

	public boolean getShareOriginalImage() {
		return _shareOriginalImage;
	}

	public RasterImage getWorkImage() {
		return _workImage;
	}

	/**
	 * Runs auto-zoning on the given image, which can differ from the processing image. Each zone
	 * found is appended to zones as a text zone whose id is its index. Nothing is cached, so each
	 * call queries the engine again.
	 */
	public void getZones(OcrEngine ocrEngine, RasterImage image, OcrZoneCollection zones)
	{
		int preprocInstance = 0;
		int sdkImage = 0;

		preprocInstance = ocrEngine.createInstance(false, sdk_fill_method.SDK_FILL_METHOD_DEFAULT, null);
		int result = L_ERROR.SUCCESS.getValue();

		ProgressCallbackHelper progressCallback = new ProgressCallbackHelper();

		try
		{
			ExceptionHelper.check(ErrorHelper.getTesseractLastError(preprocInstance));

			sdkImage = _ltocr.NewSdkImage();

			_ltocr.SdkImageSetWidth(sdkImage, image.getWidth());
			_ltocr.SdkImageSetHeight(sdkImage, image.getHeight());
			_ltocr.SdkImageSetBytesPerLine(sdkImage, image.getBytesPerLine());

			_ltocr.SdkImageSetXResolution(sdkImage, image.getXResolution());
			_ltocr.SdkImageSetYResolution(sdkImage, image.getYResolution());

			ImageAccessData accessData = new ImageAccessData();
			accessData._bitmap = image.getCurrentBitmapHandle();
			accessData._lock = 0;

			_ltocr.SdkImageSetUserData(sdkImage, accessData);
			_ltocr.PreProcInstanceSetImage(preprocInstance, sdkImage);

			ExceptionHelper.check(ErrorHelper.getTesseractLastError(preprocInstance));

			_ltocr.SdkImageAccess(sdkImage);

			OcrPage.imageAccessUpdateRasterImage(image, accessData);

			try
			{
				result = progressCallback.startInstance(preprocInstance, 0);
				if (result == L_ERROR.SUCCESS.getValue())
				{
					sdk_zones pZones = _ltocr.PreProcInstanceAutoZone(preprocInstance);
					// When the engine returns no zone list, zones is left unchanged; otherwise
					// _Count sets how many entries are read.
					if (pZones != null && pZones._Zones != null)
					{
						for (int i = 0; i < pZones._Count; ++i)
						{
							OcrZone zone = new OcrZone();

							LeadRect rect = pZones._Zones[i]._Bounds;

							zone.setId(i);
							zone.setZoneType(OcrZoneType.TEXT);
							// Each bound is multiplied by _downScale, divided by _scale and then
							// truncated by the int cast. For example, a left of 201 with a down
							// scale of 2.0 and a scale of 4.0 gives 100.5, which becomes 100.
							zone.setBounds(new LeadRect((int) (rect.getLeft() * _downScale / _scale), (int) (rect.getTop() * _downScale / _scale), (int) (rect.getWidth() * _downScale / _scale), (int) (rect.getHeight() * _downScale / _scale)));
							zone.setFillMethod(OcrZoneFillMethod.DEFAULT);
							zone.setRecognitionModule(OcrZoneRecognitionModule.AUTO);

							// The raw engine zone is kept as the zone's data next to the rescaled
							// bounds.
							zone.setData(pZones._Zones[i]);

							zones.addTextZone(zone);
						}
					}
				}
			}
			finally
			{
				progressCallback.stopInstance(preprocInstance, 0);
				_ltocr.SdkImageRelease(sdkImage);

				OcrPage.imageAccessUpdateRasterImage(image, accessData);

				_ltocr.DeleteSdkImage(sdkImage);
			}

			if (_ltocr.PreProcInstanceGetLastErrorCode(preprocInstance) != OCR_ERR_CODE.OCR_ERR_BAD_STATE.getValue())
				ExceptionHelper.check(ErrorHelper.getTesseractLastError(preprocInstance));
		}
		finally
		{
			_ltocr.PreProcInstanceFree(preprocInstance);
			_ltocr.DeletePreProcInstance(preprocInstance);
		}
	}

	public boolean isDotMatrix() {
		return _is_dot_matrix;
	}

	public boolean isDownScaled() {
		return _isDownScaled;
	}

	/**
	 * Sets the third argument passed to the next skew or rotation measurement.
	 */
	public void setIsDotMatrix(boolean isDotMatrix) {
		_is_dot_matrix = isDotMatrix;
	}

	void setPalette(Byte[] palette) {
		_palette = palette;
	}

	/**
	 * Replaces the reference without disposing the previous image.
	 */
	public void setProcessingImage(RasterImage processingImage) {
		_processingImage = processingImage;
	}

	public void setProcessingImageChanged(boolean processingImageChanged) {
		_processingImageChanged = processingImageChanged;
	}

	public void setRotationAngle(int rotationAngle) {
		_rotationAngle = rotationAngle;
	}
	
	public void setRotationAngleAvailable(boolean rotationAngleAvailable) {
		_rotationAngleAvailable = rotationAngleAvailable;
	}

	public void setRotationAngleConfidence(int rotationAngleConfidence) {
		_rotationAngleConfidence = rotationAngleConfidence;
	}

	/**
	 * Replaces the reference without disposing the previous image. free disposes whichever image
	 * is set at that time.
	 */
	public void setWorkImage(RasterImage workImage) {
		_workImage = workImage;
	}

	/**
	 * _scale is the divisor used when zone bounds are rescaled in getZones.
	 */
	private double _scale;
	private double _resolution_scale;
	private boolean _is_dot_matrix;

	private double _recommendedDownScale;
	private double _downScale;

	private RasterImage _originalImage;
	private RasterImage _processingImage;
	/**
	 * When true, free never disposes the original image.
	 */
	private boolean _shareOriginalImage;
	private boolean _isDownScaled;
}
