package belvira.forms.ocr;

import belvira.LeadRect;

/**
 * This class is used to hold detected under line rectangles.
 * 
 * <p>
 * This class holds an array of LeadRect objects.
 * </p>
 */
class UnderlineRects {
	/**
	 * A count of zero or less leaves the array null. The count field still keeps the value passed
	 * in, so index checks against it reject every index.
	 */
	public UnderlineRects(int arraySize) {
		_UnderlineRectsCount = arraySize;

		if (arraySize > 0) {
			_UnderlineRects = new LeadRect[arraySize];
		} else {
			_UnderlineRects = null;
		}
	}

	/**
	 * Get detected under line rectangle data
	 * 
	 * @param index
	 *            detected under line rectangle index
	 * @return A rectangle components.
	 */

	public LeadRect getItem(int index) {
		// Out-of-range indexes return null rather than throwing.
		if (index >= 0 && index < _UnderlineRectsCount) {
			return _UnderlineRects[index];
		}

		return null;
	}

	/**
	 * Set detected under line rectangle data
	 * 
	 * @param index
	 *            detected under line rectangle index
	 * @param value
	 *            underline rectangle components
	 */

	public void setItem(int index, LeadRect value) {
		if (index >= 0 && index < _UnderlineRectsCount) {
			// A clone is stored so later changes to the caller's rectangle do not affect the
			// stored copy. A null value throws here, and out-of-range indexes are silently
			// ignored.
			_UnderlineRects[index] = value.clone();
		}
	}

	public int _UnderlineRectsCount;
	public LeadRect[] _UnderlineRects;
}
