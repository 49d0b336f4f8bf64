/*
 * Displays a bitmap inside an Android View through one Matrix, which is built from the size mode,
 * user scale factor, rotation, flip and reverse, aspect ratio correction and optional DPI
 * conversion. Setters store a value and report it through onPropertyChanged, and most of them then
 * call calculateTransform. That method derives the current x and y scale factors, sets the view's
 * minimum size and rebuilds the matrix that onDraw concatenates before drawing the bitmap into
 * mDrawingRect. beginUpdate and endUpdate nest a counter, and while it is nonzero, invalidation
 * and onTransformChanged are held back. A new image first passes through updateForResetOptions,
 * which restores the properties chosen by a bit mask.
 */
package belvira.controls;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import belvira.LeadMatrix;
import belvira.LeadSize;
import belvira.LeadSizeD;
import belvira.RasterException;
import belvira.RasterExceptionCode;
import belvira.RasterSupport;
import belvira.RasterSupportType;

class ImageBox extends View {
	/**
	 * Set as the view's tag in initViewer, so other code can find this view by tag.
	 */
	public static final String IMAGE_BOX_TAG = "Belvira.Controls.ImageBoxView";

	private ImageViewerSizeMode mSizeMode;
	private boolean mbFlip;
	private boolean mbReverse;
	private double mRotateAngle;
	/**
	 * Multiplies heights and the y scale after any DPI conversion; 1.0 means no correction.
	 */
	private double mAspectRatioCorrection;
	/**
	 * User zoom, multiplied onto the size-mode scale in calculateTransform.
	 */
	private double mScaleFactor;
	/**
	 * Effective scales written by calculateTransform; the y value also carries the aspect ratio
	 * correction once that method has finished.
	 */
	private double mCurrentXScaleFactor;
	private double mCurrentYScaleFactor;
	private boolean mUseDpi;
	private boolean mEnableDpiCorrection;
	private int mScreenDpiX;
	private int mScreenDpiY;
	/**
	 * Zero means the image DPI is unknown, and getRealImageDpi then falls back to the screen DPI.
	 */
	private int mImageDpiX;
	private int mImageDpiY;
	private LeadSizeD mImageSize;
	/**
	 * Bit mask of ImageViewerNewImageResetOptions values, tested flag by flag in
	 * updateForResetOptions.
	 */
	private int mNewImageResetOptions;
	/**
	 * Nesting depth of beginUpdate calls; updates are allowed only at zero.
	 */
	private int mUpdateCounter;
	private Bitmap mImage;
	/**
	 * Destination rectangle in image coordinates, (0, 0, width, height); mTransform maps it into
	 * the view.
	 */
	private RectF mDrawingRect;
	private Matrix mTransform; /*For the image*/
	/**
	 * Absolute sine and cosine of mRotateAngle, cached by setRotateAngle and used only to size the
	 * rotated bounding box.
	 */
	private double mRotateAngleSin;
	private double mRotateAngleCos;
	private boolean mbResizeOnRotate;
	private ColorFilter mColorFilter;
	private Paint mImagePaint;
	private boolean mbOwnerDraw;
	/**
	 * When false, getImageSize(boolean) always returns the rotated bounding box.
	 */
	private boolean mbRestrictScroll;

	/**
	 * Names passed to onPropertyChanged so a listener can tell which property changed.
	 */
	private final String mSizeMode_Name = "SizeMode";
	private final String mFlip_Name = "Flip";
	private final String mReverse_Name = "Reverse";
	private final String mRotate_Name = "RotateAngle";
	private final String mAspectRatioCorrection_Name = "AspectRatioCorrection";
	private final String mScaleFactor_Name = "ScaleFactor";
	private final String mUseDpi_Name = "UseDpi";
	private final String mEnableDpiCorrection_Name = "EnableDpiCorrection";
	private final String mScreenDpiX_Name = "ScreenDpiX";
	private final String mScreenDpiY_Name = "ScreenDpiY";
	private final String mImageDpiX_Name = "ImageDpiX";
	private final String mImageDpiY_Name = "ImageDpiY";
	private final String mNewImageResetOptions_Name = "NewImageResetOptions";
	private final String mResizeOnRotate_Name = "ResizeOnRotate";
	private final String mImageSize_Name = "ImageSize";
	private final String mColorFilter_Name = "ColorFilter";
	private final String mOwnerDraw_Name = "OwnerDraw";
	private final String mPaintFlags_Name = "PaintFlags";
	private final int mDefaultDpiX = 96;
	private final int mDefaultDpiY = 96;
	/**
	 * Set once the RasterSupport check in calculateTransform passes, so the check runs at most
	 * once per successful instance.
	 */
	private boolean mIsChecked = false;

	public ImageBox(Context context) {
		this(context, null);
	}

	public ImageBox(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ImageBox(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViewer();
	}

	private void initViewer() {
		setTag(IMAGE_BOX_TAG);
		mImageSize = LeadSizeD.getEmpty();
		mDrawingRect = new RectF();
		mScaleFactor = 1.0;
		mAspectRatioCorrection = 1.0;
		mCurrentXScaleFactor = 1.0;
		// mAspectRatioCorrection is assigned just above, so the y scale starts at exactly 1.0.
		mCurrentYScaleFactor = 1.0 * mAspectRatioCorrection;
		mbFlip = false;
		mbReverse = false;
		mRotateAngle = 0.0;
		mRotateAngleSin = 0.0;
		mRotateAngleCos = 1.0;
		mUpdateCounter = 0;
		mUseDpi = false;
		mEnableDpiCorrection = false;
		mScreenDpiX = mDefaultDpiX;
		mScreenDpiY = mDefaultDpiY;
		mImageDpiX = 0;
		mImageDpiY = 0;
		mSizeMode = ImageViewerSizeMode.NONE;
		mNewImageResetOptions = ImageViewerNewImageResetOptions.ALL.getValue();
		mTransform = new Matrix();
		mbResizeOnRotate = true;
		mColorFilter = null;
		mImagePaint = new Paint();
		mbOwnerDraw = false;
		mbRestrictScroll = true;
	}

	private void freeBitmap() {
		mImage = null;
	}

	/**
	 * Fills each zero axis separately, first from the given default and, if that is also zero,
	 * from 96. For example, normalizeDpi(0, 300, 0, 72) yields (96, 300).
	 */
	private LeadSizeD normalizeDpi(double xDpi, double yDpi, double xDefaultDpi, double yDefaultDpi) {
		LeadSizeD rc = new LeadSizeD(xDpi, yDpi);

		if (rc.getWidth() == 0.0) {
			if (xDefaultDpi != 0.0) {
				rc.setWidth(xDefaultDpi);
			} else {
				rc.setWidth(mDefaultDpiX);
			}
		}

		if (rc.getHeight() == 0.0) {
			if (yDefaultDpi != 0.0) {
				rc.setHeight(yDefaultDpi);
			} else {
				rc.setHeight(mDefaultDpiY);
			}
		}

		return rc;
	}

	/**
	 * For each flag set in the mask, puts that property back to its neutral value and reports it
	 * only when it actually differed. The color filter is the exception: it is reported even when
	 * it is already null.
	 */
	private void updateForResetOptions() {
		if (mNewImageResetOptions == ImageViewerNewImageResetOptions.NONE.getValue())
			return;
		/*Scale Factor*/
		if ((mNewImageResetOptions & ImageViewerNewImageResetOptions.SCALE_FACTOR.getValue()) == ImageViewerNewImageResetOptions.SCALE_FACTOR.getValue()) {
			if (mScaleFactor != 1.0) {
				Double oldScaleFactor = mScaleFactor;
				mScaleFactor = 1.0;
				onPropertyChanged(mScaleFactor_Name, oldScaleFactor, 1.0);
			}
		}

		/*Size Mode*/
		if ((mNewImageResetOptions & ImageViewerNewImageResetOptions.SIZE_MODE.getValue()) == ImageViewerNewImageResetOptions.SIZE_MODE.getValue()) {
			if (mSizeMode != ImageViewerSizeMode.NONE) {
				ImageViewerSizeMode oldImageViewerSizeMode = mSizeMode;
				mSizeMode = ImageViewerSizeMode.NONE;
				onPropertyChanged(mSizeMode_Name, oldImageViewerSizeMode, mSizeMode);
			}
		}

		/*Reverse*/
		if ((mNewImageResetOptions & ImageViewerNewImageResetOptions.REVERSE.getValue()) == ImageViewerNewImageResetOptions.REVERSE.getValue()) {
			if (mbReverse) {
				Boolean oldReverse = mbReverse;
				mbReverse = false;
				onPropertyChanged(mReverse_Name, oldReverse, false);
			}
		}

		/*Flip*/
		if ((mNewImageResetOptions & ImageViewerNewImageResetOptions.FLIP.getValue()) == ImageViewerNewImageResetOptions.FLIP.getValue()) {
			if (mbFlip) {
				Boolean oldFlip = mbFlip;
				mbFlip = false;
				onPropertyChanged(mFlip_Name, oldFlip, false);
			}
		}

		/*Color Filter*/
		if ((mNewImageResetOptions & ImageViewerNewImageResetOptions.COLOR_FILTER.getValue()) == ImageViewerNewImageResetOptions.COLOR_FILTER.getValue()) {
			ColorFilter oldColorFilter = mColorFilter;
			mColorFilter = null;
			onPropertyChanged(mColorFilter_Name, oldColorFilter, null);
			mImagePaint.setColorFilter(null);
		}

		/*Rotate Angle*/
		if ((mNewImageResetOptions & ImageViewerNewImageResetOptions.ROTATE_ANGLE.getValue()) == ImageViewerNewImageResetOptions.ROTATE_ANGLE.getValue()) {
			// Goes through setRotateAngle rather than the field, so the cached sine and cosine are
			// refreshed and the transform is recalculated.
			if (mRotateAngle != 0)
				setRotateAngle(0);
		}

		/*Aspect Ratio Correction*/
		if ((mNewImageResetOptions & ImageViewerNewImageResetOptions.ASPECT_RATIO_CORRECTION.getValue()) == ImageViewerNewImageResetOptions.ASPECT_RATIO_CORRECTION.getValue()) {
			if (mAspectRatioCorrection != 1.0) {
				Double oldCorrection = mAspectRatioCorrection;
				mAspectRatioCorrection = 1.0;
				onPropertyChanged(mAspectRatioCorrection_Name, oldCorrection, 1.0);
			}
		}
	}

	/**
	 * Returns the rotated bounding box, ceil(|w·cos|) + |h·sin| by ceil(|w·sin|) + |h·cos|, when
	 * the full image is wanted or scrolling is not restricted; otherwise it returns the plain
	 * size. Either way the result is a copy the caller may change.
	 */
	private LeadSizeD getImageSize(boolean drawFullImage) {
		LeadSizeD rc = null;
		LeadSizeD oldSize = getImageSize();
		if (drawFullImage || !mbRestrictScroll) {
			double rotateWidth = Math.ceil(Math.abs(oldSize.getWidth() * mRotateAngleCos)) + Math.abs(oldSize.getHeight() * mRotateAngleSin);
			double rotateHeight = Math.ceil(Math.abs(oldSize.getWidth() * mRotateAngleSin)) + Math.abs(oldSize.getHeight() * mRotateAngleCos);
			rc = new LeadSizeD(rotateWidth, rotateHeight);
		} else
			rc = oldSize;

		return rc;
	}

	/**
	 * Size in display units before scaling. It takes the rotated or plain size, multiplies it by
	 * screen DPI over image DPI when mUseDpi is set, and then multiplies the height by the aspect
	 * correction. Example: 200x100 at 192 DPI on a 96 DPI screen gives 100x50, and an aspect
	 * correction of 2 makes that 100x100.
	 */
	public LeadSizeD getInternalImageSize(boolean fullSize) {
		if (mImageSize.isEmpty()) {
			return LeadSizeD.getEmpty();
		}

		LeadSizeD rc = getImageSize(fullSize);

		if (mUseDpi) {
			LeadSizeD realRes = getRealImageDpi();
			LeadSizeD normalScreen = normalizeDpi(mScreenDpiX, mScreenDpiY, mDefaultDpiX, mDefaultDpiY);

			rc.setWidth(rc.getWidth() * normalScreen.getWidth() / realRes.getWidth());
			rc.setHeight(rc.getHeight() * normalScreen.getHeight() / realRes.getHeight());
		}

		rc.setHeight(rc.getHeight() * mAspectRatioCorrection);

		return rc;
	}

	/**
	 * Image DPI with zero axes replaced by the screen DPI, or by 96 if that is zero too. With DPI
	 * correction enabled, both axes take the larger value, so (300, 150) becomes (300, 300).
	 */
	private LeadSizeD getRealImageDpi() {

		LeadSizeD rc;
		rc = normalizeDpi(mImageDpiX, mImageDpiY, mScreenDpiX, mScreenDpiY);
		if (mEnableDpiCorrection) {
			if (rc.getWidth() != rc.getHeight()) {
				double dpi = Math.max(rc.getWidth(), rc.getHeight());
				rc.setWidth(dpi);
				rc.setHeight(dpi);
			}
		}
		return rc;
	}

	/**
	 * Called by calculateTransform after the aspect correction has been folded into
	 * mCurrentYScaleFactor, so the y result includes it.
	 */
	private LeadSizeD getScaleWithDpi() {
		if (mUseDpi) {
			LeadSizeD realRes = getRealImageDpi();
			LeadSizeD normalScreen = normalizeDpi(mScreenDpiX, mScreenDpiY, mDefaultDpiX, mDefaultDpiY);
			return new LeadSizeD(mCurrentXScaleFactor * normalScreen.getWidth() / realRes.getWidth(),
					mCurrentYScaleFactor * normalScreen.getHeight() / realRes.getHeight());
		} else {
			return new LeadSizeD(mCurrentXScaleFactor, mCurrentYScaleFactor);
		}
	}

	/**
	 * Returns the current matrix with DPI scaling added or removed only when the requested mode
	 * differs from mUseDpi. For a 192 DPI image on a 96 DPI screen, removing it scales by 2 and
	 * adding it scales by 0.5. The scale is placed between translations by minus and plus the
	 * current offset.
	 */
	public LeadMatrix getTransform(boolean dpi) {
		LeadMatrix rc = getTransform();

		if (dpi != mUseDpi) {
			LeadSizeD realDpi = getRealImageDpi();
			LeadSizeD screenDpi = normalizeDpi(mScreenDpiX, mScreenDpiY, mDefaultDpiX, mDefaultDpiY);

			double scaleX;
			double scaleY;

			if (!dpi) {
				/* Remove DPI correction */
				scaleX = realDpi.getWidth() / screenDpi.getWidth();
				scaleY = realDpi.getHeight() / screenDpi.getHeight();
			} else {
				/* Add DPI correction */
				scaleX = screenDpi.getWidth() / realDpi.getWidth();
				scaleY = screenDpi.getHeight() / realDpi.getHeight();
			}
			double offsetX = rc.getOffsetX();
			double offsetY = rc.getOffsetY();
			rc.translate(-offsetX, -offsetY);
			rc.scale((float) scaleX, (float) scaleY);
			rc.translate(offsetX, offsetY);
		}

		return rc;
	}

	/**
     * Suspend the updates of the image box
     */
	public void beginUpdate() {
		// Calls may nest; each one needs a matching endUpdate.
		mUpdateCounter++;
	}

	/**
	 * Get if image box can be updated
	 * @return True if image box can be updated, otherwise False
	 */
	public boolean canUpdate() {
		// Don't allow updates while we are updating
		return mUpdateCounter == 0;
	}

	/**
     * Resume the updates of the image box
     */
	public void endUpdate() {
		// An unbalanced call throws. When the last level closes, onTransformChanged and invalidate
		// fire once, whether or not anything changed.
		if (mUpdateCounter == 0)
			throw new UnsupportedOperationException("EndUpdate called without a matching BeginUpdate");

		mUpdateCounter--;

		if (mUpdateCounter == 0) {
			onTransformChanged();
			invalidate();
		}
	}

	/**
	 * The aspect ratio correction for the current image.
	 * @return The aspect ratio correction(ratio between the horizontal and vertical resolutions).
	 */
	public double getAspectRatioCorrection() {
		return mAspectRatioCorrection;
	}

	/**
	 * The ColorFilter to apply to the displayed image.
	 */
	public ColorFilter getColorFilter() {
		return mColorFilter;
	}

	/**
	 * The maximum of the current x scale factor and the current y scale factor.
	 * @return The current scale factor of the image box.
	 */
	public double getCurrentScaleFactor() {
		// Because the y factor includes the aspect correction, the larger value can come from y
		// even when no size mode stretches.
		return Math.max(mCurrentXScaleFactor, mCurrentYScaleFactor);
	}

	/**
	 * The current x scale factor of the image box.
	 * @return The current x scale factor of the image box.
	 */
	public double getCurrentXScaleFactor() {
		return mCurrentXScaleFactor;
	}

	/**
	 * The current y scale factor of the image box.
	 * @return The current y scale factor of the image box.
	 */
	public double getCurrentYScaleFactor() {
		return mCurrentYScaleFactor;
	}

	public boolean getEnableDpiCorrection() {
		return mEnableDpiCorrection;
	}

	public boolean getEnableOwnerDraw() {
		return mbOwnerDraw;
	}

	public boolean getFlip() {
		return mbFlip;
	}

	public Bitmap getImageBitmap() {
		return mImage;
	}

	public int getImageDpiX() {
		return mImageDpiX;
	}

	public int getImageDpiY() {
		return mImageDpiY;
	}

	public LeadSizeD getImageSize() {
		// Returns a clone, so callers such as getInternalImageSize can resize the result without
		// touching mImageSize.
		return mImageSize == null ? LeadSizeD.getEmpty(): mImageSize.clone();
	}

	@Override

	public int getMinimumHeight() {
		// calculateTransform feeds this through setMinimumHeight; the current height is used only
		// when no minimum is suggested.
		int suggested = getSuggestedMinimumHeight();
		if (suggested != 0)
			return suggested;
		else
			return getHeight();
	}

	@Override
	public int getMinimumWidth() {
		int suggested = getSuggestedMinimumWidth();
		if (suggested != 0)
			return suggested;
		else
			return getWidth();
	}

	public int getNewImageResetOptions() {
		return mNewImageResetOptions;
	}

	public int getPaintFlags() {
		return mImagePaint.getFlags();
	}

	/**
	 * Same as getInternalImageSize but always unrotated.
	 */
	public LeadSizeD getRealImageSize() {
		if (mImageSize.isEmpty()) {
			return LeadSizeD.getEmpty();
		}
		else
		{
			LeadSizeD rc = mImageSize.clone();

			if (mUseDpi)
			{
				LeadSizeD realRes = getRealImageDpi();
				LeadSizeD normalScreen = normalizeDpi(mScreenDpiX, mScreenDpiY, mDefaultDpiX, mDefaultDpiY);
	
				rc.setWidth(rc.getWidth() * normalScreen.getWidth() / realRes.getWidth());
				rc.setHeight(rc.getHeight() * normalScreen.getHeight() / realRes.getHeight());
			}
	
			rc.setHeight(rc.getHeight() * mAspectRatioCorrection);
			return rc;
		}
	}

	public boolean getResizeOnRotate() {
		return mbResizeOnRotate;
	}

	public boolean getReverse() {
		return mbReverse;
	}

	public double getRotateAngle() {
		return mRotateAngle;
	}

	public double getScaleFactor() {
		return mScaleFactor;
	}

	public int getScreenDpiX() {
		return mScreenDpiX;
	}

	public int getScreenDpiY() {
		return mScreenDpiY;
	}

	public ImageViewerSizeMode getSizeMode() {
		return mSizeMode;
	}

	/**
	 * Copies the Android 3x3 values into LeadMatrix order: scale x, skew y, skew x, scale y, then
	 * translation. The perspective row is dropped.
	 */
	public LeadMatrix getTransform() {
		Matrix curMatrix = mTransform;
		float[] values = new float[9];
		curMatrix.getValues(values);
		return new LeadMatrix(values[Matrix.MSCALE_X],
				values[Matrix.MSKEW_Y],
				values[Matrix.MSKEW_X],
				values[Matrix.MSCALE_Y],
				values[Matrix.MTRANS_X],
				values[Matrix.MTRANS_Y]);
	}

	public boolean getUseDpi() {
		return mUseDpi;
	}

	public boolean hasImage() {
		// Depends on the stored size, not the bitmap, because setImageSize can set a size with no
		// bitmap present.
		return mImageSize == null ? false : !mImageSize.isEmpty();
	}

	private void calculateTransform(boolean invalidate) {
		Matrix newTransform = new Matrix();
		View parent = (View) getParent();

		if (hasImage()) {
			// If RasterSupport reports BASIC as locked, the image reference is dropped and a
			// RasterException is thrown before any layout change happens.
			if(!mIsChecked)
			{
				if(RasterSupport.isLocked(RasterSupportType.BASIC)) 
				{
					mImage = null;
					throw new RasterException(RasterExceptionCode.BASIC_NOT_ENABLED);
				}
				else {
					mIsChecked = true;
				}
			}
			// Kept so that a change in the effective scale can be reported after recalculation.
			double oldCurrentScaleFactor = getCurrentScaleFactor();
			
			// Scaling fits the parent's size, not this view's size, and a detached view fits into
			// 0x0.
			LeadSize parentSize = parent != null ? new LeadSize(parent.getWidth(), parent.getHeight()) : new LeadSize(0, 0);
			LeadSizeD imageSize = getImageSize();
			LeadSizeD outputSize = getImageSize(mbResizeOnRotate);
			LeadSizeD internalSize = getInternalImageSize(mbResizeOnRotate);

			// NONE and ACTUAL_SIZE both start from 1.0. The difference between them is kept by
			// setScaleFactor and setSizeMode.
			switch (mSizeMode) {
			case NONE:
			case ACTUAL_SIZE:
				mCurrentXScaleFactor = 1.0;
				mCurrentYScaleFactor = 1.0;
				break;
			case STRETCH:
				mCurrentXScaleFactor = parentSize.getWidth() / internalSize.getWidth();
				mCurrentYScaleFactor = parentSize.getHeight() / internalSize.getHeight();
				break;

			case FIT_HEIGHT:
				mCurrentXScaleFactor = mCurrentYScaleFactor = parentSize.getHeight() / internalSize.getHeight();
				break;

			case FIT_WIDTH:
				mCurrentXScaleFactor = mCurrentYScaleFactor = parentSize.getWidth() / internalSize.getWidth();
				break;

			// Shrinks only. With a 400x300 parent and an 800x400 image, the scales are 0.5 and
			// 0.75, so both become 0.5. A 200x100 image already fits and stays at 1.
			case FIT:
				//Will fit the image to the view port
				//Will fit the bigger side
				mCurrentXScaleFactor = parentSize.getWidth()/ internalSize.getWidth();
				mCurrentYScaleFactor = parentSize.getHeight() / internalSize.getHeight();
				if (internalSize.getWidth() <= parentSize.getWidth() && internalSize.getHeight() <= parentSize.getHeight()) {
					mCurrentXScaleFactor = 1;
					mCurrentYScaleFactor = 1;
				} else {
					if (mCurrentXScaleFactor > mCurrentYScaleFactor)
						mCurrentXScaleFactor = mCurrentYScaleFactor;
					else
						mCurrentYScaleFactor = mCurrentXScaleFactor;
				}
				break;

			// Scales up or down. With a 200x100 image in a 400x300 parent, the scales are 2 and 3,
			// and the smaller value, 2, is used for both.
			case FIT_ALWAYS:
				//Fit the image based on small side.
				mCurrentXScaleFactor = parentSize.getWidth()/ internalSize.getWidth();
				mCurrentYScaleFactor = parentSize.getHeight() / internalSize.getHeight();
				if (mCurrentXScaleFactor > mCurrentYScaleFactor)
					mCurrentXScaleFactor = mCurrentYScaleFactor;
				else
					mCurrentYScaleFactor = mCurrentXScaleFactor;
				break;
			}

			mCurrentXScaleFactor *= mScaleFactor;
			mCurrentYScaleFactor *= mScaleFactor;

			// The scaled size becomes the view's minimum size, so the scroll extent follows the
			// zoom. Any fractional pixel is truncated.
			int minWidth = (int) (internalSize.getWidth() * mCurrentXScaleFactor);
			int minHeight = (int) (internalSize.getHeight() * mCurrentYScaleFactor);

			/*Grow the output area towards the full rotated size when it is not resized on rotate*/
			if (!mbResizeOnRotate && mRotateAngle != 0.0 && mbRestrictScroll) {
				LeadSizeD fullRotateSize = getInternalImageSize(true);
				int rotateMinWidth = (int) (fullRotateSize.getWidth() * mCurrentXScaleFactor);
				int rotateMinHeight = (int) (fullRotateSize.getHeight() * mCurrentYScaleFactor);
				LeadSizeD fullImageSize = getImageSize(true);

				// If the parent is narrower than the fully rotated width, the output is clipped to
				// the parent and outputSize shrinks in proportion. Otherwise it grows to the full
				// rotated width. Height below follows the same rule.
				if (minWidth < parentSize.getWidth()) {
					if (parentSize.getWidth() < rotateMinWidth) {
						minWidth = (int) parentSize.getWidth();
						outputSize.setWidth((minWidth * fullImageSize.getWidth()) / rotateMinWidth);
					} else if (minWidth < rotateMinWidth) {
						minWidth = rotateMinWidth;
						outputSize.setWidth(fullImageSize.getWidth());
					}
				}

				if (minHeight < parentSize.getHeight()) {
					if (parentSize.getHeight() < rotateMinHeight) {
						minHeight = (int) parentSize.getHeight();
						outputSize.setHeight((minHeight * fullImageSize.getHeight()) / rotateMinHeight);
					} else if (minHeight < rotateMinHeight) {
						minHeight = rotateMinHeight;
						outputSize.setHeight(fullImageSize.getHeight());
					}

				}
			}

			setMinimumWidth(minWidth);
			setMinimumHeight(minHeight);

			requestLayout();

			// Applied after the minimum size was taken from internalSize, which already includes
			// this correction, so it only affects the matrix.
			mCurrentYScaleFactor *= mAspectRatioCorrection;

			// Matrix order: rotate about the image centre, translate to centre within the output
			// box, then scale. For reverse, the translation becomes -(out+img)/2. With out = img =
			// 100, x in [0,100] maps to [-100,0], and the negative scale brings it back to [0,100]
			// mirrored.
			newTransform.setTranslate((float) ((getReverse() ? -(outputSize.getWidth() + imageSize.getWidth()) : (outputSize.getWidth() - imageSize.getWidth())) / 2),
					(float) ((getFlip() ? -(outputSize.getHeight() + imageSize.getHeight()) : (outputSize.getHeight() - imageSize.getHeight())) / 2));
			newTransform.preRotate((float) mRotateAngle, (float) (imageSize.getWidth() / 2), (float) (imageSize.getHeight() / 2));
			LeadSizeD finalScale = getScaleWithDpi();
			newTransform.postScale( (float) (getReverse() ? -finalScale.getWidth() : finalScale.getWidth()),
					(float) (getFlip()? -finalScale.getHeight() : finalScale.getHeight()));
			// Reported under the ScaleFactor name, with the old and new effective scale rather
			// than the user factor.
			if (oldCurrentScaleFactor != getCurrentScaleFactor()) {
				onPropertyChanged(mScaleFactor_Name, oldCurrentScaleFactor, getCurrentScaleFactor());
			}
		} 

		boolean isTransformChange = false;

		// Matrix.equals compares values, so onTransformChanged fires only on a real change. With
		// no image, the identity matrix replaces the old one.
		if (!mTransform.equals(newTransform)) {
			mTransform = newTransform;
			isTransformChange = true;
		}

		if (isTransformChange && canUpdate()) {
			onTransformChanged();
		}

		// Invalidates the parent, not this view, so whatever the parent draws around it is
		// repainted as well.
		if (invalidate && canUpdate() && parent != null) {
			parent.invalidate();
		}
	}

	@Override
	public void invalidate() {
		// Suppressed while an update is open; endUpdate calls it again once the counter reaches
		// zero.
		if (canUpdate()) {
			super.invalidate();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Owner draw and recycled bitmaps skip drawing. mDrawingRect is in image coordinates, so
		// the concatenated matrix places it.
		if (mImage != null && !mImage.isRecycled() && !mbOwnerDraw) {
			canvas.save();
			canvas.concat(mTransform);
			canvas.drawBitmap(mImage, null, mDrawingRect, mImagePaint);
			canvas.restore();
		}
	}

	protected void onImageBitmapChanged() {
	}

	protected void onPropertyChanged(String name, Object oldValue, Object newValue) {
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Recalculated on every call; the subclass hook runs only when a dimension actually
		// changed.
		calculateTransform(true);
		if (w != oldw || h != oldh)
			onViewSizeChanged();
	}

	protected void onTransformChanged() {
	}

	protected void onViewSizeChanged() {
		
	}

	/**
	 * The aspect ratio correction for the current image.
	 * @param value The aspect ratio correction(ratio between the horizontal and vertical resolutions).
	 */
	public void setAspectRatioCorrection(double value) {
		if (mAspectRatioCorrection != value) {
			Double oldAspectRatioCorrection = mAspectRatioCorrection;
			mAspectRatioCorrection = value;
			onPropertyChanged(mAspectRatioCorrection_Name, oldAspectRatioCorrection, mAspectRatioCorrection);
			calculateTransform(true);
		}
	}

	/**
	 * The ColorFilter to apply to the displayed image.
	 * @param filter The new color filter
	 */
	public void setColorFilter(ColorFilter filter) {
		ColorFilter oldColorFilter = mColorFilter;
		// Compares by reference, so a distinct but equivalent filter still counts as a change.
		if (oldColorFilter != filter) {
			mColorFilter = filter;
			onPropertyChanged(mColorFilter_Name, oldColorFilter, mColorFilter);
			mImagePaint.setColorFilter(mColorFilter);
			invalidate();
		}
	}
	
	public void setEnableDpiCorrection(boolean value)
	{
		if (mEnableDpiCorrection != value) {
			Boolean oldEnableDpiCorrection = mEnableDpiCorrection;
			mEnableDpiCorrection = value;
			onPropertyChanged(mEnableDpiCorrection_Name, oldEnableDpiCorrection, mEnableDpiCorrection);
			calculateTransform(true);
		}
	}
	
	public void setEnableOwnerDraw(boolean value)
	{
		if (mbOwnerDraw != value) {
			Boolean oldownerDraw = mbOwnerDraw;
			mbOwnerDraw = value;
			// Nothing is invalidated here, so the change shows on the next draw.
			onPropertyChanged(mOwnerDraw_Name, oldownerDraw, mbOwnerDraw);
		}
	}
	
	public void setFlip(boolean value) 
	{
		if  (mbFlip != value) {
			Boolean oldFlip = mbFlip;
			mbFlip = value;
			onPropertyChanged(mFlip_Name,oldFlip,mbFlip);
			calculateTransform(true);
		}
	}

	/**
	 * A null or recycled bitmap yields a null size and takes the clearing branch of the
	 * two-argument overload.
	 */
	public void setImageBitmap(Bitmap bitmap)
	{
		LeadSizeD size = null;
		if (bitmap != null && !bitmap.isRecycled())
			size = new LeadSizeD(bitmap.getWidth(), bitmap.getHeight());
		setImageBitmap(bitmap, size);
	}

	void setImageBitmap(Bitmap bitmap, LeadSizeD size) {
		// Reset options run before the new bitmap is stored, so the properties they restore apply
		// to the new image.
		onImageBitmapChanged();
		updateForResetOptions();
		if (bitmap != null && !bitmap.isRecycled()) {
			freeBitmap();
			mImage = bitmap;
			LeadSizeD oldSize = mImageSize;
			mImageSize = size;
			onPropertyChanged(mImageSize_Name, oldSize, size);
			// The drawing rectangle must match the new size before calculateTransform, or onDraw
			// would stretch the bitmap into the old bounds.
			mDrawingRect.set(0, 0, (float) mImageSize.getWidth(), (float) mImageSize.getHeight());
		} else {
			// Clears the size and drops any current bitmap, then recalculates; the recalculation
			// below runs again afterwards.
			setImageSize(LeadSize.getEmpty());
		}
		calculateTransform(true);
	}

	public void setImageDpiX(int value) {
		if (mImageDpiX != value) {
			Integer oldDpiX = mImageDpiX;
			mImageDpiX = value;
			onPropertyChanged(mImageDpiX_Name,oldDpiX,value);
			calculateTransform(true);
		}
	}

	public void setImageDpiY(int value)
	{
		if (mImageDpiY != value) {
			Integer oldDpiY = mImageDpiY;
			mImageDpiY = value;
			onPropertyChanged(mImageDpiY_Name,oldDpiY,value);
			calculateTransform(true);
		}
	}

	/**
	 * Sets a logical image size without a bitmap, and a null size clears it. A bitmap that is
	 * currently displayed is released, so hasImage can be true while nothing is drawn.
	 */
	public void setImageSize(LeadSize size) {
		LeadSizeD lSize;
		if(size == null) {
			lSize = LeadSizeD.getEmpty();
		}
		else {
			lSize = new LeadSizeD(size.getWidth(),size.getHeight());
		}
		mDrawingRect.set(0,0, (float)lSize.getWidth(), (float)lSize.getHeight());
		LeadSizeD oldSize = mImageSize;
		mImageSize = lSize.clone();
		onPropertyChanged(mImageSize_Name, oldSize, mImageSize);

		updateForResetOptions();
		if (mImage != null && !mImage.isRecycled()) {
			updateForResetOptions();
			onImageBitmapChanged();
			freeBitmap();
		}
		calculateTransform(true);
	}

	public void setNewImageResetOptions(int value) {
		if (mNewImageResetOptions != value) {
			Integer oldNewImageResetOptions = mNewImageResetOptions;
			mNewImageResetOptions = value;
			onPropertyChanged(mNewImageResetOptions_Name,oldNewImageResetOptions,value);
		}
	}

    /**
     * Set the paint flags for the image.
     * @param value The new paint flags (see {@link Paint}).
     */
	public void setPaintFlags(int value) {
		int oldPaintFlags = mImagePaint.getFlags();
		if (oldPaintFlags != value) {
			mImagePaint.setFlags(value);
			onPropertyChanged(mPaintFlags_Name, oldPaintFlags, value);
			invalidate();
		}
	}

	public void setResizeOnRotate(boolean value) {
		if (mbResizeOnRotate != value) {
			Boolean oldResizeOnRotate = mbResizeOnRotate;
			mbResizeOnRotate = value;
			onPropertyChanged(mResizeOnRotate_Name, oldResizeOnRotate, value);
			calculateTransform(true);
		}
	}
	
	public void setRestrictScroll(boolean restrict) {
		if (mbRestrictScroll != restrict) {
			mbRestrictScroll = restrict;
			calculateTransform(true);
		}
	}

	public void setReverse(boolean value) {
		if (mbReverse != value) {
			Boolean oldReverse = mbReverse;
			mbReverse = value;
			onPropertyChanged(mReverse_Name,oldReverse,value);
			calculateTransform(true);
		}
	}

	public void setRotateAngle(double value) {
		// Java's % keeps the sign: 370 becomes 10, -90 stays -90, and 720 becomes 0.
		double angle = value % 360;
		if (mRotateAngle != angle) {
			Double oldRotateAngle = mRotateAngle;
			mRotateAngle = angle;
			onPropertyChanged(mRotate_Name,oldRotateAngle,mRotateAngle);
			double rotateAngle = (double)Math.toRadians(mRotateAngle);
			// Only magnitudes are kept, because they serve just the bounding-box extents in
			// getImageSize(boolean).
			mRotateAngleSin = Math.abs(Math.sin(rotateAngle));
			mRotateAngleCos = Math.abs(Math.cos(rotateAngle));
			calculateTransform(true);
		}
	}

	public void setScaleFactor(double value) {
		if (mScaleFactor != value) {
			Double oldScaleFactor = mScaleFactor;
			mScaleFactor = value;
			onPropertyChanged(mScaleFactor_Name,oldScaleFactor,mScaleFactor);
			// Keeps ACTUAL_SIZE meaning a user scale of exactly 1. Setting 1 in NONE switches the
			// mode to ACTUAL_SIZE, and any other value in ACTUAL_SIZE switches it back to NONE.
			if (mScaleFactor == 1 && mSizeMode == ImageViewerSizeMode.NONE) {
				ImageViewerSizeMode tempSizeMode = mSizeMode;
				mSizeMode = ImageViewerSizeMode.ACTUAL_SIZE;
				onPropertyChanged(mSizeMode_Name,tempSizeMode,mSizeMode);
			}
			else if (mScaleFactor != 1 && mSizeMode == ImageViewerSizeMode.ACTUAL_SIZE) {
				ImageViewerSizeMode tempSizeMode = mSizeMode;
				mSizeMode = ImageViewerSizeMode.NONE;
				onPropertyChanged(mSizeMode_Name,tempSizeMode,mSizeMode);
			}
			calculateTransform(true);
		}
	}

	public void setScreenDpiX(int value) {
		if (mScreenDpiX != value) {
			Integer oldScreenDpiX = mScreenDpiX;
			mScreenDpiX = value;
			onPropertyChanged(mScreenDpiX_Name,oldScreenDpiX,value);
			calculateTransform(true);
		}
	}

	public void setScreenDpiY(int value) {
		if (mScreenDpiY != value) {
			Integer oldScreenDpiY = mScreenDpiY;
			mScreenDpiY = value;
			onPropertyChanged(mScreenDpiY_Name,oldScreenDpiY,value);
			calculateTransform(true);
		}
	}

	public void setSizeMode(ImageViewerSizeMode sizeMode) {
		if (mSizeMode != sizeMode) {
			ImageViewerSizeMode oldSizeMode = mSizeMode;
			mSizeMode = sizeMode;
			onPropertyChanged(mSizeMode_Name,oldSizeMode,mSizeMode);
			// The same rule seen from the other side: choosing ACTUAL_SIZE forces the user scale
			// back to 1.
			if (mSizeMode == ImageViewerSizeMode.ACTUAL_SIZE && mScaleFactor != 1) {
				Double oldScaleFactor = mScaleFactor;
				mScaleFactor = 1.0;
				onPropertyChanged(mScaleFactor_Name,oldScaleFactor,mScaleFactor);
			}
			calculateTransform(true);
		}
	}

	public void setUseDpi(boolean value) {
		if (mUseDpi != value) {
			Boolean oldUseDpi = mUseDpi;
			mUseDpi = value;
			onPropertyChanged(mUseDpi_Name,oldUseDpi,value);
			calculateTransform(true);
		}
	}

	/**
	 * Forces a recalculation, for example after the parent has been resized without this view's
	 * size changing.
	 */
	public void update() {
		calculateTransform(true);
	}
}
