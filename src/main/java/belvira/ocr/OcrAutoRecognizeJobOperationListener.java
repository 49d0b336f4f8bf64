package belvira.ocr;

/**
 * Auto-recognize job operation listener.
 */
public interface OcrAutoRecognizeJobOperationListener {
	/**
	 * Called when a specific operation is being performed on a job.
	 * 
	 * @param event Event data.
	 */
	public void onOperation(OcrAutoRecognizeJobOperationEvent event);
}
