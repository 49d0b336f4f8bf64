package belvira.imageprocessing.kernel;

/**
 * Receives an event after each command completes.
 */
public interface RasterCommandCompletedEventListener {	
	/**
	 * The event that fires when the action is completed.
	 */
	void onCompleted(RasterCommandCompletedEvent e);
}
