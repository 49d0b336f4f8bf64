/*
 * Turns two-finger touch events into pinch start, progress and completion callbacks on one
 * listener. Nothing happens unless multi-touch is supported and the event has at least two
 * pointers; pointers 0 and 1 are measured. A second finger going down more than 9 units away
 * starts the gesture, moves report scale against the last reported distance, and a pointer going
 * up or a cancel ends it. Any other action while working drops the gesture without a completion
 * callback.
 */
package belvira.controls;

import android.view.MotionEvent;

import belvira.LeadPointD;

class InteractivePinchGestureDetector {

    /**
     * Spans at or below this are too close to start a pinch or to report a move.
     */
    private final double MINIMUM_DISTANCE_BETWEEN_POINTS = 9;
    private final InteractiveOnPinchGestureListener mListener;

    private double mPrevDist;
    private double mCurrDist;
    private double mAngle;
    private boolean mIsWorking;

    public InteractivePinchGestureDetector(InteractiveOnPinchGestureListener listener) {
        mListener = listener;
    }

    private double getAngleBetweenTwoPoints(LeadPointD p1, LeadPointD p2) {
        // Both differences are taken as absolute values, so the result stays within 0 to 90 degrees
        // whatever the finger order.
        double xDiff = Math.abs(p1.getX()- p2.getX());
        double yDiff = Math.abs(p1.getY() - p2.getY());

        // Converts radians to degrees; with vertically aligned fingers xDiff is 0, the division
        // gives infinity and the angle is 90.
        return (Math.atan(yDiff / xDiff)* 180.0) /  Math.PI ;
    }

    private double getDistanceBetweenTwoPoints(LeadPointD p1, LeadPointD p2) {
        return Math.sqrt(Math.pow(p1.getX()- p2.getX(),2) + Math.pow(p1.getY() - p2.getY(),2));
    }

    public boolean isWorking() {
        return mIsWorking;
    }

    public boolean onTouchEvent(MotionEvent event) {
        if (!LeadViewersHelper.isSuppotMultiTouch()) return false;
        if (LeadViewersHelper.getPointerCount(event) < 2) return false;

        int action = event.getAction();
        int ACTION_POINTER_DOWN_VALUE = LeadViewersHelper.getActionPointerDownValue();
        int ACTION_POINTER_UP_VALUE = LeadViewersHelper.getActionPointerUpValue();

        LeadPointD p1 = new LeadPointD(LeadViewersHelper.getX(event, 0), LeadViewersHelper.getY(event, 0));
        LeadPointD p2 = new LeadPointD(LeadViewersHelper.getX(event, 1), LeadViewersHelper.getY(event, 1));

        if (!mIsWorking) {
            if ((action & MotionEvent.ACTION_MASK) == ACTION_POINTER_DOWN_VALUE) {
                mIsWorking = false;
                if (getDistanceBetweenTwoPoints(p1, p2) > MINIMUM_DISTANCE_BETWEEN_POINTS) {
                    // Previous and current distance start equal, so the start event's scale is 1,
                    // for example 30/30.
                    mPrevDist = getDistanceBetweenTwoPoints(p1, p2);
                    mCurrDist = getDistanceBetweenTwoPoints(p1, p2);
                    mAngle = getAngleBetweenTwoPoints(p1, p2);
                    mListener.onStarted(this, new PinchGestureEvent(p1, p2, mCurrDist / mPrevDist, mCurrDist, mAngle));
                    mIsWorking = true;
                }
            }

        } else {
            int actionMasked = action & MotionEvent.ACTION_MASK;
            if (actionMasked == ACTION_POINTER_UP_VALUE) {
                mAngle = getAngleBetweenTwoPoints(p1, p2);
                mListener.onCompleted(this, new PinchGestureEvent(p1, p2, mCurrDist / mPrevDist, mCurrDist, mAngle));
                mIsWorking = false;

            } else if (actionMasked == MotionEvent.ACTION_CANCEL) {
                // A cancel carries no points and a neutral scale of 1.
                mListener.onCompleted(this, new PinchGestureEvent(null, null, 1, 0, 0));
                mIsWorking = false;

            } else if (actionMasked == MotionEvent.ACTION_MOVE) {
                mCurrDist = getDistanceBetweenTwoPoints(p1, p2);
                if (mCurrDist > MINIMUM_DISTANCE_BETWEEN_POINTS) {
                    mAngle = getAngleBetweenTwoPoints(p1, p2);
                    mListener.onWorking(this, new PinchGestureEvent(p1, p2, mCurrDist / mPrevDist, mCurrDist, mAngle));
                    // Scale is incremental: prev 100 and curr 110 give 1.1, then 110 becomes the
                    // base; moves at 9 or less keep the old base.
                    mPrevDist = mCurrDist;
                }

            } else mIsWorking = false;
        }

        // Tells the caller whether the pinch is still active after this event.
        return mIsWorking;
    }
}
