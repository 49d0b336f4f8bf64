package belvira.controls;

import belvira.LeadPointD;

/**
 * Immutable snapshot of one pinch update. It is created only inside this package.
 */
public class PinchGestureEvent {
	PinchGestureEvent(LeadPointD position1, LeadPointD position2, double scale, double distance, double angle)
	{
		mFirstPoint = position1;
		mSecondPoint = position2;
		mScale = scale;
		mDistance = distance;
		mAngle = angle;
	}
	
	/**
	 * The angle and distance are stored exactly as the detector passed them.
	 */
	private double mAngle;
	
	private double mDistance;
	
	private LeadPointD mFirstPoint;
	
	private double mScale;
	private LeadPointD mSecondPoint;
	
    /**
     * Gets the angle. 
     */
    public double getAngle()
    {
        return mAngle;
    }
    
    /**
     * Gets the distance between the two pinch locations. 
     */
    public double getDistance ()
    {
        return mDistance;
    }
    
    /**
     * Gets the LeadPointD object of the first pointer location. 
     */
    public LeadPointD getPosition1 ()
    {
        // The stored point object is returned as is.
        return mFirstPoint;
    }
    
    /**
     * Gets the LeadPointD object of the second pointer location. 
     */
    public LeadPointD getPosition2 ()
    {
        return mSecondPoint;
    }

    /**
     * Gets the scale. 
     */
    public double getScale ()
    {
        return mScale;
    }
}
