/*
 * A callback that receives each OcrProgressEvent.
 */
package belvira.forms.ocr;

public interface OcrProgressListener {
	public void onProgressEvent(OcrProgressEvent e);
}
