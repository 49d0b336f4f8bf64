package belvira.controls;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import belvira.LeadEvent;
import belvira.LeadPointD;
import belvira.LeadRectD;
import belvira.LeadSizeD;

/**
 * Provides SpyGlass interactive mode for the image viewer.
 * ImageViewerSpyGlassInteractiveMode provides easy support for creating a spy glass user interactive for the ImageViewer class.
 * 
 * <p>With this mode, users can touch and drag over the image, and a spy glass of the configured shape, size, border and optional crosshair
 * is drawn over the touch point with the configured colors.
 * The mode calls onDrawImage to draw the image in the destination rectangle, which notifies the registered draw image listeners.
 * Developers can override this method to perform other drawing when necessary.
 * </p>
 */
public class ImageViewerSpyGlassInteractiveMode extends ImageViewerInteractiveMode {
    private SpyGlassShape mShape;
    private LeadSizeD mSize;
    private LeadSizeD mRoundRectangleRadius;
    private double mBorderThickness;
    private int mBackgroundColor;
    private int mBorderColor;
    private SpyGlassCrosshair mCrosshair;
    private double mCrosshairThickness;
    private int mCrosshairColor;
    /**
     * Applied by scrolling the overlay view, not by moving the point the glass is drawn at.
     */
    private LeadPointD mOffset;
    private ArrayList<SpyGlassDrawImageListener> mSpyGlassDrawImageListenerList;
    private boolean mEnsureVisible;
    private View mInteractiveModeView;
    /**
     * Last touch position; updated in place on each event, and the glass is centered here before
     * the offset scroll.
     */
    private LeadPointD mLastPoint;

    /**
     * Initializes a new instance of the ImageViewerSpyGlassInteractiveMode class.
     */
    public ImageViewerSpyGlassInteractiveMode() {
        mSize = new LeadSizeD(200, 200);
        mBackgroundColor = Color.BLACK;
        mBorderColor = Color.BLACK;
        mShape = SpyGlassShape.ROUND_RECTANGLE;
        mBorderThickness = 1;
        mRoundRectangleRadius = new LeadSizeD(20, 20);
        mCrosshair = SpyGlassCrosshair.FINE;
        mCrosshairColor = Color.BLACK;
        mCrosshairThickness = 1;
        mOffset = new LeadPointD(0, 0);
        mEnsureVisible = true;
        mLastPoint = new LeadPointD();
        mSpyGlassDrawImageListenerList = new ArrayList<SpyGlassDrawImageListener>();
    }

    /**
     * Adds the specified listener to the collection.
     *
     * @param listener The listener to add.
     */
    public void addDrawImageListener(SpyGlassDrawImageListener listener) {
        // Duplicates are kept, so a listener added twice is called twice per draw;
        // removeDrawImageListener removes one occurrence.
        mSpyGlassDrawImageListenerList.add(listener);
    }

    /**
     * Gets or sets the background color where the spy glass' image is drawn.
     * <b>Remarks:</b>Default value is Color.BLACK.
     *
     * @return The background color.
     */
    public int getBackgroundColor() {
        return mBackgroundColor;
    }

    /**
     * Sets the background color where the spy glass' image is drawn.
     *
     * @param value The background color.
     */
    public void setBackgroundColor(int value) {
        mBackgroundColor = value;
    }

    /**
     * Gets or sets the border color of the spy glass
     * <b>Remarks:</b>Default value is Color.BLACK.
     *
     * @return The border color.
     */
    public int getBorderColor() {
        return mBorderColor;
    }

    /**
     * Sets the border color of the spy glass.
     *
     * @param value The border color.
     */
    public void setBorderColor(int value) {
        mBorderColor = value;
    }

    /**
     * Gets or sets the thickness of the border of the spy glass. 
     * <b>Remarks:</b>Default value is 1.
     *
     * @return The border thickness.
     */
    public double getBorderThickness() {
        return mBorderThickness;
    }

    /**
     * Sets the thickness of the border of the spy glass.
     *
     * @param value The border thickness.
     */
    public void setBorderThickness(double value) {
        mBorderThickness = value;
    }

    /**
     * Gets or sets the spy glass' crosshair.
     * <b>Remarks:</b>Default value is SpyGlassCrosshair.FINE.
     *
     * @return One of the SpyGlassCrosshair values.
     */
    public SpyGlassCrosshair getCrosshair() {
        return mCrosshair;
    }

    /**
     * Sets the spy glass crosshair.
     *
     * @param value One of the SpyGlassCrosshair values.
     */
    public void setCrosshair(SpyGlassCrosshair value) {
        mCrosshair = value;
    }

    /**
     * Gets or sets the color of the crosshair that is drawn inside the spy glass rectangle.
     * <b>Remarks:</b>Default value is Color.BLACK.
     *
     * @return The crosshair color.
     */
    public int getCrosshairColor() {
        return mCrosshairColor;
    }

    /**
     * Sets the color of the crosshair that is drawn inside the spy glass rectangle.
     *
     * @param value The crosshair color.
     */
    public void setCrosshairColor(int value) {
        mCrosshairColor = value;
    }

    /**
     * Gets or sets the thickness of the crosshair that is drawn inside the spy glass rectangle.
     * <b>Remarks:</b>Default value is 1.
     *
     * @return The crosshair thickness.
     */
    public double getCrosshairThickness() {
        return mCrosshairThickness;
    }

    /**
     * Sets the thickness of the crosshair that is drawn inside the spy glass rectangle.
     *
     * @param value The crosshair thickness.
     */
    public void setCrosshairThickness(double value) {
        mCrosshairThickness = value;
    }

    /**
     * Gets a value indicating whether to ensure that the spy glass to be inside the viewer's bounds.
     * <b>Remarks:</b>Default value is true.
     *
     * @return true if the ensure spy glass to be inside the viewer's bounds; otherwise, false.
     */
    public boolean getEnsureVisible() {
        return mEnsureVisible;
    }

    /**
     * Sets whether to ensure that the spy glass to be inside the viewer's bounds.
     *
     * @param value true if the ensure spy glass to be inside the viewer's bounds; otherwise, false.
     */
    public void setEnsureVisible(boolean value) {
        mEnsureVisible = value;
    }

    /**
     * Gets or sets the offset of the spy glass from the touch position.
     * <b>Remarks:</b>Default value is (0,0), no offset.
     *
     * @return The offset.
     */
    public LeadPointD getOffset() {
        // Returns a copy so callers cannot change the offset in place.
        return mOffset.clone();
    }

    /**
     * Sets the offset of the spy glass from the touch position.
     *
     * @param value The offset.
     */
    public void setOffset(LeadPointD value) {
        mOffset = value;
    }

    /**
     * Gets or sets the size of the round rectangle corners.
     * <b>Remarks:</b>Default is (20, 20).
     *
     * @return The spy glass round rectangle radius.
     */
    public LeadSizeD getRoundRectangleRadius() {
        return mRoundRectangleRadius.clone();
    }

    /**
     * Sets the size of the round rectangle corners.
     *
     * @param value The spy glass round rectangle radius.
     */
    public void setRoundRectangleRadius(LeadSizeD value) {
        mRoundRectangleRadius = value;
    }

    /**
     * Gets or sets the shape of the spy glass.
     * <b>Remarks:</b>Default is SpyGlassShape.ROUND_RECTANGLE.
     *
     * @return One of the SpyGlassShape values.
     */
    public SpyGlassShape getShape() {
        return mShape;
    }

    /**
     * Sets the shape of the spy glass.
     *
     * @param value One of the SpyGlassShape values.
     */
    public void setShape(SpyGlassShape value) {
        mShape = value;
    }

    /**
     * Gets or sets the size of the spy glass.
     * <b>Remarks:</b>Default is (200, 200).
     *
     * @return The spy glass size.
     */
    public LeadSizeD getSize() {
        return mSize.clone();
    }

    /**
     * Sets the size of the spy glass.
     *
     * @param value The spy glass size.
     */
    public void setSize(LeadSizeD value) {
        // Stores a copy so later changes to the caller's object do not resize the glass; null
        // becomes an empty size.
        mSize = value != null ? value.clone() : LeadSizeD.getEmpty();
    }

    /**
     * Occurs when the image need to be draw.
     *
     * @param evt The SpyGlassDrawImageEvent.
     * @remarks This method calls fireSpyGlassDrawImage to notify the listeners that the image needs to be drawn.  
     */
    protected void onDrawImage(ImageViewerSpyGlassDrawImageEvent evt) {
        fireSpyGlassDrawImage(evt);
    }

    /**
     * Removes the specified event listener from the collection.
     *
     * @param listener The event listener to remove.
     */
    public void removeDrawImageListener(SpyGlassDrawImageListener listener) {
        mSpyGlassDrawImageListenerList.remove(listener);
    }

    /**
     * Gets the name of the mode.
     */
    @Override
    public String getName() {
        return "SpyGlass";
    }

    @Override
    public void start(ImageViewer imageViewer) {
        super.start(imageViewer);
        // This listener drives the whole mode and stays registered until stop.
        getInteractiveService().addSimpleGuestureListener(mInteractiveSimpleOnGestureListener);
    }

    @Override
    public void stop(ImageViewer imageViewer) {
        // Undoes start only once; a second stop does nothing.
        if (isStarted()) {
            getInteractiveService().removeSimpleGuestureListener(mInteractiveSimpleOnGestureListener);
            super.stop(imageViewer);
        }
    }

    @Override
    public String toString() {
        return getName();
    }

    private void createInteractiveDrawingView(ImageViewer imageViewer) {
        // At most one overlay view exists at a time.
        if (mInteractiveModeView != null) return;

        // Overlay child drawn above the image; it paints nothing unless the mode is started and
        // working.
        mInteractiveModeView = new View(imageViewer.getContext()) {
            @Override
            public void onDraw(Canvas canvas) {
                if (ImageViewerSpyGlassInteractiveMode.this.isStarted() && ImageViewerSpyGlassInteractiveMode.this.isWorking()) {
                    ImageViewerSpyGlassInteractiveMode.this.drawSpyGlass(canvas, mLastPoint);
                }
            }
        };

        mInteractiveModeView.setTag("ImageViewr_SpyGlassInteractiveMode_ViewTag");
        // MATCH_PARENT makes the overlay cover the whole viewer so the glass can be drawn anywhere
        // in it.
        imageViewer.addView(mInteractiveModeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void destroyInteractiveDrawingView(ImageViewer imageViewer) {
        if (mInteractiveModeView == null) return;

        imageViewer.removeView(mInteractiveModeView);
        // Cleared so the next onDown creates a fresh overlay.
        mInteractiveModeView = null;
    }

    private void drawSpyGlass(Canvas canvas, LeadPointD point) {
        // Rectangle of mSize centered on point. Example: point (300, 400) with size 200x200 gives
        // left 200, top 300, right 400, bottom 500.
        RectF destRect = new RectF((float) (point.getX() - mSize.getWidth() / 2), (float) (point.getY() - mSize.getHeight() / 2), (float) (point.getX() + mSize.getWidth() / 2), (float) (point.getY() + mSize.getHeight() / 2));
        Path path = new Path();

        switch (getShape()) {
            case RECTANGLE:
                path.addRect(destRect, Path.Direction.CW);
                break;

            case ROUND_RECTANGLE:
                LeadSizeD size = getRoundRectangleRadius();
                path.addRoundRect(destRect, (float) size.getWidth(), (float) size.getHeight(), Path.Direction.CW);
                break;

            case ELLIPSE:
                path.addOval(destRect, Path.Direction.CW);
                break;
        }

        // The background is filled first so any area the listeners leave undrawn shows
        // mBackgroundColor.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(mBackgroundColor);
        canvas.drawPath(path, paint);

        ImageViewerSpyGlassDrawImageEvent evt = new ImageViewerSpyGlassDrawImageEvent(this);
        evt.setCanvas(canvas);
        evt.setDestinationRectangle(LeadRectD.fromLTRB(destRect.left, destRect.top, destRect.right, destRect.bottom));

        // Clip to the shape so listener drawing stays inside the glass; restore removes the clip
        // before the crosshair and border are drawn.
        canvas.save();
        canvas.clipPath(path);
        onDrawImage(evt);
        canvas.restore();

        paint.setStyle(Paint.Style.STROKE);

        // Only FINE draws a crosshair; other values draw none. The lines pass through the center
        // from edge to edge of destRect, and for every shape their ends lie on the outline.
        if (getCrosshair() == SpyGlassCrosshair.FINE) {
            paint.setStrokeWidth((float) getCrosshairThickness());
            paint.setColor(getCrosshairColor());

            float x = (float) ((destRect.left + destRect.right)) / 2;
            float y = (float) ((destRect.top + destRect.bottom)) / 2;

            canvas.drawLine(x, destRect.top, x, destRect.bottom, paint);
            canvas.drawLine(destRect.left, y, destRect.right, y, paint);
        }

        // The border is stroked last so it sits over both the image and the crosshair; the stroke
        // is centered on the outline, so half of it falls outside destRect.
        paint.setStrokeWidth((float) mBorderThickness);
        paint.setColor(mBorderColor);
        canvas.drawPath(path, paint);
    }

    /**
     * Notifies the registered draw image listeners.
     *
     * @param evt The SpyGlassDrawImageEvent.
     */
    private void fireSpyGlassDrawImage(ImageViewerSpyGlassDrawImageEvent evt) {
        // Listeners run in the order they were added. They must not add or remove listeners from
        // inside drawImage, since the list is being iterated.
        for (SpyGlassDrawImageListener listener : mSpyGlassDrawImageListenerList)
            listener.drawImage(evt);
    }

    private void invalidateInteractiveView() {
        if (mInteractiveModeView == null) return;

        // The scroll is updated before invalidate so the redraw uses the current offset.
        updateSpyGlassPosition();
        mInteractiveModeView.invalidate();
    }

    private void updateSpyGlassPosition() {
        if (mInteractiveModeView == null) return;

        // With no offset the overlay scroll is left as it is.
        boolean changePoint = mOffset.getX() != 0 || mOffset.getY() != 0;
        if (!changePoint) return;

        View viewerView = getImageViewer();
        LeadRectD rect = new LeadRectD(mLastPoint.getX() - mSize.getWidth() / 2, mLastPoint.getY() - mSize.getHeight() / 2, mSize.getWidth(), mSize.getHeight());
        // scrollTo moves content the opposite way, so scrolling by -offset draws the glass at
        // +offset from the touch. Example: offset (0, -100) scrolls to (0, 100) and the glass
        // appears 100 pixels above the finger.
        double newOffsetX = -mOffset.getX();
        double newOffsetY = -mOffset.getY();

        // Flip the offset to the other side when the spy glass would leave the viewer's bounds
        if (mEnsureVisible && (rect.getRight() + mOffset.getX() > viewerView.getWidth() || rect.getLeft() + mOffset.getX() < 0)) newOffsetX = mOffset.getX();
        if (mEnsureVisible && (rect.getBottom() + mOffset.getY() > viewerView.getHeight() || rect.getTop() + mOffset.getY() < 0)) newOffsetY = mOffset.getY();


        // scrollTo takes ints, so fractional offsets are truncated; the call is skipped when the
        // scroll already matches.
        if (mInteractiveModeView.getScrollX() != newOffsetX || mInteractiveModeView.getScrollY() != newOffsetY)
            mInteractiveModeView.scrollTo((int) (newOffsetX), (int) (newOffsetY));
    }

    private InteractiveSimpleOnGestureListener mInteractiveSimpleOnGestureListener = new InteractiveSimpleOnGestureListener() {
        @Override
        public void onDown(Object sender, MotionEvent e) {
            if (!canStartWork(e)) return;

            ImageViewer imageViewer = getImageViewer();
            // Without an image the touch is ignored and no work starts.
            if (!imageViewer.hasImage()) return;

            // Work starts before the overlay exists, so its onDraw, which requires isWorking, can
            // draw on the first pass.
            onWorkStarted(LeadEvent.getEmpty(this));
            createInteractiveDrawingView(imageViewer);

            mLastPoint.setX(e.getX());
            mLastPoint.setY(e.getY());
            invalidateInteractiveView();
        }

        @Override
        public void onMove(Object sender, MotionEvent e) {
            // Moves are ignored unless onDown started work.
            if (isWorking()) {
                mLastPoint.setX(e.getX());
                mLastPoint.setY(e.getY());
                invalidateInteractiveView();
            }
        }

        @Override
        public void onUp(Object sender, MotionEvent e) {
            if (isWorking()) {
                // Work completes before the overlay is removed, ending the glass on release.
                onWorkCompleted(LeadEvent.getEmpty(this));

                ImageViewer imageViewer = getImageViewer();
                destroyInteractiveDrawingView(imageViewer);
                mLastPoint.setX(e.getX());
                mLastPoint.setY(e.getY());
                invalidateInteractiveView();
            }
        }
    };

}
