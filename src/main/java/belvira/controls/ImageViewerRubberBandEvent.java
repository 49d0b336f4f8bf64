package belvira.controls;

import belvira.LeadEvent;
import belvira.LeadPointD;

/**
 * BELVIRA interactive mode claesses uses this class to send events. You can use it to identify and get data of a specific interactive mode event
 * 
 *
 */
public class ImageViewerRubberBandEvent extends LeadEvent {
	
	/**
	 * The points are stored as given, not copied; an event built by the rubber band mode holds the
	 * mode's own live points.
	 */
	private static final long serialVersionUID = -7819208228011515280L;
	
	private LeadPointD mPoint1;
	private LeadPointD mPoint2;
	
	/** Generic class constructor */
	public ImageViewerRubberBandEvent(Object sender) {
		super(sender);
	}
	
	/** Gets the first point of the current rubber band rect.*/
	public LeadPointD getPoint1() {
		// May be null if setPoint1 was never called.
		return mPoint1;
	}
	
	/** Gets the second point of the current rubber band rect.*/
	public LeadPointD getPoint2() {
		return mPoint2;
	}
	
	/**<b>For internal use only.</b>.*/
	public void setPoint1(LeadPointD point1) {
		mPoint1 = point1;
	}
	
	/** <b>For internal use only.</b>.*/
	public void setPoint2(LeadPointD point2) {
		mPoint2 = point2;
	}
}
