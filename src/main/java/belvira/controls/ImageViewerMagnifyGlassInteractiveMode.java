/*
 * Draws a magnified copy of the image viewer's content inside the spy glass while a touch is
 * working. onWorkStarted takes a snapshot of the visible user views. onDrawImage draws the
 * viewer's PanLayout child and those views through a scaling matrix, then lets the base class
 * draw. onWorkCompleted discards the snapshot. The scale factor defaults to 2 and is read on every
 * draw.
 */
package belvira.controls;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;

import java.util.List;

import belvira.LeadEvent;
import belvira.LeadRectD;
import belvira.LeadSizeD;

public class ImageViewerMagnifyGlassInteractiveMode extends ImageViewerSpyGlassInteractiveMode {
    private double mScaleFactor = 2;
    private List<View> mViews;

    /* (non-Javadoc)
     * @see belvira.controls.ImageViewerInteractiveMode#getName()
     */

    @Override
    public String getName() {
        return "MagnifyGlass"; //$NON-NLS-1$
    }

    /**
     * Gets the scale factor of the Magnified view, the default is 2.
     */

    public double getScaleFactor() {
        return mScaleFactor;
    }

    /* (non-Javadoc)
     * @see belvira.controls.ImageViewerSpyGlassInteractiveMode#onDrawImage(belvira.controls.ImageViewerSpyGlassDrawImageEvent)
     */

    @Override
    protected void onDrawImage(ImageViewerSpyGlassDrawImageEvent event) {
        LeadSizeD size = getSize();
        Canvas canvas = event.getCanvas();
        LeadRectD rectangle = event.getDestinationRectangle();
        // The offset keeps the glass center fixed while scaling around it. With scale 2 and a size
        // width of 200, (w/2)(1-1/2) is 50, so content at left+50 maps to left, left+100 stays at
        // left+100, and left+150 maps to left+200.
        PointF location = new PointF((float) (-rectangle.getLeft() - (size.getWidth() / 2) * (1 - 1 / mScaleFactor)), (float) (-rectangle.getTop() - (size.getHeight() / 2) * (1 - 1 / mScaleFactor)));

        Matrix matrix = new Matrix();
        matrix.postTranslate(location.x, location.y);
        matrix.postScale((float) mScaleFactor, (float) mScaleFactor);
        matrix.postTranslate((float) rectangle.getLeft(), (float) rectangle.getTop());
        canvas.concat(matrix);

        // draw the image viewer's pan layout child
        View imageView = null;
        // Only the first PanLayout child found is drawn as the image.
        for (int i = 0; i < getImageViewer().getChildCount(); i++) {
            View view = getImageViewer().getChildAt(i);
            if (view instanceof PanLayout) {
                imageView = view;
                break;
            }
        }
        try {
            // Each draw is wrapped in save and restore so that one view's scroll translation does
            // not carry over to the next view or to the base drawing.
            canvas.save();
            canvas.translate(-imageView.getScrollX(), -imageView.getScrollY());
            imageView.draw(canvas);
        } finally {
            canvas.restore();
        }
        for (View view : mViews) {
            try {
                canvas.save();
                canvas.translate(-view.getScrollX(), -view.getScrollY());
                view.draw(canvas);
            } finally {
                canvas.restore();
            }
        }

        super.onDrawImage(event);
    }

    /* (non-Javadoc)
     * @see belvira.controls.ImageViewerSpyGlassInteractiveMode#onWorkCompleted(belvira.LeadEvent)
     */

    @Override
    protected void onWorkCompleted(LeadEvent event) {
        // Calls super so the base onWorkCompleted clears isWorking and notifies listeners.
        super.onWorkCompleted(event);
        // The snapshot lasts for one unit of work only; setting it to null makes a later start
        // build a fresh list.
        if (mViews != null) {
            mViews.clear();
            mViews = null;
        }
    }

    /* (non-Javadoc)
     * @see belvira.controls.ImageViewerSpyGlassInteractiveMode#onWorkStarted(belvira.LeadEvent)
     */

    @Override
    protected void onWorkStarted(LeadEvent event) {
        // The snapshot leaves out views tagged with this string and views that are not visible.
        mViews = getVisibleUserViewes(new String[]{"ImageViewr_SpyGlassInteractiveMode_ViewTag"}); //$NON-NLS-1$
        super.onWorkStarted(event);
    }

    /**
     * Sets the scale factor of the Magnified view, the default is 2.
     * @param value The scale factor of the SpyGlass.
     */


    public void setScaleFactor(double value) {
        mScaleFactor = value;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */

    @Override
    public String toString() {
        return getName();
    }


}
