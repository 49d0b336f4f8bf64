package belvira.controls;

/**
 * Defines an ImageViewerInteractiveMode that ignores any user gestures or actions.*
 *
 */

public class ImageViewerNoneInteractiveMode extends ImageViewerInteractiveMode {
    /**
     * Still subject to the basic-support lock check in the base constructor.
     */
    public ImageViewerNoneInteractiveMode() {
    }

    /* (non-Javadoc)
     * @see belvira.controls.ImageViewerInteractiveMode#getName()
     */

    @Override
    public String getName() {
        return "None"; //$NON-NLS-1$
    }

    /* (non-Javadoc)
     * @see belvira.controls.ImageViewerInteractiveMode#start(belvira.controls.ImageViewer)
     */

    @Override
    public void start(ImageViewer viewer) {
        super.start(viewer);
    }

    /* (non-Javadoc)
     * @see belvira.controls.ImageViewerInteractiveMode#stop(belvira.controls.ImageViewer)
     */

    @Override
    public void stop(ImageViewer viewer) {
        // Guarded so stopping an unstarted mode does nothing, as in the other modes.
        if (isStarted() == true)
            super.stop(viewer);
    }


    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */

    @Override
    public String toString() {
        return getName();
    }

}
