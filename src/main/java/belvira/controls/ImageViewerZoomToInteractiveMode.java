package belvira.controls;

import belvira.LeadPointD;
import belvira.LeadRectD;

/**
 * Provides the ZoomTo interactive mode for the image viewer
 * @remarks ImageViewerZoomToInteractiveMode provides easy support for creating a zoom-to user interactive for the ImageViewer class. 
 * With this mode, users can perform a zoom-to operation on the image viewer.
 * After touching the viewer, the first point is set at this point. 
 * Users can then drag in any desired direction to form a rectangle bound with
 * the first point. The image viewer will zoom to this rectangle area.
 * @see ImageViewerRubberBandInteractiveMode
 */
public class ImageViewerZoomToInteractiveMode extends ImageViewerRubberBandInteractiveMode {

    @Override
    public String getName() {
        return "ZoomTo";
    }

    @Override
    protected void onRubberBandCompleted(ImageViewerRubberBandEvent evt) {
        // Base handling runs first, so the rubber band completion is reported even when no zoom
        // follows.
        super.onRubberBandCompleted(evt);

        ImageViewer viewer = getImageViewer();
        // Without an image the rectangle is dropped.
        if (!viewer.hasImage()) return;

        LeadPointD startPoint = evt.getPoint1();
        LeadPointD endPoint = evt.getPoint2();

        // The corners come from the first and second rubber-band points, ordered so the rectangle has no negative size.
        LeadRectD rect = LeadRectD.fromLTRB(Math.min(startPoint.getX(), endPoint.getX()), Math.min(startPoint.getY(), endPoint.getY()), Math.max(startPoint.getX(), endPoint.getX()), Math.max(startPoint.getY(), endPoint.getY()));
        viewer.zoomToRect(rect);
    }

    @Override
    public String toString() {
        return getName();
    }
}
