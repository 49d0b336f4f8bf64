package belvira.controls;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import belvira.LeadEvent;
import belvira.RasterException;
import belvira.RasterExceptionCode;
import belvira.RasterSupport;
import belvira.RasterSupportType;

/**
 * Base class for all interactive modes in an ImageViewer.*
 *
 * Derivatives from this class execute an action when the mouse button is clicked and held or released inside the ImageViewer area associated with them.
 *
 */

public abstract class ImageViewerInteractiveMode
{
    private boolean mIsStarted;
    private InteractiveService mInteractiveService;
    private boolean mWorkOnImageRectangle = true;
    private boolean mIsWorking;
    private ArrayList<ImageViewerInteractiveModeListener> mImageViewerInteractiveModeListenerList;

    protected ImageViewerInteractiveMode() {
        // Creating any mode fails when basic support is locked, so a mode cannot exist without it.
        if (RasterSupport.isLocked(RasterSupportType.BASIC))
            throw new RasterException(RasterExceptionCode.BASIC_NOT_ENABLED);
        mImageViewerInteractiveModeListenerList = new ArrayList<ImageViewerInteractiveModeListener>();
    }

    private void fireWorkCompletedImageViewerInteractiveModeListener(LeadEvent event) {
        // The list is created in the constructor, so this guard and the one in start only matter
        // if it is later cleared to null.
        if (mImageViewerInteractiveModeListenerList == null)
            return;
        for (ImageViewerInteractiveModeListener l : mImageViewerInteractiveModeListenerList)
            l.workCompleted(event);

    }

    private void fireWorkStartedImageViewerInteractiveModeListener(LeadEvent event) {
        if (mImageViewerInteractiveModeListenerList == null)
            return;
        for (ImageViewerInteractiveModeListener l : mImageViewerInteractiveModeListenerList)
            l.workStarted(event);
    }

    /**
     * Adds a listener to receive events when the ImageViewer interactive mode does actual <b>work</b>.
     * @param listener Listener that is added.
     */

    public void addImageViewerInteractiveModeListener(ImageViewerInteractiveModeListener listener) {
        mImageViewerInteractiveModeListenerList.add(listener);
    }

    /**
     * Checks to see if it is okay to start the work associated with this ImageViewerInteractiveMode.
     * @param event Event data.
     * @return true if it is okay to start the work associated with this ImageViewerInteractiveMode. Otherwise, false.
     */

    protected boolean canStartWork(MotionEvent event) {
        // Assumes the mode is started; otherwise getImageViewer returns null and this throws.
        ImageViewer imageViewer = getImageViewer();

        if (!imageViewer.hasImage())
            return false;

        if (mWorkOnImageRectangle) {
            // Only applies when work is limited to the image rectangle; the rectangle is taken
            // with its argument true.
            if (!imageViewer.imageControlRectangle(true).contains(event.getX(), event.getY()))
                return false;
        }

        if (imageViewer.getTouchInteractiveMode() == null)
            return false;

        return true;
    }

    /**
     * If this interactive mode is started, gets the associated ImageViewer.
     */

    public ImageViewer getImageViewer() {
        // Null when not started or when the service's target view is not an ImageViewer.
        if (mInteractiveService != null)
            return mInteractiveService.getTargetView() instanceof ImageViewer ? (ImageViewer) mInteractiveService.getTargetView() : null;
        return null;
    }

    /**
     * If this interactive mode is started, gets a reference to the associated InteractiveService.
     */

    public InteractiveService getInteractiveService() {
        return mInteractiveService;
    }

    /**
     * Internally gets a value indicating whether the current ImageViewerInteractiveMode should restart working on a new image.
     */

    boolean getInternalRestartOnImageChange() {
        return getRestartOnImageChange();
    }

    /**
     * When overridden, gets a value specifying whether the current ImageViewerInteractiveMode should restart working on a new image.
     */

    protected boolean getRestartOnImageChange() {
        return true;
    }

    // Collects the visible user views, skipping those whose string tag matches one of the given tags.
    List<View> getVisibleUserViewes(String[] viewTags) {
        List<View> views = new ArrayList<View>();
        List<View> userViews = getInteractiveService().getUserViews();
        for (int i = 0; i < userViews.size(); i++) {
            View view = userViews.get(i);
            boolean hide = false;
            // A view is hidden when its tag is a String equal to any given tag; null tags or a
            // null array hide nothing by tag.
            for (int j = 0; !hide && viewTags != null && j < viewTags.length; j++) {
                if (view.getTag() != null && view.getTag() instanceof String)
                    hide = viewTags[j].compareTo((String) view.getTag()) == 0;
            }
            // Views that are not VISIBLE, including INVISIBLE and GONE, are also skipped.
            if (!hide)
                hide = view.getVisibility() != View.VISIBLE;
            if (!hide)
                views.add(view);
        }
        return views;
    }

    /**
     * When overridden, gets the descriptive name of the ImageViewerInteractiveMode.
     */

    public abstract String getName();

    /**
     * Gets a value indicating whether the control should receive events only when the mouse is over its Rectangle on the image surface.
     */

    public boolean getWorkOnImageRectangle() {
        return mWorkOnImageRectangle;
    }

    /**
     * Gets a value indicating whether this interactive mode has been started.
     */

    public boolean isStarted() {
        return mIsStarted;
    }

    /**
     * Gets a value indicating whether this ImageViewerInteractiveMode is currently executing it's work.
     */

    public boolean isWorking() {
        return mIsWorking;
    }

    /**
     * Raises the WorkCompleted event and calls FireWorkCompletedEvent.
     * @param event Event describing the event.
     */

    protected void onWorkCompleted(LeadEvent event) {
        mIsWorking = false;
        fireWorkCompletedImageViewerInteractiveModeListener(event);
    }

    /**
     * Raises the WorkStarted event and calls FireWorkStartedEvent.
     * @param event Event describing the event.
     */

    protected void onWorkStarted(LeadEvent event) {
        mIsWorking = true;
        fireWorkStartedImageViewerInteractiveModeListener(event);
    }

    /**
     * Removes a listener previously attached using AddImageViewerInteractiveModeListener.
     * @param listener ImageViewerInteractiveModeListener listener that is removed.
     */

    public void removeImageViewerInteractiveModeListener(ImageViewerInteractiveModeListener listener) {
        mImageViewerInteractiveModeListenerList.remove(listener);
    }

    /**
     * Sets a value indicating whether the control should receive events only when the mouse is over its Rectangle on the image surface.
     * @param value Boolean value indicating whether the control should receive events only when the mouse is over its Rectangle on the image surface.
     */

    public void setWorkOnImageRectangle(boolean value) {
        mWorkOnImageRectangle = value;
    }

    /**
     * Starts the mode, which enables it to receive user input.
     * @param viewer ImageViewer for which the ImageViewerInteractiveMode affects.
     */

    public void start(ImageViewer viewer) {
        // The lock is checked again at start, not only at construction.
        if (RasterSupport.isLocked(RasterSupportType.BASIC))
            throw new RasterException(RasterExceptionCode.BASIC_NOT_ENABLED);

        if (viewer == null)
            throw new IllegalArgumentException("'viewer' cannot be null"); //$NON-NLS-1$

        // A mode can be started only once until stop is called.
        if (mIsStarted)
            throw new RuntimeException("Interactive mode already started"); //$NON-NLS-1$

        if (mImageViewerInteractiveModeListenerList == null)
            mImageViewerInteractiveModeListenerList = new ArrayList<ImageViewerInteractiveModeListener>();

        mIsStarted = true;
        // The service is taken from the viewer at start; stop drops it, so getImageViewer and
        // getInteractiveService are null while stopped.
        mInteractiveService = viewer.getInteractiveService();
    }

    /**
     * Stops the mode, which disables it from receiving user input.
     * @param viewer The ImageViewer to remove the mode from.
     */

    public void stop(ImageViewer viewer) {
        // Unconditional; subclasses check isStarted before calling this.
        mInteractiveService = null;
        mIsStarted = false;
    }

}
