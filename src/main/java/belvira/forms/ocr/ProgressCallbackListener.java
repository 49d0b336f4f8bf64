/*
 * Single-method callback through which ProgressCallbackEvent instances are delivered.
 */
package belvira.forms.ocr;

public interface ProgressCallbackListener {
	public void onProgressCallbackEvent (ProgressCallbackEvent event);
}
