/*
 * Carries a progress percentage from its source along with a cancel flag. The flag starts false
 * and a handler may set it; this class only stores it.
 */
package belvira.document.writer;

import belvira.LeadEvent;

public class DocumentProgressEvent extends LeadEvent {
	private static final long serialVersionUID = 3754665338041115751L;

	private int _percentage;
	
	private boolean _cancel;

	public DocumentProgressEvent(Object source, int percentage) {
		super(source);
		this._percentage = percentage;
		this._cancel = false;
	}

	public boolean getCancel() {
		return this._cancel;
	}

	public int getPercentage() {
		return this._percentage;
	}

	public void setCancel(boolean value) {
		this._cancel = value;
	}
}
