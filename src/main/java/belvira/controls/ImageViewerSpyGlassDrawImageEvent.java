package belvira.controls;

import android.graphics.Canvas;

import belvira.LeadEvent;
import belvira.LeadRectD;

/**
 * BELVIRA interactive mode claesses uses this class to send events. You can use it to identify and get data of a specific interactive mode event
 * 
 *
 */
public class ImageViewerSpyGlassDrawImageEvent extends LeadEvent {
	
	/**
	 * Both fields stay null until their setters are called.
	 */
	private static final long serialVersionUID = -7413955340385860761L;
	
	private LeadRectD mDestinationRectangle;
	private Canvas mCanvas;

	/** Generic class constructor */
	public ImageViewerSpyGlassDrawImageEvent(Object sender) {
		super(sender);
	}
	
	/**  Retrieves the Spyglass canvas.*/
	public Canvas getCanvas() {
		return mCanvas;
	}
	
	/** Retrieves the Spyglass destination rectangle.*/
	public LeadRectD getDestinationRectangle() {
		return mDestinationRectangle;
	}

	/**
	 * The canvas is stored as given, so a handler draws straight onto the spy glass surface it
	 * receives.
	 */
	public void setCanvas(Canvas canvas) {
		mCanvas = canvas;
	}

	/** <b>For internal use only.</b>.*/
	public void setDestinationRectangle(LeadRectD rectangle) {
		mDestinationRectangle = rectangle;
	}

}
