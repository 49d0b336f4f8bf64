/*
 * Wraps a progress snapshot in an event object with a source.
 */
package belvira.ocr;

import java.util.EventObject;

public class OcrProgressEvent extends EventObject {
	private static final long serialVersionUID = 1L;
	private OcrProgressData _data;
	
	public OcrProgressEvent(Object source, OcrProgressData data) {
		
		super(source);
		
		// Cloning keeps this event's data fixed if the caller later changes its object.
		_data = data.internalClone();
	}
	
	public OcrProgressData getData() {
		
		return _data;
	}
}
