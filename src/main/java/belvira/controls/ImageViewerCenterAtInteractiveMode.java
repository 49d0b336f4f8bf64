/*
 * Centers the target ImageViewer on the point a user taps. start registers a gesture listener with
 * the viewer's InteractiveService after the base start has stored that service, and stop removes
 * it before the base stop clears the service. The listener checks canStartWork, then wraps the
 * centering between onWorkStarted and onWorkCompleted.
 */
package belvira.controls;

import android.view.MotionEvent;

import belvira.LeadEvent;
import belvira.LeadPoint;
import belvira.LeadPointD;

/**
 * Interactively centers the target ImageViewer at a mouse coordinate with a left mouse click.*
 */

public class ImageViewerCenterAtInteractiveMode extends ImageViewerInteractiveMode {

    private InteractiveSimpleOnGestureListener mInteractiveSimpleOnGestureListener = new InteractiveSimpleOnGestureListener() {
        @Override
        public void onSingleTap(Object sender, MotionEvent event)
        {
            if (!canStartWork(event))
                return;
            // Only the down action of a single tap recenters the view; onSingleTapUp does nothing.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ImageViewer imageViewer = getImageViewer();
                if (!imageViewer.hasImage())
                    return;

                onWorkStarted(LeadEvent.getEmpty(this));
                // Tap coordinates are relative to the control, so the scroll offset is added: a
                // tap at (30, 40) with offset (100, 200) centers at (130, 240).
                LeadPoint p = imageViewer.getScrollOffset();
                int l = p.getX();
                int t = p.getY();
                imageViewer.centerAtPoint(new LeadPointD(event.getX() + l, event.getY() + t));
                onWorkCompleted(LeadEvent.getEmpty(this));
            }
        }

        @Override
        public void onSingleTapUp(Object sender, MotionEvent event)
        {
        }
    };

    /* (non-Javadoc)
     * @see belvira.controls.ImageViewerInteractiveMode#getName()
     */

    @Override
    public String getName() {
        return "CenterAt"; //$NON-NLS-1$
    }

    /* (non-Javadoc)
     * @see belvira.controls.ImageViewerInteractiveMode#start(belvira.controls.ImageViewer)
     */

    @Override
    public void start(ImageViewer viewer) {
        // super.start must run first so that getInteractiveService returns the viewer's service
        // rather than null.
        super.start(viewer);
        super.getInteractiveService().addSimpleGuestureListener(mInteractiveSimpleOnGestureListener);
    }

    /* (non-Javadoc)
     * @see belvira.controls.ImageViewerInteractiveMode#stop(belvira.controls.ImageViewer)
     */

    @Override
    public void stop(ImageViewer viewer) {
        // The guard is needed because a mode that was never started has no service to remove the
        // listener from. Removal comes before super.stop, which sets the service to null.
        if (isStarted()) {
            super.getInteractiveService().removeSimpleGuestureListener(mInteractiveSimpleOnGestureListener);
            super.stop(viewer);
        }
    }


    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */

    @Override
    public String toString() {
        return getName();
    }

}
