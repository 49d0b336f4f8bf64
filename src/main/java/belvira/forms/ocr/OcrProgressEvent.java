/*
 * An event that takes its own copy of the progress data when it is constructed, so later changes
 * to the source data do not show in it. A null data argument fails on internalClone.
 */
package belvira.forms.ocr;

import java.util.EventObject;

public class OcrProgressEvent extends EventObject
{
	private static final long serialVersionUID = 1L;
	
	private OcrProgressData _data;
	

	public OcrProgressEvent(Object source, OcrProgressData data) {
		super(source);

		// getData returns this copy itself, so setStatus on it changes only this event's data.
		_data = data.internalClone();
	}
	
	public OcrProgressData getData() {
		return _data;
	}
}
