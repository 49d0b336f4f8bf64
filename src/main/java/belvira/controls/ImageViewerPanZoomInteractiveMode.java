package belvira.controls;

import android.view.MotionEvent;

import belvira.LeadEvent;
import belvira.LeadPoint;
import belvira.LeadPointD;


/**
 * This class represent the Pan/Zoom interactive mode.
 */
public class ImageViewerPanZoomInteractiveMode extends ImageViewerInteractiveMode {

	/**
	 * Used for getEnablePinchZoom() and setEnablePinchZoom(boolean value) functions
	 */
	private boolean mbEnablePinch = true;
	/**
	 * Used for getEnablePan() and setEnablePan(boolean value) functions
	 */
	private boolean mbEnablePan = true;
	/**
	 * Used for getEnableZoom() and setEnableZoom(boolean value) functions
	 */
	private boolean mbEnableZoom = true;
	/**
	 * Used for getMinimumScaleFactor and setMinimumScaleFactor(double value) functions
	 */
	private double mMinimumScaleFactor = 0.1f;
	/**
	 * Distance between the two pinch points at the previous pinch step
	 */
	private double mPrevDistanceBetweenPoints = 0;
	/**
	 * Based on if dragging one finger, will change from zoom to pan
	 */
	private boolean mIsZooming = false;
	/**
	 * Tells if currently in pinch mode
	 */
	private boolean mIsPinching  = false;
	/**
	 * Toggles between fit and actual size when double tap is called
	 */
	private boolean mFitActualToggle = false;
	/**
	 * To findd center coordinate for pinch
	 */
	private LeadPointD mPinchPoint = new LeadPointD();
	/**
	 * LeadPoint holds the last point that we were working with, using this to find different in movement
	 */
	private LeadPointD mLastPoint = new LeadPointD();
	/**
	 * Used for getZoomAtImageControlCenter and setZoomAtImageControlCenter(boolean value) functions
	 */
	private boolean mbZoomAtImageControlCenter;

	// InteractiveOn
	/**
	 * InteractiveOnPinchGestureListener and its reponding functions
	 */
	private InteractiveOnPinchGestureListener mInteractiveOnPinchGestureListener = new InteractiveOnPinchGestureListener() {

		@Override
		public void onCompleted(Object sender, PinchGestureEvent e) {
			if (isWorking() == false) {
				return;
			}

			onWorkCompleted(LeadEvent.getEmpty(this));
			// Cleared after onWorkCompleted so the single-finger onUp, which checks this flag,
			// does not complete the same work a second time.
			mIsPinching = false;
		}

		@Override
		public void onStarted(Object sender, PinchGestureEvent event) {
			LeadPointD position1 = event.getPosition1();
			LeadPointD position2 = event.getPosition2();

			if (position1 == null || position2 == null) {
				return;
			}

			// The pinch positions are wrapped in synthetic ACTION_DOWN events so the base class
			// canStartWork check, which takes a MotionEvent, can be reused; either finger passing
			// is enough.
			MotionEvent e1 = MotionEvent.obtain(1, 1, MotionEvent.ACTION_DOWN,
					(float) position1.getX(), (float) position1.getY(), 0);
			MotionEvent e2 = MotionEvent.obtain(1, 1, MotionEvent.ACTION_DOWN,
					(float) position2.getX(), (float) position2.getY(), 0);

			if (canStartWork(e1) || canStartWork(e2)) {
				if (mbEnableZoom && mbEnablePinch) {
					if (!getImageViewer().hasImage())
						return;

					onWorkStarted(LeadEvent.getEmpty(this));

					// Each pinch step scales relative to the distance recorded here, so a step
					// after this one zooms by the ratio of new to old finger spacing.
					mPrevDistanceBetweenPoints = event.getDistance();
					// The zoom origin is fixed at the midpoint of the first two touches and stays
					// there for the whole pinch, even if the fingers drift.
					mPinchPoint = calcMidPoint(position1, position2);
					mIsPinching = true;
				}
			}
		}

		@Override
		public void onWorking(Object sender, PinchGestureEvent event) {
			if (isWorking() == false )
				return;

			if (mIsPinching == false)
				return;

			ImageViewer imageViewer = getImageViewer();

			// New factor is current times the ratio of distances, e.g. factor 2.0 with spacing
			// going from 100 to 150 gives 3.0. A starting distance of zero would make this
			// infinite or NaN.
			double scaleFactor = imageViewer.getCurrentScaleFactor()
					* event.getDistance() / mPrevDistanceBetweenPoints;

			// Steps that would go at or below the minimum are skipped, but the stored distance is
			// still updated so the next step is measured from here.
			if (scaleFactor > mMinimumScaleFactor)
			{
				imageViewer.zoom(ImageViewerSizeMode.NONE,
						scaleFactor,
						mPinchPoint);
			}

			mPrevDistanceBetweenPoints = event.getDistance();
		}

	};

	// Simple OnGesture
	/**
	 * InteractiveSimpleOnGestureListener and its reponding functions for a single
	 * finger gesture
	 */
	private InteractiveSimpleOnGestureListener mInteractiveSimpleOnGestureListener = new InteractiveSimpleOnGestureListener() {

		@Override
		public void onDoubleTap(Object sender, MotionEvent e) {
			if (mbEnableZoom)
			{
				ImageViewer imageViewer = getImageViewer();

				// Double tap alternates between actual size and fit width, starting with actual
				// size, around the last touch point.
				if (mFitActualToggle)
				{
					imageViewer.zoom(ImageViewerSizeMode.FIT_WIDTH, 1, mLastPoint);
					mFitActualToggle = !mFitActualToggle;
				}
				else
				{
					imageViewer.zoom(ImageViewerSizeMode.ACTUAL_SIZE, 1, mLastPoint);
					mFitActualToggle = !mFitActualToggle;
				}
			}
		}

		@Override
		public void onDown(Object sender, MotionEvent e) {
			if (canStartWork(e) == false) {
				return;
			}

			// While a pinch is active, single-finger events are ignored so pan and pinch never run
			// together.
			if (mIsPinching == true) {
				return;
			}

			mIsZooming = false;

			// one-finger zoom only when panning and pinching are both disabled
			if (mbEnableZoom) {
				// One-finger vertical drag zooms only when zoom is on and both pan and pinch are
				// off; otherwise a drag pans.
				mIsZooming = (mbEnablePan == false && mbEnablePinch == false);
			}

			if (mIsZooming || mbEnablePan) {
				onWorkStarted(LeadEvent.getEmpty(this));
			}
			mLastPoint.setX((float) e.getX());
			mLastPoint.setY((float) e.getY());
		}

		@Override
		public void onMove(Object sender, MotionEvent e) {
			if (mIsPinching == true)
				return;

			// if not working yet, start work now
			if (isWorking() == false)
				onDown(sender, e);

			// if the work could not be started
			if (isWorking() == false)
				return;

			ImageViewer imageViewer = getImageViewer();

			// if zoom
			if (mIsZooming) {
				// Dragging up gives positive movement and zooms in. The change is twice the drag
				// as a fraction of the view height, scaled by the current factor: factor 1.0,
				// height 1000, drag up 100 gives 1.0 + 0.1*2 = 1.2.
				double yMovement = mLastPoint.getY() - e.getY();

				double height = imageViewer.getHeight();
				double px;

				if (((Math.abs(yMovement) > 0) && (height > 0))) {
					px = yMovement / height;
					px = imageViewer.getCurrentScaleFactor() * px;
					double scaleFactor = imageViewer.getCurrentScaleFactor()
							+ (px * 2);

					if (scaleFactor > mMinimumScaleFactor) {
						LeadPointD scaleFactorV = null;
						if (mbZoomAtImageControlCenter) {
							scaleFactorV = imageViewer.getImageControlCenter();
						} else {
							scaleFactorV = mLastPoint;
						}

						// Zoom
						imageViewer.zoom(ImageViewerSizeMode.NONE,
								scaleFactor, scaleFactorV);
					}
				}
				// pan
			} else {
				if (mbEnablePan) {
					// Scroll by the finger movement in the opposite direction, truncated to whole
					// pixels.
					LeadPoint scrollError = new LeadPoint((int) (mLastPoint.getX() - e.getX()),
							(int) (mLastPoint.getY() - e.getY()));
					imageViewer.scrollBy(scrollError);
				}
			}

			// Stored as truncated integers, so sub-pixel movement between events is lost.
			mLastPoint.setX((int) (e.getX()));
			mLastPoint.setY((int) (e.getY()));
		}

		@Override
		public void onUp(Object sender, MotionEvent e) {
			// if working and not pinching
			if (isWorking() && mIsPinching == false) {
				mIsZooming = false;
				onWorkCompleted(LeadEvent.getEmpty(this));
			}
		}

	};

	// Helper Methods

	/**
	 * calculates the mid point between two finger taps in order to lock in for
	 * the duration of the pinch
	 *
	 * @param lastPoint1
	 * @param lastPoint2
	 * @return
	 */
	private LeadPointD calcMidPoint(LeadPointD lastPoint1,
			LeadPointD lastPoint2) {
		double valueX = ((lastPoint2.getX() - lastPoint1.getX()) / 2);
		valueX = lastPoint1.getX() + valueX;
		double valueY = ((lastPoint2.getY() - lastPoint1.getY()) / 2);
		valueY = lastPoint1.getY() + valueY;
		return new LeadPointD(valueX, valueY);
	}

	/**
	 * Retrieves the value of EnablePan
	 *
	 * @return
	 */
	public boolean getEnablePan() {
		return mbEnablePan;
	}

	/**
	 * Retrieves the value of EnablePinchZoom
	 *
	 * @return
	 */
	public boolean getEnablePinchZoom() {
		return mbEnablePinch;
	}

	/**
	 * Retrieves the value of EnableZoom
	 *
	 * @return
	 */
	public boolean getEnableZoom() {
		return mbEnableZoom;
	}

	/**
	 * Retrieves the value of MinimumScaleFactor
	 *
	 * @return
	 */
	public double getMinimumScaleFactor() {
		return mMinimumScaleFactor;
	}

	@Override
	public String getName() {
		return "PanZoom";
	}

	/**
	 * Retrieves the value of ZoomAtImageControlCenter
	 *
	 * @return
	 */
	public boolean getZoomAtImageControlCenter() {
		return mbZoomAtImageControlCenter;
	}

	/**
	 * Sets the value of EnablePan
	 *
	 * @param value
	 */
	public void setEnablePan(boolean value) {
		// Enable flags are read when a gesture starts, so changing them while the mode is started
		// throws instead.
		if (isStarted()) {
			throw new RuntimeException(
					"Cannot change the property of this value while the interactive mode is started");
		}

		mbEnablePan = value;
	}

	/**
	 * Sets the value of EnablePinchZoom
	 *
	 * @param value
	 */
	public void setEnablePinchZoom(boolean value) {
		if (isStarted()) {
			throw new RuntimeException(
					"Cannot change the property of this value while the interactive mode is started");
		}

		mbEnablePinch = value;
	}

	/**
	 * Sets the value of EnableZoom
	 *
	 * @param value
	 */
	public void setEnableZoom(boolean value) {
		if (isStarted()) {
			throw new RuntimeException(
					"Cannot change the property of this value while the interactive mode is started");
		}

		mbEnableZoom = value;
	}

	/**
	 * Sets the value of MinimumScaleFactor
	 *
	 * @param value
	 */
	public void setMinimumScaleFactor(double value) {
		// Rejects values below 0.001; the zoom checks above use this as an exclusive lower bound.
		if (value < 0.001f) {
			throw new IllegalArgumentException(
					"Value cannot be set to less than 'ImageViewer.MinimumScaleFactor'");
		}

		mMinimumScaleFactor = value;
	}

	/**
	 * Sets the value of ZoomAtImageControlCenter
	 *
	 * @param value
	 */
	public void setZoomAtImageControlCenter(boolean value) {
		mbZoomAtImageControlCenter = value;
	}

	@Override
	public void start(ImageViewer viewer) {
		super.start(viewer);
		InteractiveService interactiveService = super.getInteractiveService();
		interactiveService
				.addPinchGuestureListener(mInteractiveOnPinchGestureListener);
		interactiveService
				.addSimpleGuestureListener(mInteractiveSimpleOnGestureListener);
	}

	@Override
	public void stop(ImageViewer viewer) {
		// Listeners are only removed if start registered them, so stop on a mode that is not
		// started does nothing.
		if (isStarted()) {
			InteractiveService interactiveService = super
					.getInteractiveService();
			interactiveService
					.removePinchGuestureListener(mInteractiveOnPinchGestureListener);
			interactiveService
					.removeSimpleGuestureListener(mInteractiveSimpleOnGestureListener);
			super.stop(viewer);
		}
	}

	@Override
	public String toString() {
		return getName();
	}

}
