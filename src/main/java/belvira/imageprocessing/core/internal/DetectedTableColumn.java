/*
 * Mutable record of one detected column: its word bounds, its left and right edges, its word
 * count, and whether the bounds were estimated.
 */
package belvira.imageprocessing.core.internal;

import belvira.LeadRect;

public class DetectedTableColumn {
	private LeadRect _wordBounds;
	private boolean _estimatedBounds;
	private int _leftEdge;
	private int _rightEdge;
	private int _wordCount;

	public DetectedTableColumn() {
		_wordBounds = new LeadRect();
	}

	public boolean getEstimatedBounds() {
		return _estimatedBounds;
	}

	public int getLeftEdge() {
		return _leftEdge;
	}

	public int getRightEdge() {
		return _rightEdge;
	}

	/**
	 * Both this getter and setWordBounds go through LeadRect.clone. A null argument to the setter
	 * fails at that clone.
	 */
	public LeadRect getWordBounds() {
		return _wordBounds.clone();
	}

	public int getWordCount() {
		return _wordCount;
	}

	public void setEstimatedBounds(boolean value) {
		_estimatedBounds = value;
	}

	public void setLeftEdge(int value) {
		_leftEdge = value;
	}

	public void setRightEdge(int value) {
		_rightEdge = value;
	}

	public void setWordBounds(LeadRect value) {
		_wordBounds = value.clone();
	}

	public void setWordCount(int value) {
		_wordCount = value;
	}
}
