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
 * it provides support for handling touch gestures and events  
 */ 
public class InteractiveService {
    /**
     * Touch listener is set on this view only while listening; startListening fails if it was
     * never given.
     */
    private View mTargetView;
    private boolean mbIsListening;
    private InteractiveSimpleGuestureDetector mSimpleGestureDetector;
    private InteractivePinchGestureDetector mPinchGestureDetector;
    private List<View> _userViews = new ArrayList<View>();

    /**
     * Both listener lists are created with the service and kept across startListening calls, so
     * listeners added earlier stay registered.
     */
    private ArrayList<InteractiveOnPinchGestureListener> mPinchGuestureListenerList = new ArrayList<InteractiveOnPinchGestureListener>();
    private ArrayList<InteractiveSimpleOnGestureListener> mSimpleGuestureListenerList = new ArrayList<InteractiveSimpleOnGestureListener>();

    /**
     * When <b>true</b>, the pinch started event is raised on the first working event
     * instead of on the detector's started event. (<b>false</b> by default)
     */
    private boolean mPinchStartsOnDown = false;
    
    /**
     * Tracks whether onStarted has been forwarded for the current pinch. It only matters when
     * mPinchStartsOnDown is true.
     */
    private boolean mPinchStarted = false;
    protected InteractiveService(){

    }
    
    /**
     * An interactive service that allows handling touch gestures over a touched view
     * @param view the touched view
     */
    public InteractiveService(View view)
    {
        // Fails with IllegalArgumentException on a null view, before any detector exists.
        this();
        createControl(view);
    }
    
    /**
     * Builds fresh detectors, and listener lists only if missing. The target view must be set first because
     * its context feeds the simple detector.
     */
    private void initInteractiveService()
    {
        // Every simple-detector callback is passed to the matching protected on* method.
        // Subclasses override those methods, and they fan out to all registered simple listeners.
        mSimpleGestureDetector = new InteractiveSimpleGuestureDetector(mTargetView.getContext(), 
                new InteractiveSimpleOnGestureListener() {
                    
                    @Override
                    public void onDown(Object sender, MotionEvent e) {
                        InteractiveService.this.onDown(e);
                        
                    }
                    
                    @Override
                    public void onFling(Object sender, MotionEvent e1, MotionEvent e2, double x, double y) {
                        InteractiveService.this.onFling(e1, e2, x, y);
                    }
                    
                    @Override
                    public void onLongPress(Object sender, MotionEvent e) {
                        InteractiveService.this.onLongPress(e);
                    }
                    
                    @Override
                    public void onMove(Object sender, MotionEvent e) {
                        InteractiveService.this.onMove(e);
                    }
                    
                    @Override
                    public void onShowPress(Object sender, MotionEvent e) {
                        InteractiveService.this.onShowPress(e);
                    }
                    
                    @Override
                    public void onSingleTap(Object sender, MotionEvent e) {
                        InteractiveService.this.onSingleTap(e);
                    }
                    
                    @Override
                    public void onSingleTapUp(Object sender, MotionEvent e) {
                        InteractiveService.this.onSingleTapUp(e);
                    }
                    
                    @Override
                    public void onUp(Object sender, MotionEvent e) {
                        InteractiveService.this.onUp(e);
                    }

                    @Override
                    public void onDoubleTap(Object sender, MotionEvent e) {
                        InteractiveService.this.onDoubleTap(e);
                    }
                    
                });

        // Pinch callbacks go through the start logic below, not straight to the listeners.
        mPinchGestureDetector = new InteractivePinchGestureDetector(new InteractiveOnPinchGestureListener() {
            
            @Override
            public void onWorking(Object sender, PinchGestureEvent e) {
                // In start-on-down mode, the first working event is sent to listeners as a start,
                // and that event is not also sent as working. Later events are sent as working.
                if (mPinchStartsOnDown && !mPinchStarted)
                {
                	onPinchStarted(e);
                	mPinchStarted = true;
                }
                else
                {
                	onPinchWorking(e);
                }
            }
            
            @Override
            public void onStarted(Object sender, PinchGestureEvent e) {
                // In start-on-down mode, the detector's own start only clears the flag, so the
                // next working event raises the start.
                if (mPinchStartsOnDown)
                	mPinchStarted = false;
				else
				{
					onPinchStarted(e);
					mPinchStarted = true;
				}
            }
            
            @Override
            public void onCompleted(Object sender, PinchGestureEvent e) {
                InteractiveService.this.onPinchCompleted(e);
            }

            
        });
        if (mSimpleGuestureListenerList == null)
            mSimpleGuestureListenerList = new ArrayList<InteractiveSimpleOnGestureListener>();
        if (mPinchGuestureListenerList == null)
            mPinchGuestureListenerList = new ArrayList<InteractiveOnPinchGestureListener>();
    }
    
	/**
	 * Adds a pinch gesture listener
	 * @param guestureListener an object of type <b>InteractiveOnPinchGestureListener</b>
	 */
    public void addPinchGuestureListener (InteractiveOnPinchGestureListener guestureListener)
    {
        // Adding a listener that is already registered does nothing.
        if (!mPinchGuestureListenerList.contains(guestureListener))
            mPinchGuestureListenerList.add(guestureListener);
    }
    
	/**
	 * Adds a simple gesture listener
	 * @param guestureListener an object of type <b>InteractiveSimpleOnGestureListener</b>
	 */
    public void addSimpleGuestureListener (InteractiveSimpleOnGestureListener guestureListener)
    {
        // Adding a listener that is already registered does nothing.
        if (!mSimpleGuestureListenerList.contains(guestureListener))
            mSimpleGuestureListenerList.add(guestureListener);
    }


    /**
     * Only stores the view. Detectors are built later, in startListening.
     */
    protected void createControl (View targetView)
    {
        if (targetView == null)
            throw new IllegalArgumentException ("'targetView' cannot be null");
        
        mTargetView = targetView;
    }
    
    /**
     * Gets the view that is handling touch events
     */
    public View getTargetView ()
    {
        return mTargetView;
    }
    
    /**
     * Gets the list of user views.
     */
    public List<View> getUserViews ()
    {
        // Returns the live list, not a copy.
        return _userViews;
    }
    
    /**
     * Determines if the interactive service is listening for touch gestures
     */
    public boolean isListening ()
    {
        return mbIsListening;
    }
    
    protected void onDoubleTap (MotionEvent e)
    {
        for (InteractiveSimpleOnGestureListener listener : mSimpleGuestureListenerList)
            listener.onDoubleTap (this, e);
    }

    /**
     * Invoked when the motion is started.
     */
    protected void onDown(MotionEvent e)
    {
        for (InteractiveSimpleOnGestureListener listener : mSimpleGuestureListenerList)
            listener.onDown (this, e);
    }
        
    protected void onFling(MotionEvent e1,  MotionEvent e2, double velocityX, double velocityY)
    {
        for (InteractiveSimpleOnGestureListener listener : mSimpleGuestureListenerList)
            listener.onFling (this, e1, e2, velocityX, velocityY);
    }
    
    protected void onLongPress(MotionEvent e)
    {
        for (InteractiveSimpleOnGestureListener listener : mSimpleGuestureListenerList)
            listener.onLongPress (this, e);
    }
    
    protected void onMove (MotionEvent motionEvent)
    {
        for (InteractiveSimpleOnGestureListener listener : mSimpleGuestureListenerList)
            listener.onMove (this, motionEvent);
    }
    /**
     * In case this service listening for a large scale image box
     * override this function in order to handle changes of the image box dimensions.
     */
    public void onSizeChanged (LeadEvent e)
    {
        
    }
    protected void onPinchStarted (PinchGestureEvent scaleEvent)
    {
        for (InteractiveOnPinchGestureListener listener : mPinchGuestureListenerList)
            listener.onStarted (this, scaleEvent);
    }
    
    protected void onPinchCompleted (PinchGestureEvent scaleEvent)
    {
        for (InteractiveOnPinchGestureListener listener : mPinchGuestureListenerList)
            listener.onCompleted (this, scaleEvent);
    }
    
    protected void onPinchWorking (PinchGestureEvent scaleEvent)
    {
        for (InteractiveOnPinchGestureListener listener : mPinchGuestureListenerList)
            listener.onWorking (this, scaleEvent);
    }
    
    protected void onShowPress(MotionEvent e)
    {
        for (InteractiveSimpleOnGestureListener listener : mSimpleGuestureListenerList)
            listener.onShowPress(this, e);
    }

    protected void onSingleTap (MotionEvent e)
    {
        for (InteractiveSimpleOnGestureListener listener : mSimpleGuestureListenerList)
            listener.onSingleTap (this, e);
    }
    /**
     * The event triggering motion event over a view
     * @param e the touched motion event
     */
    protected void onSingleTapUp(MotionEvent e) 
    {
        for (InteractiveSimpleOnGestureListener listener : mSimpleGuestureListenerList)
            listener.onSingleTapUp(this, e);
    }

    /**
     * Executing the event
     * @param motionEvent the motion event that the view handles
     */
    public void onTouchEvent (MotionEvent motionEvent)
    {
        // Read before the pinch detector sees this event, so the code below can tell whether this
        // event started the pinch.
        boolean bWorking = mPinchGestureDetector.isWorking();        
        // The pinch detector has priority. The simple detector sees an event only when the pinch
        // detector does not take it.
        if (!mPinchGestureDetector.onTouchEvent(motionEvent))
        {
            mSimpleGestureDetector.onTouchEvent(motionEvent);
        }
        else
        {
            // Only on the event where the pinch first takes over. While a pinch continues, the
            // simple detector gets nothing.
            if (!bWorking)
            {
                // A pinch has just begun: send an up event so the simple
                // detector ends its current gesture
                MotionEvent moveMotionEvent = MotionEvent.obtain(motionEvent);
                // A copy with ACTION_UP makes simple listeners get onUp and end their gesture. The
                // copy is recycled here, and the caller's event is left unchanged.
                moveMotionEvent.setAction(MotionEvent.ACTION_UP);
                mSimpleGestureDetector.onTouchEvent(moveMotionEvent);
                moveMotionEvent.recycle();
            }
        }
    }
    
    protected void onUp(MotionEvent e)
    {
        for (InteractiveSimpleOnGestureListener listener : mSimpleGuestureListenerList)
            listener.onUp (this, e);
    }
    
	/**
	 * removes a previously set pinch gesture listener
	 * @param guestureListener an object of type <b>InteractiveOnPinchGestureListener</b>
	 */
    public void removePinchGuestureListener (InteractiveOnPinchGestureListener guestureListener)
    {
        // Removing a listener that is not registered does nothing.
        if (mPinchGuestureListenerList.contains(guestureListener))
            mPinchGuestureListenerList.remove(guestureListener);
    }
    
	/**
	 * removes a previously set simple gesture listener
	 * @param guestureListener an object of type <b>InteractiveSimpleOnGestureListener</b>
	 */
    public void removeSimpleGuestureListener (InteractiveSimpleOnGestureListener guestureListener)
    {
        // Removing a listener that is not registered does nothing.
        if (mSimpleGuestureListenerList.contains(guestureListener))
            mSimpleGuestureListenerList.remove(guestureListener);
    }
    
    /**
     * Set the view that is handling touch events
     * @param view view that handles touch events
     */
    public void setTargetView (View view)
    {
        // The new view gets no touch listener until startListening runs. Changing it while
        // listening leaves the old view's listener in place.
        if (view == null)
            throw new IllegalArgumentException("'view' cannot be null");
        
        mTargetView = view;
    }
    
    /**
     * Start listening for touch gestures
     * @throws java.lang.RuntimeException in case this service is already listening
     */
    public void startListening ()
    {
    	// The support-lock check runs before the already-listening check, so a locked BASIC raises
    	// RasterException even when already listening.
    	if(RasterSupport.isLocked(RasterSupportType.BASIC))
			throw new RasterException(RasterExceptionCode.BASIC_NOT_ENABLED);
    	
        if (mbIsListening)
            throw new RuntimeException("Interactive service already listening");
        // Detectors are rebuilt here on every start; listener lists are kept.
        initInteractiveService();    
        mbIsListening = true;
        mTargetView.setOnTouchListener (new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                onTouchEvent(motionEvent);
                // Returning true consumes every touch on the target view, so the view's own touch
                // handling never sees these events.
                return true;
            }
        });
    }
    
    /**
     * Stops listening to touch events
     */
    public void stopListening ()
    {
        // Calling stop when not listening does nothing. Registered listeners and detectors are
        // kept.
        if (!mbIsListening) return;
        mbIsListening = false;
        mTargetView.setOnTouchListener (null);
    }
}
