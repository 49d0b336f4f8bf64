/*
 * Wraps the platform GestureDetector and forwards touches to one
 * InteractiveSimpleOnGestureListener. onTouchEvent first reports down, up, cancel and move
 * straight from the raw action. It then hands the same event to the GestureDetector, which reports
 * taps, double taps, flings, long presses and show presses through the inner listener. The inner
 * down and scroll callbacks stay silent, so down and move are not reported twice.
 */
package belvira.controls;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Detects the events raised over a view and pane
 */
class InteractiveSimpleGuestureDetector {
    private InteractiveSimpleOnGestureListener mSimpleGuestureListener;
    private GestureDetector mDetector;
        
    public InteractiveSimpleGuestureDetector (Context context, final InteractiveSimpleOnGestureListener guestureListener)
    {
        mSimpleGuestureListener = guestureListener;
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Inside these callbacks, this is the anonymous GestureDetector listener, so the
                // listener receives that object as sender rather than the detector.
                mSimpleGuestureListener.onDoubleTap (this, e);
                return true;
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Down is reported from onTouchEvent
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
            {
                // The platform's float velocities widen to the listener's double parameters.
                mSimpleGuestureListener.onFling (this, e1, e2, velocityX, velocityY);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                mSimpleGuestureListener.onLongPress (this, e);
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Moves are reported from onTouchEvent
                return false;
            }
            
            @Override
            public void onShowPress(MotionEvent e) {
                mSimpleGuestureListener.onShowPress (this, e);
            }
            
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the platform decides no second tap follows, whereas
                // onSingleTapUp below fires on every tap release.
                mSimpleGuestureListener.onSingleTap (this, e);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                mSimpleGuestureListener.onSingleTapUp (this, e);
                return true;
            }
        });

    }

	public boolean onTouchEvent(MotionEvent e) {
		int action = e.getAction();
		
		// getAction is unmasked, so pointer down and up actions that carry a pointer index match
		// no case and reach only the GestureDetector. Cancel is reported as up.
		switch (action)
		{
			case MotionEvent.ACTION_DOWN:
				mSimpleGuestureListener.onDown(this, e);
			break;
			
			case MotionEvent.ACTION_UP:
				mSimpleGuestureListener.onUp(this, e);
			break;
			
			case MotionEvent.ACTION_CANCEL:
				mSimpleGuestureListener.onUp(this, e);
			break;
			case MotionEvent.ACTION_MOVE:
			    mSimpleGuestureListener.onMove(this, e);
			break;
		}
		
		return mDetector.onTouchEvent(e);
	}
}
