/*
 * Lets the user drag a rectangle over an image viewer and reports it to registered listeners as
 * started, working and completed events. A press that the base class accepts on a viewer holding
 * an image starts work, puts both corners at the touch point and adds an overlay view that draws
 * the rectangle. Each move updates the second corner, redraws the overlay and notifies listeners.
 * Release completes work, removes the overlay and sends copies of both corners. start must run
 * before gestures arrive, because it registers the gesture listener with the interactive service
 * that stop later removes it from.
 */
package belvira.controls;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import belvira.LeadEvent;
import belvira.LeadPointD;

/**
 * This interactive mode allows you to do a rubber band by dragging a selection rectangle on the image.
 * 
 *
 */
public class ImageViewerRubberBandInteractiveMode
		extends
			ImageViewerInteractiveMode {
	/**
	 * The border getters and setters read and write this paint directly, so a change shows on the
	 * next overlay redraw.
	 */
	private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Corners in view coordinates, reused for every drag rather than reallocated: mPoint1 stays at
	 * the press point and mPoint2 follows the finger.
	 */
	private LeadPointD mPoint1, mPoint2;
	private ArrayList<ImageViewerRubberBandListener> mImageViewerRubberBandListenerList;
	
	private InteractiveSimpleOnGestureListener mInteractiveSimpleOnGestureListener;

	// overlay view used to draw the rubber band rectangle
	private View mInteractiveModeView;

	public ImageViewerRubberBandInteractiveMode() {
		super();
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setColor(0xFF000000);

		// thin pen
		mPaint.setStrokeWidth(1);

		// Dashes of 5 drawn and 5 skipped, starting 1 unit into the pattern.
		mPaint.setPathEffect(new DashPathEffect(new float[] { 5, 5 }, 1));

		mPoint1 = new LeadPointD(0, 0);
		mPoint2 = new LeadPointD(0, 0);

		mImageViewerRubberBandListenerList = new ArrayList<ImageViewerRubberBandListener>();

		mInteractiveSimpleOnGestureListener = new InteractiveSimpleOnGestureListener() {

			@Override
			public void onDown(Object sender, MotionEvent e) {
				// A rejected press never starts work, so the following moves and the release
				// return at their isWorking checks.
				if (canStartWork(e) == false)
					return;

				ImageViewer imageViewer = getImageViewer();
				if (imageViewer.hasImage() == false)
					return;

				// Work is started before the overlay is created, so the overlay's onDraw, which
				// checks isWorking, draws the rectangle from its first pass.
				onWorkStarted(LeadEvent.getEmpty(this));

				mPoint1.setX(e.getX());
				mPoint1.setY(e.getY());
				mPoint2.setX(e.getX());
				mPoint2.setY(e.getY());

				// If an overlay is still attached this reuses it, so a second press never adds a
				// second view.
				createInteractiveDrawingView(imageViewer);
				ImageViewerRubberBandEvent imageViewerRubberBandEvent = new ImageViewerRubberBandEvent(
						this);
				// Started and working events share the same mPoint1 and mPoint2 objects, so a listener that
				// keeps an event sees its points change with later moves.
				imageViewerRubberBandEvent.setPoint1(mPoint1);
				imageViewerRubberBandEvent.setPoint2(mPoint2);

				onRubberBandStarted(imageViewerRubberBandEvent);
			}

			@Override
			public void onMove(Object sender, MotionEvent e) {
				// if already started working
				if (isWorking() == false)
					return;

				mPoint2.setX(e.getX());
				mPoint2.setY(e.getY());

				invalidateInteractiveView();
				ImageViewerRubberBandEvent imageViewerRubberBandEvent = new ImageViewerRubberBandEvent(
						this);
				imageViewerRubberBandEvent.setPoint1(mPoint1);
				imageViewerRubberBandEvent.setPoint2(mPoint2);
				onRubberBandWorking(imageViewerRubberBandEvent);
			}

			@Override
			public void onUp(Object sender, MotionEvent e) {
				if (isWorking() == false)
					return;

				// Work is completed and the overlay redrawn before the overlay is taken off the
				// viewer.
				onWorkCompleted(LeadEvent.getEmpty(this));

				invalidateInteractiveView();

				ImageViewer imageViewer = getImageViewer();

				// removes the overlay view
				destroyInteractiveDrawingView(imageViewer);
				ImageViewerRubberBandEvent imageViewerRubberBandEvent = new ImageViewerRubberBandEvent(
						this);
				// Unlike the started and working events, this one gets copies, so a listener that
				// keeps it still sees the final corners after the next drag reuses mPoint1 and
				// mPoint2.
				imageViewerRubberBandEvent.setPoint1(new LeadPointD(mPoint1.getX(), mPoint1.getY()));
				imageViewerRubberBandEvent.setPoint2(new LeadPointD(mPoint2.getX(), mPoint2.getY()));
				onRubberBandCompleted(imageViewerRubberBandEvent);
			}
		};

	}

	public void addImageViewerRubberBandListener(
			ImageViewerRubberBandListener listener) {
		mImageViewerRubberBandListenerList.add(listener);
	}

	/**
	 * Gets the border color for this interactive mode
	 * 
	 * @return
	 */
	public int getBorderColor() {
		return mPaint.getColor();
	}

	/**
	 * Gets the border style for this interactive mode
	 * 
	 * @return
	 */
	public PathEffect getBorderStyle() {
		return mPaint.getPathEffect();
	}

	/**
	 * Gets the border thickness for this interactive mode
	 * 
	 * @return
	 */
	public int getBorderThickness() {
		// The stroke width is a float and the cast truncates, so a width of 1.5 reads back as 1.
		return (int) mPaint.getStrokeWidth();
	}

	@Override
	public String getName() {
		return "RubberBand";
	}

	/**
	 * Listeners are called in the order they were added; one added twice is called twice, and a
	 * single remove call takes away only one of those entries.
	 */
	protected void onRubberBandCompleted(ImageViewerRubberBandEvent event) {
		for (ImageViewerRubberBandListener listener : mImageViewerRubberBandListenerList) {
			listener.onRubberBandCompleted(event);
		}
	}

	protected void onRubberBandStarted(ImageViewerRubberBandEvent event) {
		for (ImageViewerRubberBandListener listener : mImageViewerRubberBandListenerList) {
			listener.onRubberBandStarted(event);
		}
	}

	protected void onRubberBandWorking(ImageViewerRubberBandEvent event) {
		for (ImageViewerRubberBandListener listener : mImageViewerRubberBandListenerList) {
			listener.onRubberBandWorking(event);
		}
	}

	public void removeImageViewerRubberBandListener(
			ImageViewerRubberBandListener listener) {
		mImageViewerRubberBandListenerList.remove(listener);
	}

	/**
	 * Sets then border color for this interactive mode
	 * 
	 * @param value
	 */
	public void setBorderColor(int value) {
		mPaint.setColor(value);
	}

	/**
	 * Sets then border style for this interactive mode
	 * 
	 * @param value
	 */
	public void setBorderStyle(PathEffect value) {
		mPaint.setPathEffect(value);
	}

	/**
	 * Sets then border thickness for this interactive mode
	 * 
	 * @param value
	 */
	public void setBorderThickness(int value) {
		mPaint.setStrokeWidth(value);
	}

	@Override
	public void start(ImageViewer viewer) {
		super.start(viewer);
		InteractiveService interactiveService = super.getInteractiveService();
		interactiveService
				.addSimpleGuestureListener(mInteractiveSimpleOnGestureListener);
	}

	@Override
	public void stop(ImageViewer viewer) {
		// Does nothing when not started, so a repeated stop is harmless; the listener is removed
		// before super.stop runs, while getInteractiveService still returns the service it was
		// added to.
		if (isStarted()) {
			InteractiveService interactiveService = super
					.getInteractiveService();
			interactiveService
					.removeSimpleGuestureListener(mInteractiveSimpleOnGestureListener);
			super.stop(viewer);
		}
	}

	@Override
	public String toString() {
		return getName();
	}

	private void createInteractiveDrawingView(ImageViewer viewer) {
		if (mInteractiveModeView != null)
			return;

		mInteractiveModeView = new View(viewer.getContext()) {
			@Override
			public void onDraw(Canvas canvas) {
				// The overlay draws nothing once the mode is stopped or no longer working.
				if (isStarted() == false)
					return;

				// if still working
				if (isWorking() == false)
					return;

				drawUserRect(canvas);
			}
		};

		// MATCH_PARENT in both directions makes the overlay cover the whole viewer, so touch
		// coordinates can be drawn on its canvas unchanged.
		viewer.addView(mInteractiveModeView, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT);
	}

	private void destroyInteractiveDrawingView(ImageViewer viewer) {
		if (mInteractiveModeView == null)
			return;

		viewer.removeView(mInteractiveModeView);
		mInteractiveModeView = null;
	}

	private void drawUserRect(Canvas canvas) {
		canvas.drawRect((float) mPoint1.getX(), (float) mPoint1.getY(),
				(float) mPoint2.getX(), (float) mPoint2.getY(), mPaint);
	}

	private void invalidateInteractiveView() {
		if (mInteractiveModeView == null)
			return;

		mInteractiveModeView.invalidate();
	}
}
