/*
 * Event carrying an instance number, a zone index and a progress percent, all fixed at
 * construction, with the source kept by EventObject.
 */
package belvira.forms.ocr;

import java.util.EventObject;

public class ProgressCallbackEvent extends EventObject{
	
	// Class version
    private static final long serialVersionUID = 1L;
    
    // Private variables
    private int _instance;
    private int _zoneIndex;
    private int _progressPercent;
    
    public ProgressCallbackEvent(Object source, int instance, int zoneIndex, int progressPercent) {
		super(source);
		
		_instance = instance;
		_zoneIndex = zoneIndex;
		_progressPercent = progressPercent;
	}

	public int getInstance() {
		return _instance;
	}
	
	public int getProgressPercent() {
		return _progressPercent;
	}

	public int getZoneIndex() {
		return _zoneIndex;
	}
}
